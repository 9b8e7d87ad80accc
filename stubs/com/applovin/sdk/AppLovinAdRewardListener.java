// Stand-in for AppLovin's AppLovinAdRewardListener; the ad service is not rebuilt here.
package com.applovin.sdk;

public interface AppLovinAdRewardListener {
}
