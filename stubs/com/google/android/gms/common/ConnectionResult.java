// Stand-in for Google Play services' ConnectionResult; the sign-in service is not rebuilt here.
// Its resolution is a sign-in screen opened for result on the activity.
package com.google.android.gms.common;

import android.app.Activity;
import android.content.Intent;
import android.content.IntentSender;

public class ConnectionResult {
    public static final int SIGN_IN_REQUIRED = 4;
    public static final int NETWORK_ERROR = 7;
    public static final String ACTION_SIGN_IN = "com.google.android.gms.games.SIGN_IN";

    private final int errorCode;

    public ConnectionResult(int errorCode) { this.errorCode = errorCode; }

    /**
     * Only SIGN_IN_REQUIRED here; Play checks its pending intent.
     */
    public boolean hasResolution() { return errorCode == SIGN_IN_REQUIRED; }

    public void startResolutionForResult(Activity activity, int requestCode) throws IntentSender.SendIntentException {
        if (hasResolution()) activity.startActivityForResult(new Intent(ACTION_SIGN_IN), requestCode);
    }
}
