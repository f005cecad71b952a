/*
 * Describes an inspector by company, document number, enabled flag, gender and username. Only id
 * is non-nullable, so any other field may be absent from the data the object is built from.
 */
package com.quadero.tmiapp.main.trip_validation.card_data.inspection_api.model

import androidx.annotation.Keep

import e8.b_2

@Keep
class Inspector(
    @b_2("companyDescription")
    var companyDescription: String?,
    @b_2("companyId")
    var companyId: Long?,
    @b_2("dni")
    var dni: Long?,
    @b_2("enabled")
    var enabled: Boolean?,
    @b_2("gender")
    var gender: String?,
    @b_2("genderDescription")
    var genderDescription: String?,
    @b_2("id")
    var id: Long,
    @b_2("keycloakUsername")
    var keycloakUsername: String?
)
