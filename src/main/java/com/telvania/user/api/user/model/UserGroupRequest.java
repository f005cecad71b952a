/*
 * Carries a single device token string as a request body. The constructor and the setter both
 * reject null before assigning, though an empty string is accepted.
 */
package com.telvania.user.api.user.model;

import kotlin.jvm.internal.Intrinsics;

public final class UserGroupRequest {
   public static final int $stable = 8;
   private String deviceToken;

   public UserGroupRequest(String deviceToken) {
      Intrinsics.checkNotNullParameter(deviceToken, "deviceToken");
      this.deviceToken = deviceToken;
   }

   public final String getDeviceToken() {
      return this.deviceToken;
   }

   public final void setDeviceToken(String deviceToken) {
      Intrinsics.checkNotNullParameter(deviceToken, "<set-?>");
      this.deviceToken = deviceToken;
   }
}
