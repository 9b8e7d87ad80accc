// Stand-in for Unity Ads; the ad service is not rebuilt here.
// A placement is ready once initialised, unless stubs.nofill names unity. Showing a ready one
// goes start, then finish COMPLETED; showing one that isn't ready reports an error.
package com.unity3d.ads;

import android.app.Activity;

import stubs.Network;

public final class UnityAds {
    public enum FinishState { ERROR, SKIPPED, COMPLETED }

    public enum UnityAdsError { NOT_INITIALIZED, SHOW_ERROR }

    private static IUnityAdsListener listener;

    private UnityAds() { }

    public static void initialize(Activity activity, String gameId, IUnityAdsListener unityAdsListener) {
        // No onUnityAdsReady here; Unity Ads sends it for each ready placement.
        listener = unityAdsListener;
    }

    public static boolean isReady(String placementId) {
        return listener != null && Network.hasAd("unity");
    }

    public static void show(Activity activity, String placementId) {
        if (listener == null) return;
        if (!isReady(placementId)) {
            listener.onUnityAdsError(UnityAdsError.SHOW_ERROR, "Placement " + placementId + " is not ready");
            return;
        }
        listener.onUnityAdsStart(placementId);
        listener.onUnityAdsFinish(placementId, FinishState.COMPLETED);
    }
}
