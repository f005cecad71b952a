/*
 * Gson model of the virtual SAM token, which CardReadingFragment reads back from stored JSON. Each
 * @SerializedName fixes the JSON key, so Java fields can be renamed without changing stored data.
 * The constructor and setters refuse null strings through Kotlin intrinsics checks.
 */
package com.quadero.tmiapp.trip_validation.card_reading.model.api.sam_virtual_token.model;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class SamVirtualToken {

    @SerializedName("authCode")
    private String authCode;

    @SerializedName("credential")
    private String credential;

    @SerializedName("credentialExpirationEpoch")
    private int credentialExpirationEpoch;

    @SerializedName("sessionId")
    private String sessionId;

    @SerializedName("username")
    private String username;

    /**
     * The class has no no-argument constructor, so Gson fills the fields directly and these checks
     * don't apply to parsed tokens; an absent key leaves its String null and the expiration at 0.
     */
    public SamVirtualToken(String authCode, String credential, int credentialExpirationEpoch, String sessionId, String username) {
        Intrinsics.checkNotNullParameter(authCode, "authCode");
        Intrinsics.checkNotNullParameter(credential, "credential");
        Intrinsics.checkNotNullParameter(sessionId, "sessionId");
        Intrinsics.checkNotNullParameter(username, "username");

        this.authCode = authCode;
        this.credential = credential;
        this.credentialExpirationEpoch = credentialExpirationEpoch;
        this.sessionId = sessionId;
        this.username = username;
    }

    public final String getAuthCode() {
        return this.authCode;
    }

    public final String getCredential() {
        return this.credential;
    }

    public final int getCredentialExpirationEpoch() {
        return this.credentialExpirationEpoch;
    }

    public final String getSessionId() {
        return this.sessionId;
    }

    public final String getUsername() {
        return this.username;
    }

    public final void setAuthCode(String authCode) {
        // "<set-?>" is the parameter name reported when null is passed.
        Intrinsics.checkNotNullParameter(authCode, "<set-?>");
        this.authCode = authCode;
    }

    public final void setCredential(String credential) {
        Intrinsics.checkNotNullParameter(credential, "<set-?>");
        this.credential = credential;
    }

    /**
     * Unlike the String setters, this accepts any int, including 0 or negative values.
     */
    public final void setCredentialExpirationEpoch(int credentialExpirationEpoch) {
        this.credentialExpirationEpoch = credentialExpirationEpoch;
    }

    public final void setSessionId(String sessionId) {
        Intrinsics.checkNotNullParameter(sessionId, "<set-?>");
        this.sessionId = sessionId;
    }

    public final void setUsername(String username) {
        Intrinsics.checkNotNullParameter(username, "<set-?>");
        this.username = username;
    }
}
