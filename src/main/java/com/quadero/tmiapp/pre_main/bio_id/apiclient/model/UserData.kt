/*
 * Holds four mutable String fields for a user; the lastName property is keyed lowercase lastname,
 * so the key and the property name differ.
 */
package com.quadero.tmiapp.pre_main.bio_id.apiclient.model

import androidx.annotation.Keep
import e8.b_2

@Keep
class UserData(
    @b_2("userStatus") var userStatus: String,
    @b_2("name") var name: String,
    @b_2("lastname") var lastName: String,
    @b_2("email") var email: String
)
