/*
 * Declares the injection entry point that the generated component implements to fill the terms
 * text fragment's fields.
 */
package app.terms.text;

import com.telvania.user.app_dependant_steps.app_terms_and_conditions.text.AppTermsAndConditionsTextFragment;

public interface AppTermsTextInjector {
    void inject(AppTermsAndConditionsTextFragment appTermsAndConditionsTextFragment);
}
