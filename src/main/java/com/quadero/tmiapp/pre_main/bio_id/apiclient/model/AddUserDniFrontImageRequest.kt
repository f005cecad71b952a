/*
 * Same shape as the back-image request, but keyed documentFrontImage.
 */
package com.quadero.tmiapp.pre_main.bio_id.apiclient.model

import androidx.annotation.Keep
import e8.b_2

@Keep
class AddUserDniFrontImageRequest(
    @b_2("documentFrontImage") var documentFrontImage: String
)
