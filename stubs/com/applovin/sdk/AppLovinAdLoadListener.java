// Stand-in for AppLovin's AppLovinAdLoadListener; the ad service is not rebuilt here.
package com.applovin.sdk;

public interface AppLovinAdLoadListener {
}
