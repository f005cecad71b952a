package com.telvania.user.api.user_login.model;

import com.squareup.moshi.Json;

/**
 * Body of POST v1/keycloak/token that logs in with e-mail and password (grant type "password"),
 * telling the server whether this device has a messaging token and which it is.
 */
public final class StartLoginWithCredentialsRequest {
    @Json(name = "client_id")
    public final String clientId;
    @Json(name = "device_registered")
    public final Boolean deviceRegistered;
    @Json(name = "grant_type")
    public final String grantType;
    @Json(name = "scope")
    public final String scope;
    @Json(name = "username")
    public final String username;
    @Json(name = "password")
    public final String password;
    @Json(name = "device_id")
    public final String deviceId;

    public StartLoginWithCredentialsRequest(String clientId, Boolean deviceRegistered, String grantType, String scope,
            String username, String password, String deviceId) {
        this.clientId = clientId;
        this.deviceRegistered = deviceRegistered;
        this.grantType = grantType;
        this.scope = scope;
        this.username = username;
        this.password = password;
        this.deviceId = deviceId;
    }
}
