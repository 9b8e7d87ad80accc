package com.allelio.poolstrike;

import static com.allelio.poolstrike.GameHost.call;
import static com.allelio.poolstrike.JobsTest.frame;
import static com.allelio.poolstrike.JobsTest.nativeCalls;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLog;

/** The rules and branches that the jobs rest on. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowAppActivity.class)
public class RulesTest {
    @After
    public void clearSettings() {
        System.clearProperty("stubs.nofill");
        System.clearProperty("stubs.player");
        System.clearProperty("stubs.offline");
    }

    private static List<String> networksTried() {
        return ShadowLog.getLogsForTag("PoolStrikeAD").stream().map(log -> log.msg).collect(Collectors.toList());
    }

    @Test
    public void adSequenceThatBreaksPartWayKeepsWhatWasRead() throws Exception {
        GameHost.start();
        call("setAdSequenceInfo", "0", "[{\"t\":2,\"s\":5},{\"t\":1,\"s\":9},\"broken\"]");
        assertEquals(Arrays.asList(2, 1), AppActivity.adSequenceType);
        call("setAdSequenceInfo", "0", "[{\"t\":2,\"s\":5},");
        assertEquals(Collections.emptyList(), AppActivity.adSequenceType);
    }

    @Test
    public void networkWithoutAnAdHandsOnToTheNext() throws Exception {
        System.setProperty("stubs.nofill", "admob,unity");
        GameHost.start();
        call("setAdSequenceInfo", "0", JobsTest.ALL_NETWORKS);
        call("showVideoAds", "0", "", "", "");
        assertEquals(Arrays.asList("SHOW ADMOB", "SHOW UNITY AD", "SHOW APPLOVIN"), networksTried());
        assertEquals("GiveLifeVideo()", nativeCalls().get(0));
    }

    @Test
    public void noNetworkWithAnAdEndsTheRequestWithoutReward() throws Exception {
        System.setProperty("stubs.nofill", "admob,unity,ironsource,applovin");
        GameHost.start();
        call("setAdSequenceInfo", "0", JobsTest.ALL_NETWORKS);
        call("showSuperRewardVideoAds");
        assertEquals(4, networksTried().size());
        assertEquals(Arrays.asList("OnSuperSonicClose()"), nativeCalls());
    }

    @Test
    public void autoIncrementStartsAfterThePayingNetworkAndWrapsPastTheEnd() throws Exception {
        System.setProperty("stubs.nofill", "unity");
        GameHost.start();
        AppActivity._ad_inc_current = 0;
        call("setAdSequenceInfo", "1", "[{\"t\":1,\"s\":9},{\"t\":2,\"s\":5}]");
        call("showMegaRewardVideoAds");
        call("showMegaRewardVideoAds");
        assertEquals(Arrays.asList("SHOW ADMOB", "SHOW UNITY AD", "SHOW ADMOB"), networksTried());
        assertEquals(2, nativeCalls().stream().filter("GiveMegaRewardedVideo()"::equals).count());
    }

    /** Places a home banner of 100x50 at (10,20) on the given frame and returns "WxH at x,y". */
    private static String placedBanner(String typ, String frameWidth, String frameHeight) throws Exception {
        AppActivity activity = GameHost.start();
        call("setHomeNativeBannerInfo", "100", "50", "10", "20", typ, frameWidth, frameHeight);
        call("refreshHomeNativeHomeAd");
        if (frame(activity).getChildCount() == 0) return "none";
        View ad = frame(activity).getChildAt(0);
        return String.format("%dx%d at %.1f,%.1f", ad.getLayoutParams().width, ad.getLayoutParams().height, ad.getX(), ad.getY());
    }

    @Test
    public void nativeBannerScalesAndCentresByItsType() throws Exception {
        // typ 1, 1280x720 design: a 2400x1080 frame scales by 1.5 and is centred 240 across.
        assertEquals("150x75 at 255.0,30.0", placedBanner("1", "2400", "1080"));
        // typ 2, 800x480 design: a 1024x768 frame scales by 1.28 and is centred 76.8 down.
        assertEquals("128x64 at 12.0,101.8", placedBanner("2", "1024", "768"));
        assertEquals("100x50 at 10.0,20.0", placedBanner("3", "1024", "768"));
        assertEquals("none", placedBanner("0", "1024", "768"));
    }

    @Test
    public void nativeBannerShowThatCameBeforeTheLoadIsHonoured() throws Exception {
        AppActivity activity = GameHost.start();
        call("setGameEndNativeBannerInfo", "100", "50", "10", "20", "1", "1280", "720");
        call("showGameEndNativeBanerMain");
        call("refreshGameEndNativeHomeAd");
        assertEquals(View.VISIBLE, frame(activity).getChildAt(0).getVisibility());
    }

    @Test
    public void interstitialAfterAFailedLoadOnlyReloadsThenTheNextShows() throws Exception {
        System.setProperty("stubs.nofill", "admob");
        GameHost.start();
        System.clearProperty("stubs.nofill");
        call("showInterstitialLogin");
        assertEquals(Collections.emptyList(), nativeCalls());
        call("showInterstitialLogin");
        assertEquals(Arrays.asList("succesShowInterstitialLogin()"), nativeCalls());
    }

    @Test
    public void offerwallsWithoutContentEndTheFlow() throws Exception {
        System.setProperty("stubs.nofill", "tapjoy,ironsource");
        GameHost.start();
        call("RegisterTapjoy", "user-42");
        call("showTapJoyOfferWall");
        call("showSuperSonicOfferWall");
        assertEquals(Arrays.asList("OnTapJoyClose()", "OnSuperSonicClose()"), nativeCalls());
    }

    @Test
    public void signInNameFallsBackToOneWordThenToTheDisplayName() throws Exception {
        GameHost.start();
        System.setProperty("stubs.player", "p2,Solo,Display");
        call("LoginGPlus");
        System.setProperty("stubs.player", "p3,,Display Name");
        call("LoginGPlus");
        assertEquals(Arrays.asList("LoginGPSuccess(p2, Solo, )", "LoginGPSuccess(p3, Display, Name)"), nativeCalls());
    }

    @Test
    public void signInScreenCancelledFailsAndCompletedSignsIn() throws Exception {
        AppActivity activity = GameHost.start();
        ShadowActivity screen = shadowOf(activity);
        call("LoginGPlus");
        ShadowActivity.IntentForResult signIn = screen.getNextStartedActivityForResult();
        screen.receiveResult(signIn.intent, Activity.RESULT_CANCELED, null);
        GameHost.settle();
        assertEquals(Arrays.asList("LoginGPFail()"), nativeCalls());

        call("LoginGPlus");
        signIn = screen.getNextStartedActivityForResult();
        System.setProperty("stubs.player", "p4,Back Again,Display");
        screen.receiveResult(signIn.intent, Activity.RESULT_OK, null);
        GameHost.settle();
        assertEquals(Arrays.asList("LoginGPSuccess(p4, Back, Again)"), nativeCalls());
    }

    @Test
    public void signInFailureWithoutAResolutionIsReportedEachTime() throws Exception {
        System.setProperty("stubs.offline", "true");
        GameHost.start();
        call("LoginGPlus");
        call("LoginGPlus");
        assertEquals(Arrays.asList("LoginGPFail()", "LoginGPFail()"), nativeCalls());
    }
}
