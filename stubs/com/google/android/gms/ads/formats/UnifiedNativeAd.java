// Stand-in for Google Mobile Ads' UnifiedNativeAd; the ad service is not rebuilt here.
// Its headline and body are made from the ad unit id; it has no icon, rating or advertiser.
package com.google.android.gms.ads.formats;

import android.graphics.drawable.Drawable;

import com.google.android.gms.ads.VideoController;

public class UnifiedNativeAd {
    private final String adUnitId;
    private final VideoController videoController = new VideoController();

    public UnifiedNativeAd(String adUnitId) { this.adUnitId = adUnitId; }

    public VideoController getVideoController() { return videoController; }

    public String getHeadline() { return adUnitId; }

    public String getBody() { return "An ad served for " + adUnitId; }

    public Image getIcon() { return null; }

    public Double getStarRating() { return null; }

    public String getAdvertiser() { return null; }

    public interface OnUnifiedNativeAdLoadedListener {
        void onUnifiedNativeAdLoaded(UnifiedNativeAd ad);
    }

    public abstract static class Image {
        public abstract Drawable getDrawable();
    }
}
