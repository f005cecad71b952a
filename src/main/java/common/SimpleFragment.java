package common;

import androidx.fragment.app.Fragment;

/**
 * A plain fragment named by the fragment component's injector; it has no members to inject, and
 * no screen of this app shows it.
 */
public final class SimpleFragment extends Fragment {
}
