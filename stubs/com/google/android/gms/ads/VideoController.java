// Stand-in for Google Mobile Ads' VideoController; the ad service is not rebuilt here.
// The stand-in's native ads carry no video, so no video callback ever runs.
package com.google.android.gms.ads;

public class VideoController {
    public void setVideoLifecycleCallbacks(VideoLifecycleCallbacks callbacks) { }

    public abstract static class VideoLifecycleCallbacks {
        public void onVideoEnd() { }
    }
}
