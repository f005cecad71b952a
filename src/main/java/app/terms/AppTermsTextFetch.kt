/*
 * Wraps the view model as a suspend function that, when invoked, asks its user repository for the
 * app terms text.
 */
package app.terms

import app.api.RepositoryResultBase
import com.telvania.user.app_dependant_steps.app_terms_and_conditions.access.AppTermsAndConditionsAccessViewModel

class AppTermsTextFetch(
    private val viewModel: AppTermsAndConditionsAccessViewModel
) : suspend () -> RepositoryResultBase<String> {
    override suspend operator fun invoke() = viewModel.userRepository.getAppTermsAndConditionsText()
}
