/*
 * Bundles three non-null, mutable String fields keyed email, password and phoneNumber.
 */
package com.quadero.tmiapp.pre_main.bio_id.apiclient.model

import androidx.annotation.Keep
import e8.b_2

@Keep
class NewUserRegistrationRequest(
    @b_2("email") var email: String,
    @b_2("password") var password: String,
    @b_2("phoneNumber") var phoneNumber: String)
