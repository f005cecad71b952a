/*
 * Holds one trip as nine mutable properties, each tagged with a b_2 key string that matches its
 * name; the trip date stays a plain String, not a parsed date.
 */
package com.quadero.tmiapp.main.trip_validation.card_data.inspection_api.model

import androidx.annotation.Keep
import e8.b_2

@Keep
class TripData(
    @b_2("busNumber") var busNumber: Long,
    @b_2("line") var line: String,
    @b_2("lineMasterId") var lineMasterId: Long,
    @b_2("socialAttribute") var socialAttribute: String,
    @b_2("socialAttributeId") var socialAttributeId: Long,
    @b_2("section") var section: Long,
    @b_2("direction") var direction: Long,
    @b_2("tripDate") var tripDate: String,
    @b_2("value") var value: Int)
