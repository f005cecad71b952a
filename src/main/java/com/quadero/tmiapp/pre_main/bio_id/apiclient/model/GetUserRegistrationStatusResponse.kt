/*
 * Combines an ApiError, a UserData and a registration flag; all three are declared non-null.
 */
package com.quadero.tmiapp.pre_main.bio_id.apiclient.model

import androidx.annotation.Keep
import e8.b_2

@Keep
class GetUserRegistrationStatusResponse(
    @b_2("apiError") var apiError: ApiError,
    @b_2("user") var user: UserData,
    @b_2("userRegistered") var userRegistered: Boolean)
