/*
 * Immutable request body: Moshi writes each field under the snake_case key in its @Json
 * annotation, and the one constructor sets every value, the grant type included, exactly as
 * passed.
 */
package com.telvania.user.api.user_login.model;

import com.squareup.moshi.Json;

/**
 * Body of POST v1/keycloak/token that renews a session: grant type "refresh_token" with the stored
 * refresh token.
 */
public final class StartLoginWithRefreshTokenRequest {
    @Json(name = "client_id")
    public final String clientId;
    @Json(name = "device_registered")
    public final Boolean deviceRegistered;
    @Json(name = "grant_type")
    public final String grantType;
    @Json(name = "scope")
    public final String scope;
    /**
     * The key refresh_token stands where the credentials request sends username, password and
     * device_id.
     */
    @Json(name = "refresh_token")
    public final String refreshToken;

    public StartLoginWithRefreshTokenRequest(String clientId, Boolean deviceRegistered, String grantType, String scope, String refreshToken) {
        this.clientId = clientId;
        this.deviceRegistered = deviceRegistered;
        this.grantType = grantType;
        this.scope = scope;
        this.refreshToken = refreshToken;
    }
}
