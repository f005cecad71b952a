/*
 * Holds the fields of a login reply, each tagged through b_2 with its snake_case key; all five are
 * non-null Strings.
 */
package com.quadero.tmiapp.pre_main.login.apiclient.model

import androidx.annotation.Keep
import e8.b_2

@Keep
class LoginUserResponse(
    @b_2  ("access_token") var accessToken: String,
    @b_2("expires_in") var expiresIn: String,
    @b_2("refresh_expires_in") var refreshExpiresIn: String,
    @b_2("refresh_token") var refreshToken: String,
    @b_2("error_description") var errorDescription: String,
)
