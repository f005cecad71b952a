/*
 * Holds five non-null String fields; Gson reads and writes each one under its @SerializedName key,
 * so renaming a property leaves its JSON name unchanged.
 */
package com.quadero.tmiapp.pre_main.bio_id.apiclient.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
class UserIdentityValidationRequest(
    @SerializedName("dateOfIssue") var dateOfIssue: String,
    @SerializedName("documentNumber") var documentNumber: String,
    @SerializedName("gender") var gender: String,
    @SerializedName("processId") var processId: String,
    @SerializedName("selfieImage") var selfieImage: String
)
