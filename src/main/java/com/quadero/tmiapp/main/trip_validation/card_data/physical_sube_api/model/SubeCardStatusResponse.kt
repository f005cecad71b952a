/*
 * Carries a card status reply whose error object and registration flag are non-null, while the
 * document number and gender are nullable.
 */
package com.quadero.tmiapp.main.trip_validation.card_data.physical_sube_api.model

import androidx.annotation.Keep
import com.quadero.tmiapp.pre_main.bio_id.apiclient.model.ApiError
import e8.b_2

@Keep
class SubeCardStatusResponse(
    @b_2("apiError") var apiError: ApiError,
    @b_2("documentNumber") var documentNumber: String?,
    @b_2("gender") var gender: String?,
    @b_2("registeredCard") var registeredCard: Boolean)
