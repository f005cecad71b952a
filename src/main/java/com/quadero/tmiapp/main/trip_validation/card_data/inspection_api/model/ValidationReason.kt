/*
 * Pairs a numeric id with its text description, both mutable and b_2-keyed.
 */
package com.quadero.tmiapp.main.trip_validation.card_data.inspection_api.model

import androidx.annotation.Keep
import e8.b_2

@Keep
class ValidationReason(
    @b_2("description") var description: String,
    @b_2("id") var id: Long
)
