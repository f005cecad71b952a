/*
 * Plain holder for a username, credential bytes, an int expiration epoch, a session id and an auth
 * code; an instance is passed to the native vsamLoginRequestToken2 as its result argument.
 */
package com.quadero.subemobileclient.security;

import androidx.annotation.Keep;

@Keep
public class VsamToken {
    public String username;
    public byte[] credential;
    public int credentialExpirationEpoch;
    public byte[] sessionId;
    public byte[] authCode;


    /**
     * Leaves every field null or 0, ready to be filled through the public fields or the setters.
     */
    public VsamToken() {}


    public VsamToken(String username, byte[] credential, int credentialExpirationEpoch, byte[] sessionId, byte[] authCode) {
        this.username = username;
        this.credential = credential;
        this.credentialExpirationEpoch = credentialExpirationEpoch;
        this.sessionId = sessionId;
        this.authCode = authCode;
    }

    /**
     * Returns the array itself, so changes a caller makes to it show up in this token.
     */
    public byte[] getAuthCode() {
        return authCode;
    }

    public byte[] getCredential() {
        return credential;
    }

    public int getCredentialExpirationEpoch() {
        return credentialExpirationEpoch;
    }

    public byte[] getSessionId() {
        return sessionId;
    }

    public String getUsername() {
        return username;
    }

    public void setAuthCode(byte[] authCode) {
        this.authCode = authCode;
    }

    public void setCredential(byte[] credential) {
        this.credential = credential;
    }

    public void setCredentialExpirationEpoch(int credentialExpirationEpoch) {
        this.credentialExpirationEpoch = credentialExpirationEpoch;
    }

    public void setSessionId(byte[] sessionId) {
        this.sessionId = sessionId;
    }

    public void setUsername(String username) {
        this.username = username;
    }
}
