package com.quadero.tmiapp;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.navigation.NavDestination;
import androidx.navigation.fragment.NavHostFragment;

import com.google.android.material.textfield.TextInputLayout;

import stubs.backend.BackendServer;
import stubs.backend.State;

/** Test helper for the onboarding screens: the premain navigation host, logging in through the form. */
final class StepsScreens {
    static final String PASSWORD = "Pasaje2024";

    private StepsScreens() {
    }

    /** Starts the app and logs in through its form as the data file's user with this e-mail. */
    static Activity launchAndLogIn(BackendServer server, String email) {
        server.state.userByEmail(email).addProperty("passwordHash", State.hash(PASSWORD));
        return AppLauncher.logIn(email, PASSWORD);
    }

    static NavHostFragment navHost(Activity activity) {
        return (NavHostFragment) ((FragmentActivity) activity).getSupportFragmentManager().findFragmentById(R.id.premainNavHostFragment);
    }

    static Fragment shown(Activity activity) {
        return navHost(activity).getChildFragmentManager().getPrimaryNavigationFragment();
    }

    /** Waits until the premain screen shown is the destination with this id, and its view is up. */
    static void waitFor(Activity activity, int destination) {
        AppLauncher.waitUntil(activity.getResources().getResourceEntryName(destination), () -> {
            NavDestination current = navHost(activity).getNavController().getCurrentDestination();
            Fragment fragment = shown(activity);
            return current != null && current.getId() == destination && fragment != null && fragment.getView() != null;
        });
    }

    static void type(Activity activity, int layoutId, String text) {
        EditText edit = ((TextInputLayout) activity.findViewById(layoutId)).getEditText();
        edit.setText(text);
    }

    static void click(Activity activity, int viewId) {
        View view = shown(activity).requireView().findViewById(viewId);
        view.performClick();
        AppLauncher.waitUntil("the click to settle", () -> true);
    }

    static String text(Activity activity, int viewId) {
        return ((TextView) shown(activity).requireView().findViewById(viewId)).getText().toString();
    }
}
