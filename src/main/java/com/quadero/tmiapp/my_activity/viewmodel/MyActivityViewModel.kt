/*
 * Fetches the activity report for one date from the inspections repository and puts the result on
 * activityReport; no error handler is passed, so a failed call never sets activityReport.
 */
package com.quadero.tmiapp.my_activity.viewmodel

import app.api.SingleLiveEvent
import app.errors.BaseViewModel
import app.inspections.InspectionsRepository
import com.quadero.tmiapp.common.api.inspection.model.MyActivityReportDto

class MyActivityViewModel(
    private val inspectionsRepository: InspectionsRepository
): BaseViewModel() {

    val activityReport = SingleLiveEvent<MyActivityReportDto>()

    fun getActivityForDate(date: String) {
        launchRepositoryCall(
            repositoryMethod = { inspectionsRepository.getActivityForDate(date) },
            onResult = { activityReport.value = it },
            onError = null
        )
    }

}
