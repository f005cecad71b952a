/*
 * Describes a line by master id and description, nests its SgpCompany, and carries jurisdiction,
 * municipality and province ids. Every field is non-nullable.
 */
package com.quadero.tmiapp.main.trip_validation.card_data.inspection_api.model

import androidx.annotation.Keep

import e8.b_2

@Keep
class LineDto(
    @b_2("lineMasterId")
    var lineMasterId: Long,
    @b_2("description")
    var description: String,
    @b_2("company")
    var company: SgpCompany,
    @b_2("jurisdictionId")
    var jurisdictionId: Long,
    @b_2("municipalityId")
    var municipalityId: Long,
    @b_2("provinceId")
    var provinceId: Long
)
