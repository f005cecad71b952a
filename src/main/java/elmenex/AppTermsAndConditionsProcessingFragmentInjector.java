/*
 * Injection contract that Hilt's generated component implements for the terms-and-conditions
 * processing fragment.
 */
package elmenex;

import com.telvania.user.app_dependant_steps.app_terms_and_conditions.processing.AppTermsAndConditionsProcessingFragment;

public interface AppTermsAndConditionsProcessingFragmentInjector {
    void inject(AppTermsAndConditionsProcessingFragment fragment);
}
