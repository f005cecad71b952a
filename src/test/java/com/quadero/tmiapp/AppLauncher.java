package com.quadero.tmiapp;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.widget.ImageView;

import com.google.android.material.textfield.TextInputLayout;
import com.quadero.tmiapp.common.view.MainMenuActivity;

import androidx.test.platform.app.InstrumentationRegistry;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import standin.keystore.AndroidKeyStoreStandIn;

/**
 * Starts the app as Android's launcher does (the launcher activity with a MAIN/LAUNCHER intent,
 * through its whole lifecycle) and follows every activity the app itself starts.
 */
public final class AppLauncher {

    /** The activities built since the last closeAll. */
    private static final List<Activity> built = new ArrayList<>();

    private AppLauncher() {
    }

    /**
     * Pauses, stops and destroys every activity still alive, as Android does when the app goes
     * away: the app keeps static state (the NFC tag flow), which a test's leftover screens would
     * otherwise keep collecting in the next test.
     */
    public static void closeAll() {
        for (int i = built.size() - 1; i >= 0; i--) {
            Activity activity = built.get(i);
            if (!activity.isDestroyed()) {
                InstrumentationRegistry.getInstrumentation().callActivityOnPause(activity);
                InstrumentationRegistry.getInstrumentation().callActivityOnStop(activity);
                InstrumentationRegistry.getInstrumentation().callActivityOnDestroy(activity);
            }
        }
        built.clear();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The activity on screen once the start has settled; the device is an inspector's phone (NFC with MIFARE, an android_id). */
    public static Activity launch() {
        AndroidKeyStoreStandIn.install();
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(), Settings.Secure.ANDROID_ID, "9774d56d682e549c");
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).setSystemFeature(PackageManager.FEATURE_NFC, true);
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).setSystemFeature("com.nxp.mifare", true);
        Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setClass(RuntimeEnvironment.getApplication(), MainMenuActivity.class);
        Activity launcher = Robolectric.buildActivity(MainMenuActivity.class, intent).setup().get();
        built.add(launcher);
        return follow(launcher);
    }

    /** Builds each activity started since, in order; the last one, or current when none was started. */
    @SuppressWarnings("unchecked")
    public static Activity follow(Activity current) {
        shadowOf(Looper.getMainLooper()).idle();
        Intent next;
        while ((next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) {
            try {
                Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(next.getComponent().getClassName());
                current = Robolectric.buildActivity(type, next).setup().get();
                built.add(current);
            } catch (ClassNotFoundException e) {
                throw new AssertionError("The app started an unknown activity: " + next, e);
            }
            shadowOf(Looper.getMainLooper()).idle();
        }
        return current;
    }

    /** Rebuilds the activity from its saved state, as Android does when the screen rotates; returns the new one. */
    @SuppressWarnings("unchecked")
    public static <A extends Activity> A rebuild(A activity) {
        Bundle state = new Bundle();
        InstrumentationRegistry.getInstrumentation().callActivityOnPause(activity);
        InstrumentationRegistry.getInstrumentation().callActivityOnSaveInstanceState(activity, state);
        InstrumentationRegistry.getInstrumentation().callActivityOnStop(activity);
        InstrumentationRegistry.getInstrumentation().callActivityOnDestroy(activity);
        A rebuilt = Robolectric.buildActivity((Class<A>) activity.getClass(), activity.getIntent()).setup(state).get();
        built.add(rebuilt);
        shadowOf(Looper.getMainLooper()).idle();
        return rebuilt;
    }

    /** Starts the app and signs in on its login form; returns the login screen's activity. */
    public static Activity logIn(String email, String password) {
        Activity login = launch();
        ((TextInputLayout) login.findViewById(R.id.textInputLayoutEmail)).getEditText().setText(email);
        ((TextInputLayout) login.findViewById(R.id.textInputLayoutPassword)).getEditText().setText(password);
        login.findViewById(R.id.buttonSignIn).performClick();
        return login;
    }

    /** Follows the started activities until one of the type is on screen. */
    public static <A extends Activity> A waitForActivity(Activity from, Class<A> type) {
        final Activity[] shown = {from};
        waitUntil(type.getSimpleName(), () -> type.isInstance(shown[0] = follow(shown[0])));
        return type.cast(shown[0]);
    }

    /** Runs the main looper until the condition holds (network and card work run on other threads). */
    public static void waitUntil(String what, BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 15000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("Timed out waiting for " + what);
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Whether this picture or animation has art to draw (an animation once its file is loaded). */
    public static boolean showsArt(View view) {
        Drawable art = ((ImageView) view).getDrawable();
        return art != null && art.getIntrinsicWidth() > 0;
    }
}
