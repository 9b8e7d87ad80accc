// Shared by the ad-network stand-ins in stubs/ (no real network is reached here): whether a network
// has an ad, read from the system property stubs.nofill at each call, and answers posted to the
// main looper as the real services give them, never during the call.
package stubs;

import android.os.Handler;
import android.os.Looper;

import java.util.Arrays;

public final class Network {
    private Network() { }

    /** False when the comma list in stubs.nofill names this network (admob, unity, ironsource, tapjoy, applovin). */
    public static boolean hasAd(String network) {
        return !Arrays.asList(System.getProperty("stubs.nofill", "").split(",")).contains(network);
    }

    public static void answer(Runnable answer) {
        new Handler(Looper.getMainLooper()).post(answer);
    }
}
