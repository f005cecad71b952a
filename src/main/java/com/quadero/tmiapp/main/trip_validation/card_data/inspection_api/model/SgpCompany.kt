/*
 * Identifies a company by an id and a description, both nullable, under b_2 keys.
 */
package com.quadero.tmiapp.main.trip_validation.card_data.inspection_api.model

import androidx.annotation.Keep

import e8.b_2

@Keep
class SgpCompany(
    @b_2("id")
    var id: Long?,
    @b_2("description")
    var description: String?
)
