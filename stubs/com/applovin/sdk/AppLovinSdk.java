// Stand-in for AppLovin's AppLovinSdk; the ad service is not rebuilt here.
package com.applovin.sdk;

import android.content.Context;

public final class AppLovinSdk {
    private AppLovinSdk() { }

    public static void initializeSdk(Context context) { }
}
