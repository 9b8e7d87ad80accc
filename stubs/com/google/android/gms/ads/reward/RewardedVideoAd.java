// Stand-in for Google Mobile Ads' RewardedVideoAd; the ad service is not rebuilt here.
// A load answers on the main looper: loaded, or failed to load when stubs.nofill names admob.
// Showing a loaded ad runs the callbacks of an ad watched to the end.
package com.google.android.gms.ads.reward;

import android.content.Context;

import com.google.android.gms.ads.AdRequest;

import stubs.Network;

public class RewardedVideoAd {
    private RewardedVideoAdListener listener;
    private boolean loaded;

    public void setRewardedVideoAdListener(RewardedVideoAdListener listener) { this.listener = listener; }

    public void loadAd(String adUnitId, AdRequest request) {
        final boolean fill = Network.hasAd("admob");
        Network.answer(() -> {
            loaded = fill;
            if (fill) listener.onRewardedVideoAdLoaded();
            else listener.onRewardedVideoAdFailedToLoad(AdRequest.ERROR_CODE_NO_FILL);
        });
    }

    public void show() {
        if (!loaded) return;
        loaded = false;
        // Every callback runs inside show here; in Google Mobile Ads they follow playback.
        listener.onRewardedVideoAdOpened();
        listener.onRewardedVideoStarted();
        listener.onRewardedVideoCompleted();
        listener.onRewarded(new RewardItem() { });
        listener.onRewardedVideoAdClosed();
    }

    public void pause(Context context) { }

    public void resume(Context context) { }

    public void destroy(Context context) { }
}
