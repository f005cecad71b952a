/*
 * Holds a SAM virtual token's authCode, credential, Int expiration epoch, sessionId and username,
 * each annotated with b_2 under its own name.
 */
package com.quadero.tmiapp.main.sam_virtual_token_api.model

import androidx.annotation.Keep

import e8.b_2

@Keep
class SamVirtualToken(
	@b_2("authCode")
	var authCode: String,
	@b_2("credential")
	var credential: String,
	@b_2("credentialExpirationEpoch")
	var credentialExpirationEpoch: Int,
	@b_2("sessionId")
	var sessionId: String,
	@b_2("username")
	var username: String
)
