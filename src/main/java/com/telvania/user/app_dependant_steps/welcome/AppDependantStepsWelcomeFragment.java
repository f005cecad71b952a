package com.telvania.user.app_dependant_steps.welcome;

import androidx.fragment.app.Fragment;

/**
 * The welcome screen of the app-dependant steps, named by the fragment component's injector. It
 * has no members to inject, and no navigation graph of this app shows it.
 */
public final class AppDependantStepsWelcomeFragment extends Fragment {
}
