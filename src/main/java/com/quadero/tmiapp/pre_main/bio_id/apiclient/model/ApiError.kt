/*
 * Holds an error code, a message and a mutable String-to-String map of field errors.
 */
package com.quadero.tmiapp.pre_main.bio_id.apiclient.model

import androidx.annotation.Keep
import e8.b_2

@Keep
class ApiError(
    @b_2("code") var code: String,
    @b_2("fieldsErrors") var fieldsErrors: MutableMap<String, String>,
    @b_2("message") var message: String)
