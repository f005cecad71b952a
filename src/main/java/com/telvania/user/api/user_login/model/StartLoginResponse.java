/*
 * Holds the three tokens returned when a login is started, read from JSON by Moshi. The
 * access_token and refresh_token keys map to the access and refresh fields, while the Firebase
 * token is read under its own field name. The access and refresh tokens are checked for null both
 * in the constructor and in their setters, so a response or caller that leaves either one out
 * fails with an exception. The Firebase token may be null. The Companion holds no state.
 */
package com.telvania.user.api.user_login.model;

import kotlin.jvm.internal.DefaultConstructorMarker;

import com.squareup.moshi.Json;

import kotlin.jvm.internal.Intrinsics;

public final class StartLoginResponse {
    public static final String ACCOUNT_IS_NOT_FULLY_SET_UP = "ACCOUNT_IS_NOT_FULLY_SET_UP";
    public static final Companion Companion = new Companion(null);
    public static final int $stable;
    @Json(name = "access_token")
    private String accessToken;
    private String firebaseToken;
    @Json(name = "refresh_token")
    private String refreshToken;

    static {
        $stable = 8;
    }

    /**
     * The two Intrinsics checks run before any field is assigned, so a null access or refresh
     * token throws, and the error names that parameter.
     */
    public StartLoginResponse(@Json(name = "access_token") String accessToken, String firebaseToken,
            @Json(name = "refresh_token") String refreshToken) {
        Intrinsics.checkNotNullParameter(accessToken, "accessToken");
        Intrinsics.checkNotNullParameter(refreshToken, "refreshToken");
        this.accessToken = accessToken;
        this.firebaseToken = firebaseToken;
        this.refreshToken = refreshToken;
    }

    public final String getAccessToken() {
        return accessToken;
    }

    public final String getFirebaseToken() {
        return firebaseToken;
    }

    public final String getRefreshToken() {
        return refreshToken;
    }

    public final void setAccessToken(String accessToken) {
        // A null value throws here, and the message names the parameter "<set-?>" instead of
        // accessToken.
        Intrinsics.checkNotNullParameter(accessToken, "<set-?>");
        this.accessToken = accessToken;
    }

    public final void setFirebaseToken(String firebaseToken) {
        this.firebaseToken = firebaseToken;
    }

    public final void setRefreshToken(String refreshToken) {
        Intrinsics.checkNotNullParameter(refreshToken, "<set-?>");
        this.refreshToken = refreshToken;
    }

    public static final class Companion {
        private Companion() {}

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
