// Stand-in for the IronSource SDK; the ad service is not rebuilt here.
// Nothing is available before init. After it, each ad unit it was given is available unless
// stubs.nofill names ironsource, and the listeners set are told so on the main looper. Showing
// runs the callbacks of an ad watched to the end; showing what isn't available reports a failure.
package com.ironsource.mediationsdk;

import android.app.Activity;
import android.content.Context;

import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.model.Placement;
import com.ironsource.mediationsdk.sdk.OfferwallListener;
import com.ironsource.mediationsdk.sdk.RewardedVideoListener;

import java.util.Arrays;
import java.util.EnumSet;
import java.util.Set;

import stubs.Network;

public final class IronSource {
    public enum AD_UNIT { REWARDED_VIDEO, OFFERWALL }

    private static final int ERROR_NO_ADS_TO_SHOW = 509;
    private static final Set<AD_UNIT> initialized = EnumSet.noneOf(AD_UNIT.class);
    private static OfferwallListener offerwallListener;
    private static RewardedVideoListener rewardedVideoListener;
    private static String userId;

    private IronSource() { }

    public static void removeOfferwallListener() { offerwallListener = null; }

    /** No interstitial listener is ever set on this stand-in. */
    public static void removeInterstitialListener() { }

    public static void removeRewardedVideoListener() { rewardedVideoListener = null; }

    public static void setUserId(String id) { userId = id; }

    public static void setOfferwallListener(OfferwallListener listener) { offerwallListener = listener; }

    public static void setRewardedVideoListener(RewardedVideoListener listener) { rewardedVideoListener = listener; }

    public static void init(Activity activity, String appKey, AD_UNIT... adUnits) {
        initialized.addAll(Arrays.asList(adUnits));
        Network.answer(() -> {
            if (offerwallListener != null) offerwallListener.onOfferwallAvailable(isOfferwallAvailable());
            // Availability is never reported again after init here; IronSource reports each
            // change.
            if (rewardedVideoListener != null) rewardedVideoListener.onRewardedVideoAvailabilityChanged(isRewardedVideoAvailable());
        });
    }

    public static boolean isOfferwallAvailable() {
        return initialized.contains(AD_UNIT.OFFERWALL) && Network.hasAd("ironsource");
    }

    public static boolean isRewardedVideoAvailable() {
        return initialized.contains(AD_UNIT.REWARDED_VIDEO) && Network.hasAd("ironsource");
    }

    public static void showOfferwall(String placementName) {
        if (!isOfferwallAvailable()) {
            offerwallListener.onOfferwallShowFailed(new IronSourceError(ERROR_NO_ADS_TO_SHOW, "No offerwall to show"));
            return;
        }
        offerwallListener.onOfferwallOpened();
        // No credits are reported here; IronSource calls onOfferwallAdCredited as credits are
        // earned.
        offerwallListener.onOfferwallClosed();
    }

    public static void showRewardedVideo(String placementName) {
        if (!isRewardedVideoAvailable()) {
            rewardedVideoListener.onRewardedVideoAdShowFailed(new IronSourceError(ERROR_NO_ADS_TO_SHOW, "No ads to show"));
            return;
        }
        rewardedVideoListener.onRewardedVideoAdOpened();
        rewardedVideoListener.onRewardedVideoAdStarted();
        rewardedVideoListener.onRewardedVideoAdEnded();
        rewardedVideoListener.onRewardedVideoAdRewarded(new Placement(placementName));
        rewardedVideoListener.onRewardedVideoAdClosed();
    }

    public static void onPause(Activity activity) { }

    public static void onResume(Activity activity) { }

    /** No advertiser id is known here. */
    public static String getAdvertiserId(Context context) { return null; }
}
