/*
 * Suspend wrapper that asks the view model's inspections repository for available lines,
 * forwarding forceRefresh.
 */
package app.brarirel.coroutines

import com.quadero.tmiapp.trip_validation.brarirel.viewmodel.ConfigRetrievalViewModel

suspend fun retrieveAvailableLinesSuspend(viewModel: ConfigRetrievalViewModel, forceRefresh: Boolean)
= viewModel.inspectionsRepository.getAvailableLines(forceRefresh)
