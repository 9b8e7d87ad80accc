package com.allelio.poolstrike;

import android.app.Activity;
import android.content.Intent;

/**
 * Facebook helper. AppActivity hands it the activity, its resume and its results; nothing here
 * starts a Facebook login, so no result is its own.
 */
public class FbApi {
    private static final FbApi instance = new FbApi();
    private Activity activity;

    public static FbApi getInstance() {
        return instance;
    }

    public void initialize(Activity act) {
        activity = act;
    }

    public void onResume() {
    }

    public void authorizeCallback(int requestCode, int resultCode, Intent data) {
    }
}
