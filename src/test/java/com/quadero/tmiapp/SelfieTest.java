package com.quadero.tmiapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import com.google.firebase.storage.FirebaseStorage;
import com.google.gson.JsonObject;
import com.telvania.user.app_dependant_steps.selfie.taking.SelfieTakingFragment;

import java.time.Duration;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The selfie check from the app's start: a user whose next step is the selfie logs in, the front camera
 * (frames from test images) shows the shutter only while a face is in view, the picture is cropped to the
 * face, uploaded and sent for validation, and the result comes once the polled status is final.
 */
@RunWith(RobolectricTestRunner.class)
public class SelfieTest {
    @Rule
    public final Hosts hosts = Hosts.backend();

    @Before
    public void grantCamera() {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        shadowOf(app.getPackageManager()).setSystemFeature(PackageManager.FEATURE_CAMERA_ANY, true);
    }

    @After
    public void clearFrames() {
        System.clearProperty("camera.frames.front");
    }

    @Test
    public void aFaceShowsTheShutterAndTheSelfieIsValidatedAfterPolling() {
        FragmentActivity activity = toTaking("selfie@tmi.test", "face.jpg");
        takeSelfie(activity, "u-1007");
        assertEquals(activity.getString(R.string.bio_id_selfie_success_message), text(activity, R.id.textViewMessage));
        assertEquals(0, hosts.backend.state.userByEmail("selfie@tmi.test").getAsJsonArray("pending").size());
        activity.findViewById(R.id.buttonPrimaryAction).performClick();
        waitFor(activity, R.id.appDependantStepsCompletedFragment);
    }

    @Test
    public void aFrameWithoutAFaceKeepsTheShutterHidden() {
        FragmentActivity activity = toTaking("selfie@tmi.test", "no_face.jpg");
        SelfieTakingFragment taking = (SelfieTakingFragment) shown(activity);
        AppLauncher.waitUntil("an analysed frame", () -> Boolean.FALSE.equals(taking.getSelfieViewModel().progressVisible.getValue()));
        assertEquals(View.GONE, activity.findViewById(R.id.shutterGroup).getVisibility());
        assertTrue(AppLauncher.showsArt(activity.findViewById(R.id.imageViewLeft)) && AppLauncher.showsArt(activity.findViewById(R.id.imageViewRight)));
    }

    @Test
    public void aSelfieTheRegisterDoesNotMatchOffersTheDniStepAndARetry() {
        FragmentActivity activity = toTaking("nohit@tmi.test", "face.jpg");
        takeSelfie(activity, "u-1008");
        assertTrue(text(activity, R.id.textViewMessage).contains("no coincide"));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.buttonSecondaryAction).getVisibility());
        activity.findViewById(R.id.buttonPrimaryAction).performClick();
        waitFor(activity, R.id.selfieIntroFragment);
    }

    /** Logs in from the app's start and goes on past the selfie intro to the taking screen. */
    private static FragmentActivity toTaking(String email, String frames) {
        System.setProperty("camera.frames.front", "src/test/resources/selfie/" + frames);
        FragmentActivity activity = (FragmentActivity) AppLauncher.logIn(email, "Selfie1234");
        waitFor(activity, R.id.selfieIntroFragment);
        activity.findViewById(R.id.buttonContinue).performClick();
        waitFor(activity, R.id.selfieTakingFragment);
        return activity;
    }

    /** Shutter once a face is seen, then processing, the pending screen's polls, and the result. */
    private void takeSelfie(FragmentActivity activity, String userId) {
        View shutterGroup = activity.findViewById(R.id.shutterGroup);
        AppLauncher.waitUntil("the shutter", () -> shutterGroup.getVisibility() == View.VISIBLE);
        activity.findViewById(R.id.animationViewTakePhoto).performClick();
        waitFor(activity, R.id.selfiePendingResultFragment);
        assertNotNull(FirebaseStorage.getInstance().getUploadedBytes("selfies/" + userId + ".jpg"));
        JsonObject user = hosts.backend.state.users.stream().filter(u -> u.get("id").getAsString().equals(userId)).findFirst().get();
        AppLauncher.waitUntil("the first status poll", () -> user.has("selfieReads") && user.get("selfieReads").getAsInt() == 1);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        waitFor(activity, R.id.selfieResultFragment);
    }

    private static NavController nav(FragmentActivity activity) {
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof NavHostFragment) {
                return ((NavHostFragment) fragment).getNavController();
            }
        }
        throw new AssertionError("No navigation host in " + activity);
    }

    private static Fragment shown(FragmentActivity activity) {
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof NavHostFragment) {
                return fragment.getChildFragmentManager().getPrimaryNavigationFragment();
            }
        }
        throw new AssertionError("No navigation host in " + activity);
    }

    private static void waitFor(FragmentActivity activity, int destination) {
        AppLauncher.waitUntil(activity.getResources().getResourceEntryName(destination),
                () -> nav(activity).getCurrentDestination() != null && nav(activity).getCurrentDestination().getId() == destination);
    }

    private static String text(FragmentActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}
