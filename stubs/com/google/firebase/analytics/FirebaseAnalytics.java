// Stand-in for Firebase Analytics; the analytics service is not rebuilt here.
// Each event is logged by name (android.util.Log, tag FirebaseAnalytics) so that it can be seen.
package com.google.firebase.analytics;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

public class FirebaseAnalytics {
    public static final String TAG = "FirebaseAnalytics";

    public static FirebaseAnalytics getInstance(Context context) { return new FirebaseAnalytics(); }

    public void logEvent(String name, Bundle params) {
        Log.i(TAG, "Logging event: " + name + " " + params);
    }
}
