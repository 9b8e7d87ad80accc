package com.allelio.poolstrike;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowActivity;

/**
 * Stands for the game's native library: each native method AppActivity calls back is recorded as
 * "name(arg, arg...)".
 */
@Implements(AppActivity.class)
public class ShadowAppActivity extends ShadowActivity {
    static final List<String> calls = Collections.synchronizedList(new ArrayList<>());

    private static void record(String name, String... args) {
        calls.add(name + "(" + String.join(", ", args) + ")");
    }

    @Implementation
    protected static void LoginGPSuccess(String id, String name, String surname) { record("LoginGPSuccess", id, name, surname); }

    @Implementation
    protected static void LoginGPFail() { record("LoginGPFail"); }

    @Implementation
    protected static void OnSuperSonicClose() { record("OnSuperSonicClose"); }

    @Implementation
    protected static void OnTapJoyClose() { record("OnTapJoyClose"); }

    @Implementation
    protected static void GiveLifeVideo() { record("GiveLifeVideo"); }

    @Implementation
    protected static void GiveSuperRewardedVideo() { record("GiveSuperRewardedVideo"); }

    @Implementation
    protected static void GiveMegaRewardedVideo() { record("GiveMegaRewardedVideo"); }

    @Implementation
    protected static void GiveGameEndVideo() { record("GiveGameEndVideo"); }

    @Implementation
    protected static void succesShowInterstitialLogin() { record("succesShowInterstitialLogin"); }

    @Implementation
    protected static void succesShowInterstitialEndGame() { record("succesShowInterstitialEndGame"); }
}
