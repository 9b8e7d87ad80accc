// Stand-in for Tapjoy's TJPlacementVideoListener; the ad service is not rebuilt here.
package com.tapjoy;

public interface TJPlacementVideoListener {
    void onVideoStart(TJPlacement placement);

    void onVideoError(TJPlacement placement, String message);

    void onVideoComplete(TJPlacement placement);
}
