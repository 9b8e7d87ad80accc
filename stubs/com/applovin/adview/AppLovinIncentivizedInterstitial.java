// Stand-in for AppLovin's AppLovinIncentivizedInterstitial; the ad service is not rebuilt here.
// preload makes an ad ready on the main looper unless stubs.nofill names applovin; show goes
// adDisplayed then adHidden, after which the ad is used up.
package com.applovin.adview;

import android.content.Context;

import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdDisplayListener;
import com.applovin.sdk.AppLovinAdLoadListener;
import com.applovin.sdk.AppLovinAdRewardListener;
import com.applovin.sdk.AppLovinAdVideoPlaybackListener;

import stubs.Network;

public class AppLovinIncentivizedInterstitial {
    private boolean ready;

    public static AppLovinIncentivizedInterstitial create(Context context) {
        return new AppLovinIncentivizedInterstitial();
    }

    public void preload(AppLovinAdLoadListener listener) {
        final boolean fill = Network.hasAd("applovin");
        // The load listener is ignored here; AppLovin reports each load result to it.
        Network.answer(() -> ready = fill);
    }

    public boolean isAdReadyToDisplay() { return ready; }

    public void show(Context context, AppLovinAdRewardListener rewardListener,
                     AppLovinAdVideoPlaybackListener playbackListener, AppLovinAdDisplayListener displayListener) {
        if (!ready) return;
        ready = false;
        AppLovinAd ad = new AppLovinAd() { };
        displayListener.adDisplayed(ad);
        displayListener.adHidden(ad);
    }
}
