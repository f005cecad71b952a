/*
 * Summarises inspection activity as total, valid and invalid counts, plus first and last
 * inspection dates as strings. The dates are nullable, so a report can hold counts without any
 * dates.
 */
package com.quadero.tmiapp.main.trip_validation.card_data.inspection_api.model

import androidx.annotation.Keep

import e8.b_2

@Keep
class MyActivityReportDto(
    @b_2("inspectionCount")
    var inspectionCount: Long,
    @b_2("validInspectionCount")
    var validInspectionCount: Long,
    @b_2("invalidInspectionCount")
    var invalidInspectionCount: Long,
    @b_2("firstInspectionDate")
    var firstInspectionDate: String?,
    @b_2("lastInspectionDate")
    var lastInspectionDate: String?
)
