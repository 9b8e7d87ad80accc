package com.allelio.poolstrike;

import static com.allelio.poolstrike.GameHost.call;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Vibrator;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.google.android.gms.ads.formats.UnifiedNativeAdView;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.TimeUnit;
import java.util.stream.Collectors;

import org.cocos2dx.lib.Cocos2dxActivity;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowBuild;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowProcess;

/** One test a job of the table in PROJECT.md, through AppActivity's entry points as the game calls them. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowAppActivity.class)
public class JobsTest {
    static final String ALL_NETWORKS = "[{\"t\":1,\"s\":9},{\"t\":2,\"s\":5},{\"t\":4,\"s\":3},{\"t\":3,\"s\":1}]";

    @After
    public void clearSettings() {
        System.clearProperty("stubs.nofill");
        System.clearProperty("stubs.player");
    }

    /** The native methods AppActivity called back since the last look. */
    static List<String> nativeCalls() {
        synchronized (ShadowAppActivity.calls) {
            List<String> calls = new ArrayList<>(ShadowAppActivity.calls);
            ShadowAppActivity.calls.clear();
            return calls;
        }
    }

    static List<String> analyticsEvents() {
        return ShadowLog.getLogsForTag("FirebaseAnalytics").stream().map(log -> log.msg.split(" ")[2]).collect(Collectors.toList());
    }

    static FrameLayout frame(AppActivity activity) {
        return (FrameLayout) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
    }

    @Test
    public void startInitialisesEverySdkAndShowsTheEngineFrame() {
        AppActivity activity = GameHost.start();
        assertSame(activity, AppActivity.getInstance());
        assertSame(activity, Cocos2dxActivity.getContext());
        assertNotNull(frame(activity));
        assertTrue(activity.tapJoyAvaible);
    }

    @Test
    public void adPriorityOrdersNetworksHighestFirst() throws Exception {
        GameHost.start();
        call("setAdSequenceInfo", "0", "[{\"t\":2,\"s\":5},{\"t\":1,\"s\":9},{\"t\":3,\"s\":1},{\"t\":4,\"s\":3}]");
        assertEquals(Arrays.asList(1, 2, 4, 3), AppActivity.adSequenceType);
        assertEquals(Arrays.asList(9, 5, 3, 1), AppActivity.adSequenceSort);
    }

    @Test
    public void rewardedVideoOfEachKindPaysItsReward() throws Exception {
        GameHost.start();
        call("setAdSequenceInfo", "0", ALL_NETWORKS);
        String[][] kinds = {
                {"showVideoAds", "GiveLifeVideo()", "ps_ad_reward"},
                {"showSuperRewardVideoAds", "GiveSuperRewardedVideo()", "ps_ad_super_reward"},
                {"showVideoGameEndRewardVideos", "GiveGameEndVideo()", "ps_ad_game_end_reward"},
                {"showMegaRewardVideoAds", "GiveMegaRewardedVideo()", "ps_ad_mega_reward"}};
        for (String[] kind : kinds) {
            if (kind[0].equals("showVideoAds")) call(kind[0], "0", "", "", "");
            else call(kind[0]);
            List<String> calls = nativeCalls();
            assertEquals(kind[1], calls.get(0));
            assertTrue(calls.contains("OnSuperSonicClose()"));
        }
        assertEquals(Arrays.asList("ps_ad_reward", "ps_ad_super_reward", "ps_ad_game_end_reward", "ps_ad_mega_reward"), analyticsEvents());
    }

    @Test
    public void messageInsteadOfVideoShowsADialog() throws Exception {
        GameHost.start();
        call("showVideoAds", "1", "No video now", "Sorry", "OK");
        ShadowAlertDialog dialog = shadowOf(ShadowAlertDialog.getLatestAlertDialog());
        assertEquals("Sorry", dialog.getTitle().toString());
        assertEquals("No video now", dialog.getMessage().toString());
        assertEquals(Arrays.asList("OnTapJoyClose()"), nativeCalls());
    }

    @Test
    public void interstitialsShowWhenLoaded() throws Exception {
        GameHost.start();
        call("showInterstitialLogin");
        call("showInterstitialEndGame");
        assertEquals(Arrays.asList("succesShowInterstitialLogin()", "succesShowInterstitialEndGame()"), nativeCalls());
    }

    @Test
    public void nativeBannersLoadShowAndHide() throws Exception {
        AppActivity activity = GameHost.start();
        for (String place : new String[] {"Home", "GameEnd"}) {
            call("set" + place + "NativeBannerInfo", "400", "120", "440", "560", "1", "2400", "1080");
            call("hide" + place + "NativeBanerMain");
            call("refresh" + place + "NativeHomeAd");
            UnifiedNativeAdView ad = (UnifiedNativeAdView) frame(activity).getChildAt(frame(activity).getChildCount() - 1);
            assertTrue(((TextView) ad.getHeadlineView()).getText().toString().contains("NATIVE"));
            assertEquals(View.GONE, ad.getVisibility());
            call("show" + place + "NativeBanerMain");
            assertEquals(View.VISIBLE, ad.getVisibility());
            call("hide" + place + "NativeBanerMain");
            assertEquals(View.GONE, ad.getVisibility());
        }
        assertEquals(2, frame(activity).getChildCount());
    }

    @Test
    public void registrationInitialisesIronSourceAndRequestsTheTapjoyVideo() throws Exception {
        GameHost.start();
        call("RegisterTapjoy", "user-42");
        assertTrue(ShadowLog.getLogsForTag("PoolStrike").stream().anyMatch(log -> log.msg.equals("onContentReady")));
        call("setAdSequenceInfo", "0", "[{\"t\":3,\"s\":1}]");
        call("showVideoAds", "0", "", "", "");
        assertEquals("GiveLifeVideo()", nativeCalls().get(0));
    }

    @Test
    public void tapjoyOfferwallIsShownThenClosed() throws Exception {
        GameHost.start();
        call("showTapJoyOfferWall");
        assertTrue(ShadowLog.getLogsForTag("PoolStrike").stream().anyMatch(log -> log.msg.equals("onContentShow")));
        assertEquals(Arrays.asList("OnTapJoyClose()"), nativeCalls());
    }

    @Test
    public void ironSourceOfferwallIsShownThenClosed() throws Exception {
        GameHost.start();
        call("RegisterTapjoy", "user-42");
        call("showSuperSonicOfferWall");
        assertTrue(ShadowLog.getLogsForTag("SuperSonic").stream().anyMatch(log -> log.msg.equals("onOfferwallOpened")));
        assertEquals(Arrays.asList("OnSuperSonicClose()"), nativeCalls());
    }

    @Test
    public void playGamesSignInGivesIdAndFirstTwoWordsOfTheName() throws Exception {
        System.setProperty("stubs.player", "p1,First Second Third,Display");
        GameHost.start();
        call("LoginGPlus");
        assertEquals(Arrays.asList("LoginGPSuccess(p1, First, Second)"), nativeCalls());
    }

    @Test
    public void vibrateRunsHalfASecond() throws Exception {
        AppActivity activity = GameHost.start();
        call("gameVibrate");
        assertEquals(500, shadowOf((Vibrator) activity.getSystemService(Context.VIBRATOR_SERVICE)).getMilliseconds());
    }

    @Test
    public void localRemindersGoOffAfterOneThreeSevenAndFourteenDays() throws Exception {
        AppActivity activity = GameHost.start();
        long before = System.currentTimeMillis();
        call("setLocatNotifications", "m1", "m2", "m3", "m4");
        ShadowAlarmManager alarms = shadowOf((AlarmManager) activity.getSystemService(Context.ALARM_SERVICE));
        List<ShadowAlarmManager.ScheduledAlarm> scheduled = new ArrayList<>(alarms.getScheduledAlarms());
        List<Long> days = new ArrayList<>();
        for (ShadowAlarmManager.ScheduledAlarm alarm : scheduled) {
            days.add(TimeUnit.MILLISECONDS.toHours(alarm.getTriggerAtMs() - before + 60_000) / 24);
            alarms.fireAlarm(alarm);
        }
        days.sort(null);
        assertEquals(Arrays.asList(1L, 3L, 7L, 14L), days);
        GameHost.settle();
        NotificationManager notifications = (NotificationManager) activity.getSystemService(Context.NOTIFICATION_SERVICE);
        for (int typ = 0; typ < 4; typ++) {
            Notification notification = shadowOf(notifications).getNotification(typ);
            assertEquals("m" + (typ + 1), notification.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        }
    }

    @Test
    public void deviceIdStaysTheSameAndInfoGivesModelAndRelease() throws Exception {
        GameHost.start();
        String id = (String) call("GetDeviceIDD");
        UUID.fromString(id);
        assertEquals(id, call("GetDeviceIDD"));
        ShadowBuild.setModel("Pixel 5");
        ShadowBuild.setVersionRelease("11");
        assertEquals("Pixel 5 11", call("GetDeviceInfo"));
    }

    @Test
    public void openUrlStartsAViewIntent() throws Exception {
        AppActivity activity = GameHost.start();
        call("openURL", "https://example.com/page");
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, started.getAction());
        assertEquals("https://example.com/page", started.getDataString());
    }

    @Test
    public void analyticsEventIsLogged() throws Exception {
        GameHost.start();
        call("FirLogEvent", "ps_level_start");
        assertEquals(Arrays.asList("ps_level_start"), analyticsEvents());
    }

    @Test
    public void pushRegistrationReachesTheServer() throws Exception {
        HttpServer server = HttpServer.create(new InetSocketAddress("localhost", 0), 0);
        List<String> received = new ArrayList<>();
        server.createContext("/register", exchange -> {
            ByteArrayOutputStream body = new ByteArrayOutputStream();
            exchange.getRequestBody().transferTo(body);
            received.add(body.toString(StandardCharsets.UTF_8));
            exchange.sendResponseHeaders(200, -1);
            exchange.close();
        });
        server.start();
        try {
            GameHost.start();
            call("RegisterDevices", "fb 1", "http://localhost:" + server.getAddress().getPort() + "/register", "ud&1", "2", "TR");
        } finally {
            server.stop(0);
        }
        assertEquals(Arrays.asList("fbid=fb+1&udid=ud%261&utyp=2&country=TR&regId="), received);
    }

    @Test
    public void destroyEndsTheProcess() {
        ActivityController<AppActivity> controller = Robolectric.buildActivity(AppActivity.class).setup();
        controller.pause().resume().pause().stop().destroy();
        assertTrue(ShadowProcess.wasKilled(android.os.Process.myPid()));
    }
}
