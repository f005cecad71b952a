/*
 * Single-method injector interface; the fragment casts its generated component to it to inject the
 * terms access fragment.
 */
package app.terms;

import com.telvania.user.app_dependant_steps.app_terms_and_conditions.access.AppTermsAndConditionsAccessFragment;

public interface TermsAccessInjector {
    void injectFragment(AppTermsAndConditionsAccessFragment appTermsAndConditionsAccessFragment);
}
