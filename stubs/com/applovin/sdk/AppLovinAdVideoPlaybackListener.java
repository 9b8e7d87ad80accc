// Stand-in for AppLovin's AppLovinAdVideoPlaybackListener; the ad service is not rebuilt here.
package com.applovin.sdk;

public interface AppLovinAdVideoPlaybackListener {
}
