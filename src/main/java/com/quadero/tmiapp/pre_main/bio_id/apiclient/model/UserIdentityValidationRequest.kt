package com.quadero.tmiapp.pre_main.bio_id.apiclient.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName as b_2

/**
 * All five fields are non-null Strings, including the selfie image and dateOfIssue.
 */
@Keep
class UserIdentityValidationRequest(
    @b_2("dateOfIssue") var dateOfIssue: String,
    @b_2("documentNumber") var documentNumber: String,
    @b_2("gender") var gender: String,
    @b_2("processId") var processId: String,
    @b_2("selfieImage") var selfieImage: String
)
