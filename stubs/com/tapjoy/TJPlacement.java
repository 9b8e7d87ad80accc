// Stand-in for Tapjoy's TJPlacement; the ad service is not rebuilt here.
// A content request answers on the main looper: onRequestFailure before Tapjoy is connected, else
// onRequestSuccess and, unless stubs.nofill names tapjoy, onContentReady. Showing content runs the
// callbacks of content watched to the end.
package com.tapjoy;

import stubs.Network;

public class TJPlacement {
    private final String name;
    private final TJPlacementListener listener;
    private TJPlacementVideoListener videoListener;
    private boolean contentAvailable;

    TJPlacement(String name, TJPlacementListener listener) {
        this.name = name;
        this.listener = listener;
    }

    public String getName() { return name; }

    public boolean isContentAvailable() { return contentAvailable; }

    public void setVideoListener(TJPlacementVideoListener videoListener) { this.videoListener = videoListener; }

    public void requestContent() {
        final boolean fill = Network.hasAd("tapjoy");
        Network.answer(() -> {
            if (!Tapjoy.isConnected()) {
                listener.onRequestFailure(this, new TJError(0, "Tapjoy is not connected"));
                return;
            }
            contentAvailable = fill;
            listener.onRequestSuccess(this);
            if (fill) listener.onContentReady(this);
        });
    }

    public void showContent() {
        if (!contentAvailable) return;
        contentAvailable = false;
        listener.onContentShow(this);
        if (videoListener != null) {
            videoListener.onVideoStart(this);
            videoListener.onVideoComplete(this);
        }
        listener.onContentDismiss(this);
    }
}
