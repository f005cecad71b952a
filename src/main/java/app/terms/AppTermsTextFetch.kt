package app.terms

import com.telvania.user.app_dependant_steps.app_terms_and_conditions.access.AppTermsAndConditionsAccessViewModel

class AppTermsTextFetch(
    private val viewModel: AppTermsAndConditionsAccessViewModel
) {
    /**
     * Each call queries the repository anew; nothing is cached here.
     */
    suspend operator fun invoke() = viewModel.userRepository.getAppTermsAndConditionsText()
}
