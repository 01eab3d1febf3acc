package com.cylatec.app;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.cylatec.app.util.SharedPrefsUtil;
import com.cylatec.stubs.AppServerStub;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** The stand-in server on the port that -Dcylatec.host names, and waits on the main looper. */
public final class TestSupport {

    private static AppServerStub stub;

    public static synchronized AppServerStub stub() throws Exception {
        if (stub == null) {
            String host = System.getProperty("cylatec.host");
            stub = AppServerStub.start(Integer.parseInt(host.substring(host.indexOf(':') + 1)));
        }
        return stub;
    }

    /** The activity that the package's launch intent names, started as the launcher starts it. */
    public static Activity launchApp() throws Exception {
        stub();
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        return Robolectric.buildActivity(Class.forName(launch.getComponent().getClassName())
                .asSubclass(Activity.class), launch).setup().get();
    }

    public static void saveUid(String uid) {
        SharedPrefsUtil.putValue(RuntimeEnvironment.getApplication(), AppContext.LOGIN_TABLE, AppContext.LOGIN_UID, uid);
    }

    public static void waitFor(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 15000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            // the clock moves too, so delayed messages (Picasso's batches) come due
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            Thread.sleep(20);
        }
    }

    /** A tap, then the main looper runs what it posted (butterknife's debounce lets the next tap in). */
    public static void click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The first view under root that shows this text. */
    public static TextView findText(View root, String text) {
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) {
            return (TextView) root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                TextView found = findText(((ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
