// Stand-in for Google Mobile Ads' MobileAds; the ad service is not rebuilt here.
package com.google.android.gms.ads;

import android.content.Context;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.reward.RewardedVideoAd;

import stubs.Network;

public class MobileAds {
    public static void initialize(Context context, final OnInitializationCompleteListener listener) {
        Network.answer(() -> listener.onInitializationComplete(new InitializationStatus() { }));
    }

    public static RewardedVideoAd getRewardedVideoAdInstance(Context context) {
        // A new ad each call, unlike Google Mobile Ads' singleton.
        return new RewardedVideoAd();
    }
}
