package com.allelio.poolstrike;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.AlertDialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.android.gms.ads.formats.UnifiedNativeAdView;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowPausedAsyncTask;

/**
 * The start, not a test: stands for the native game. It starts AppActivity with Robolectric (for
 * Android), reads the game's calls from the file that -Dcalls names, one a line,
 * "name|arg|arg...", calls AppActivity's static method of that name with those String arguments
 * as JNI does, lets the main looper and AsyncTasks finish, and prints the call, its return value,
 * each native method AppActivity called back, and what showed (activities, dialogs, native ads).
 * A screen opened for result is cancelled, as nobody is there to use it. At the end the scheduled
 * reminders go off and their notifications are printed.
 *
 *   mvn test -Dtest=GameHost -Dcalls=calls/example.txt
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowAppActivity.class)
public class GameHost {
    private static final AtomicInteger pendingTasks = new AtomicInteger();
    private static final ExecutorService background = Executors.newCachedThreadPool();

    /** Launches AppActivity as Android does and lets its start finish. */
    static AppActivity start() {
        ShadowAppActivity.calls.clear();
        ShadowPausedAsyncTask.overrideExecutor(task -> {
            pendingTasks.incrementAndGet();
            background.execute(() -> {
                try {
                    task.run();
                } finally {
                    pendingTasks.decrementAndGet();
                }
            });
        });
        AppActivity activity = Robolectric.buildActivity(AppActivity.class).setup().get();
        settle();
        return activity;
    }

    /** Runs the main looper and waits for the AsyncTasks until nothing is left to do. */
    static void settle() {
        do {
            shadowOf(Looper.getMainLooper()).idle();
            while (pendingTasks.get() > 0) Thread.yield();
        } while (!shadowOf(Looper.getMainLooper()).isIdle());
    }

    /** Calls AppActivity's static method of that name with String arguments, as JNI does. */
    static Object call(String name, String... args) throws Exception {
        for (Method method : AppActivity.class.getDeclaredMethods()) {
            if (method.getName().equals(name) && Modifier.isStatic(method.getModifiers()) && method.getParameterCount() == args.length) {
                method.setAccessible(true);
                Object result = method.invoke(null, (Object[]) args);
                settle();
                return result;
            }
        }
        throw new NoSuchMethodException("AppActivity." + name + " with " + args.length + " String arguments");
    }

    @Test
    public void run() throws Exception {
        ShadowLog.stream = System.out;
        AppActivity activity = start();
        ShadowActivity screen = shadowOf(activity);
        AlertDialog shownDialog = null;
        String shownAds = "";
        for (String line : Files.readAllLines(Paths.get(System.getProperty("calls")))) {
            if (line.isBlank() || line.startsWith("#")) continue;
            System.out.println("> " + line);
            String[] parts = line.split("\\|", -1);
            try {
                Object result = call(parts[0], Arrays.copyOfRange(parts, 1, parts.length));
                if (result != null) System.out.println("  returned " + result);
            } catch (InvocationTargetException e) {
                System.out.println("  threw " + e.getCause());
            }
            for (Intent started; (started = screen.getNextStartedActivity()) != null; ) {
                System.out.println("  started activity " + started);
            }
            for (ShadowActivity.IntentForResult opened; (opened = screen.getNextStartedActivityForResult()) != null; ) {
                if (opened.requestCode < 0) continue;
                System.out.println("  nobody at the screen for result " + opened.requestCode + ": cancelled");
                screen.receiveResult(opened.intent, Activity.RESULT_CANCELED, null);
                settle();
            }
            AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
            if (dialog != null && dialog != shownDialog) {
                shownDialog = dialog;
                ShadowAlertDialog shadow = shadowOf(dialog);
                System.out.println("  dialog \"" + shadow.getTitle() + "\": \"" + shadow.getMessage() + "\" ["
                        + dialog.getButton(DialogInterface.BUTTON_POSITIVE).getText() + "]");
            }
            String ads = nativeAds(activity);
            if (!ads.equals(shownAds)) System.out.print(shownAds = ads);
            synchronized (ShadowAppActivity.calls) {
                for (String nativeCall : ShadowAppActivity.calls) System.out.println("  native " + nativeCall);
                ShadowAppActivity.calls.clear();
            }
        }
        ShadowAlarmManager alarms = shadowOf((AlarmManager) activity.getSystemService(Context.ALARM_SERVICE));
        List<ShadowAlarmManager.ScheduledAlarm> scheduled = new ArrayList<>(alarms.getScheduledAlarms());
        if (scheduled.isEmpty()) return;
        System.out.println("--- the reminders' times come ---");
        for (ShadowAlarmManager.ScheduledAlarm alarm : scheduled) {
            System.out.println("  alarm at " + new Date(alarm.getTriggerAtMs()));
            alarms.fireAlarm(alarm);
        }
        settle();
        for (Notification notification : shadowOf((NotificationManager) activity.getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications()) {
            System.out.println("  notification \"" + notification.extras.getCharSequence(Notification.EXTRA_TITLE) + "\": \""
                    + notification.extras.getCharSequence(Notification.EXTRA_TEXT) + "\"");
        }
    }

    /** The native ad views in the game's frame: headline, size, place and whether shown. */
    private static String nativeAds(Activity activity) {
        ViewGroup frame = (ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
        StringBuilder out = new StringBuilder();
        for (int i = 0; i < frame.getChildCount(); i++) {
            if (!(frame.getChildAt(i) instanceof UnifiedNativeAdView)) continue;
            UnifiedNativeAdView ad = (UnifiedNativeAdView) frame.getChildAt(i);
            out.append("  native ad \"").append(((TextView) ad.getHeadlineView()).getText()).append("\" ")
                    .append(ad.getLayoutParams().width).append('x').append(ad.getLayoutParams().height)
                    .append(" at ").append(ad.getX()).append(',').append(ad.getY())
                    .append(ad.getVisibility() == View.VISIBLE ? " shown" : " hidden").append('\n');
        }
        return out.toString();
    }
}
