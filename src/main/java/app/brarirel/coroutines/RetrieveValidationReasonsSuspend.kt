/*
 * Suspend wrapper returning the validation reasons fetched through the view model's inspections
 * repository.
 */
package app.brarirel.coroutines

import com.quadero.tmiapp.trip_validation.brarirel.viewmodel.ConfigRetrievalViewModel

suspend fun retrieveValidationReasonsSuspend(viewModel: ConfigRetrievalViewModel)
= viewModel.inspectionsRepository.getValidationReasons()
