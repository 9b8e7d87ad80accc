// Stand-in for AppLovin's AppLovinAd; the ad service is not rebuilt here.
package com.applovin.sdk;

public interface AppLovinAd {
}
