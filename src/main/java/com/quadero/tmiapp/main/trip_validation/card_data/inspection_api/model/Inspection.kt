/*
 * Describes one inspection: the inspected card, a comment, a date string, a Boolean result, the
 * line and its master id. It also holds an optional inspector, up to three optional trip data
 * entries and an optional validation reason. The id is nullable, so a record can exist before it
 * has one.
 */
package com.quadero.tmiapp.main.trip_validation.card_data.inspection_api.model

import androidx.annotation.Keep

import e8.b_2

@Keep
class Inspection(
    @b_2("cardInfo")
    var cardInfo: CardInfo,
    @b_2("comment")
    var comment: String,
    @b_2("id")
    var id: Long?,
    @b_2("inspectionDate")
    var inspectionDate: String,
    @b_2("inspectionResult")
    var inspectionResult: Boolean,
    @b_2("inspector")
    var inspector: Inspector?,
    @b_2("tripData1")
    var tripData1: TripData?,
    @b_2("tripData2")
    var tripData2: TripData?,
    @b_2("tripData3")
    var tripData3: TripData?,
    @b_2("line")
    var line: String,
    @b_2("lineMasterId")
    var lineMasterId: Long,
    @b_2("validationReason")
    var validationReason: ValidationReason?
)
