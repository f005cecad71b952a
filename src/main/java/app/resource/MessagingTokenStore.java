/*
 * Reads and writes one cloud messaging token string through the injected preferences wrapper,
 * using a single fixed key that both methods share.
 */
package app.resource;

import app.api.AppPreferences;

import kotlin.jvm.internal.Intrinsics;

public final class MessagingTokenStore {
   public AppPreferences prefs;

   public MessagingTokenStore(AppPreferences sharedPreferencesUtils) {
      Intrinsics.checkNotNullParameter(sharedPreferencesUtils, "sharedPreferencesUtils");
      this.prefs = sharedPreferencesUtils;
   }

   public final String getToken() {
      String token = this.prefs.getString("NSSACOMMONS_CLOUD_MESSAGING_TOKEN_KEY", "");
      // The read passes an empty default; if the preferences still return null, checkNotNull
      // throws instead of handing null to callers.
      Intrinsics.checkNotNull(token);
      return token;
   }

   /** Stores the messaging token getToken returns from then on. */
   public final void saveToken(String token) {
      Intrinsics.checkNotNullParameter(token, "token");
      this.prefs.putString("NSSACOMMONS_CLOUD_MESSAGING_TOKEN_KEY", token);
   }
}
