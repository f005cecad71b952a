/*
 * Robolectric tests that log in users whose backend state leaves app-dependant steps pending, then
 * drive the step screens through StepsScreens and AppLauncher. The Hosts rule supplies the
 * backend. The tests both read its state (the user's pending list) and change it (removing the
 * legal data) to force failures. Each test waits on the main looper for a fragment or a condition,
 * because network work finishes on other threads.
 */
package com.quadero.tmiapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import com.quadero.tmiapp.common.view.MainMenuActivity;
import com.telvania.user.app_dependant_steps.app_terms_and_conditions.access.AppTermsAndConditionsAccessFragment;
import app.resource.ResourceStatus;
import com.google.gson.JsonArray;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The next app-dependant step, the app terms, joining the group and the completed screen. */
@RunWith(RobolectricTestRunner.class)
public class AppDependantStepsTest {
    @Rule
    public final Hosts hosts = Hosts.backend();

    /**
     * Reads the user's pending steps straight from the backend state, so a test checks what the
     * server recorded rather than what the screen shows.
     */
    private JsonArray pending(String email) {
        return hosts.backend.state.userByEmail(email).getAsJsonArray("pending");
    }

    @Test
    public void termsReadAndAcceptedLeadToCompletedThenTheMenu() {
        Activity premain = StepsScreens.launchAndLogIn(hosts.backend, "terms@tmi.test");
        StepsScreens.waitFor(premain, R.id.appTermsAndConditionsAccessFragment);
        // The access screen counts as ready only once its animation has loaded art, since showsArt
        // needs a drawable with a positive intrinsic width.
        AppLauncher.waitUntil("the terms animation", () -> AppLauncher.showsArt(premain.findViewById(R.id.lottieAnimation)));

        StepsScreens.click(premain, R.id.accessMessageTextView);
        StepsScreens.waitFor(premain, R.id.appTermsAndConditionsTextFragment);
        assertTrue(StepsScreens.text(premain, R.id.termsAndConditionsTextTextView).startsWith("Términos y condiciones del uso"));
        // Back returns to the access fragment rather than leaving the flow, so the terms can still
        // be accepted after reading them.
        StepsScreens.click(premain, R.id.backButton);
        StepsScreens.waitFor(premain, R.id.appTermsAndConditionsAccessFragment);

        StepsScreens.click(premain, R.id.acceptButton);
        StepsScreens.waitFor(premain, R.id.appDependantStepsCompletedFragment);
        // An empty pending list shows that the acceptance reached the backend, not just that the
        // completed screen appeared.
        assertEquals(0, pending("terms@tmi.test").size());

        StepsScreens.click(premain, R.id.buttonPrimaryAction);
        assertTrue(!AppLauncher.waitForActivity(premain, MainMenuActivity.class).isFinishing());
    }

    @Test
    public void aFailedTermsFetchLeavesTheScreenUsable() {
        Activity premain = StepsScreens.launchAndLogIn(hosts.backend, "terms@tmi.test");
        StepsScreens.waitFor(premain, R.id.appTermsAndConditionsAccessFragment);
        // Removing the legal data only after the access screen is up makes just the later text
        // fetch fail.
        hosts.backend.state.data.remove("legal");

        StepsScreens.click(premain, R.id.accessMessageTextView);
        AppTermsAndConditionsAccessFragment access = (AppTermsAndConditionsAccessFragment) StepsScreens.shown(premain);
        AppLauncher.waitUntil("the failed fetch", () -> access.getAccessViewModel().termsState.getValue().status == ResourceStatus.ERROR);
        // Both controls must stay enabled after the error, so the user can open the terms again or
        // accept.
        assertTrue(premain.findViewById(R.id.accessMessageTextView).isEnabled());
        assertTrue(premain.findViewById(R.id.acceptButton).isEnabled());
    }

    @Test
    public void joiningTheGroupLogsInAgainWithTheNewRole() {
        Activity premain = StepsScreens.launchAndLogIn(hosts.backend, "group@tmi.test");
        StepsScreens.waitFor(premain, R.id.appDependantStepsCompletedFragment);
        // This user reaches the completed screen without any click, and the pending list is
        // already empty at that point.
        assertEquals(0, pending("group@tmi.test").size());

        // Only the token of the re-login carries the group's role: the menu shows, not the
        // not-enabled screen.
        StepsScreens.click(premain, R.id.buttonPrimaryAction);
        assertTrue(!AppLauncher.waitForActivity(premain, MainMenuActivity.class).isFinishing());
    }

    @Test
    public void aServerErrorOnAcceptingIsShownAndTheUserStays() {
        Activity premain = StepsScreens.launchAndLogIn(hosts.backend, "terms@tmi.test");
        StepsScreens.waitFor(premain, R.id.appTermsAndConditionsAccessFragment);
        // Without the legal data, the acceptance request fails on the server.
        hosts.backend.state.data.remove("legal");

        StepsScreens.click(premain, R.id.acceptButton);
        AppLauncher.waitUntil("the error message", () -> StepsScreens.text(premain, R.id.textViewMessage).startsWith("Los términos no están disponibles"));
        // The user stays on the processing destination with a retry button, and the terms
        // requirement is still first in the pending list.
        assertEquals(R.id.appTermsAndConditionsProcessingFragment, StepsScreens.navHost(premain).getNavController().getCurrentDestination().getId());
        assertEquals(View.VISIBLE, StepsScreens.shown(premain).requireView().findViewById(R.id.buttonRetry).getVisibility());
        assertEquals("REQUIRES_TERMS_OF_AGREEMENT_ACCEPTATION", pending("terms@tmi.test").get(0).getAsString());
    }
}
