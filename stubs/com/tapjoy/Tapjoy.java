// Stand-in for the Tapjoy SDK; the ad service is not rebuilt here.
// connect answers success on the main looper; placements ask this stand-in whether it is connected.
package com.tapjoy;

import android.app.Activity;
import android.content.Context;

import java.util.Hashtable;

import stubs.Network;

public final class Tapjoy {
    private static boolean connected;

    private Tapjoy() { }

    public static boolean connect(Context context, String sdkKey, Hashtable<String, Object> flags, final TJConnectListener listener) {
        Network.answer(() -> {
            // Always succeeds here; Tapjoy calls onConnectFailure when connecting fails.
            connected = true;
            listener.onConnectSuccess();
        });
        return true;
    }

    static boolean isConnected() { return connected; }

    public static void setDebugEnabled(boolean enabled) { }

    public static void setUserID(String id) { }

    public static TJPlacement getPlacement(String placementName, TJPlacementListener listener) {
        return new TJPlacement(placementName, listener);
    }

    public static void onActivityStart(Activity activity) { }

    public static void onActivityStop(Activity activity) { }
}
