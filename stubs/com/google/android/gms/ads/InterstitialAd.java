// Stand-in for Google Mobile Ads' InterstitialAd; the ad service is not rebuilt here.
// A load answers on the main looper: loaded, or onAdFailedToLoad when stubs.nofill names admob.
package com.google.android.gms.ads;

import android.content.Context;

import stubs.Network;

public class InterstitialAd {
    private AdListener listener = new AdListener() { };
    private boolean loaded;

    public InterstitialAd(Context context) { }

    public void setAdUnitId(String adUnitId) { }

    public void setAdListener(AdListener listener) { this.listener = listener; }

    public void loadAd(AdRequest request) {
        final boolean fill = Network.hasAd("admob");
        Network.answer(() -> {
            // Success calls no listener here; Google Mobile Ads calls onAdLoaded.
            loaded = fill;
            if (!fill) listener.onAdFailedToLoad(AdRequest.ERROR_CODE_NO_FILL);
        });
    }

    public boolean isLoaded() { return loaded; }

    /** Shows a loaded ad; it is used up, and closes once the user is back. */
    public void show() {
        if (!loaded) return;
        loaded = false;
        Network.answer(() -> listener.onAdClosed());
    }
}
