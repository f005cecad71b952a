/*
 * Keeps the pre-login session in encrypted preferences under fixed keys. saveSession writes the
 * access token, a user id taken from that token's userId claim, the refresh token and a Firebase
 * token. The getters read values back with defaults: "undefined" for the id and an empty string
 * for the access token. clearTokens removes the three tokens but keeps the stored user id, so
 * getUserId still returns the last saved id afterwards.
 */
package app.onboarding;

import app.api.EncryptedPreferences;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class PremainSessionStore {

    public PremainSessionStore(EncryptedPreferences sharedPreferencesUtils) {
        Intrinsics.checkNotNullParameter(sharedPreferencesUtils, "sharedPreferencesUtils");
        this.sharedPreferences = sharedPreferencesUtils;
    }

    public EncryptedPreferences sharedPreferences;

    @NotNull
    public final String getUserId() {
        // Returns "undefined" when no id was ever saved; checkNotNull throws if the preferences
        // still return null.
        String userId = sharedPreferences.getString(
               "PREMAIN_USER_ID_KEY","undefined");
        Intrinsics.checkNotNull(userId);
        return userId;
    }

    @NotNull
    public final String getAccessToken() {
        String accessToken = sharedPreferences.getString(
                "PREMAIN_USER_ACCESS_TOKEN_KEY", "");
        Intrinsics.checkNotNull(accessToken);
        return accessToken;
    }

    public final void saveSession(@NotNull String accessToken, @NotNull String refreshToken, @Nullable String firebaseToken) {
        Intrinsics.checkNotNullParameter(accessToken,"accessToken");
        Intrinsics.checkNotNullParameter(refreshToken,"refreshToken");
        // The access token must be stored first, because the claim lookup below reads it back
        // through getAccessToken rather than using the parameter. A token that cannot be parsed
        // makes the JWT constructor throw after this write.
        sharedPreferences.putString(
                "PREMAIN_USER_ACCESS_TOKEN_KEY", accessToken
        );

        // Read the "userId" claim from the stored access token, falling back to an empty claim
        com.auth0.android.jwt.Claim userIdClaim = (new com.auth0.android.jwt.JWT(this.getAccessToken())).getClaims().get("userId");
        // When the claims map has no userId entry, the claim is requested through getClaim
        // instead.
        if (userIdClaim == null) {
            userIdClaim = new com.auth0.android.jwt.JWT(this.getAccessToken()).getClaim("userId");
        }

        // The id is stored as the string form of the claim value, or "undefined" when it has none.
        sharedPreferences.putString("PREMAIN_USER_ID_KEY",
                userIdClaim.asString() != null ? userIdClaim.asString() : "undefined"
        );

        sharedPreferences.putString(
                "PREMAIN_USER_REFRESH_TOKEN_KEY", refreshToken);
        // A null Firebase token is stored as an empty string, so the key is written on every save.
        if (firebaseToken == null) {
            firebaseToken = "";
        }

        sharedPreferences.putString("PREMAIN_USER_FIREBASE_TOKEN_KEY",
                firebaseToken);
    }

    public final void clearTokens() {
        sharedPreferences.remove("PREMAIN_USER_ACCESS_TOKEN_KEY" );
        sharedPreferences.remove("PREMAIN_USER_FIREBASE_TOKEN_KEY");
        sharedPreferences.remove("PREMAIN_USER_REFRESH_TOKEN_KEY");
    }

}
