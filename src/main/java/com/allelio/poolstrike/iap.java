package com.allelio.poolstrike;

import android.app.Activity;
import android.content.Intent;

/**
 * In-app purchases. AppActivity hands it the activity and forwards results; nothing here starts a
 * purchase, so no result is its own.
 */
public class iap {
    private static Activity activity;

    public static void initialize(Activity act) {
        activity = act;
    }

    public static void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    public static void onDestroy() {
        activity = null;
    }
}
