/*
 * Pairs a selfie image string with a device token for one request. Both values are required to be
 * non-null by the constructor and the setters, though empty strings pass, and the object stays
 * mutable after construction.
 */
package com.telvania.user.api.user.model;

import kotlin.jvm.internal.Intrinsics;

public final class ValidateRenaperSelfieImageV2Request {
   public static final int $stable = 8;
   private String deviceToken;
   private String selfieImage;

   /**
    * The parameter order is selfie image then device token, the reverse of the field declaration
    * order. Both are strings, so a swap compiles.
    */
   public ValidateRenaperSelfieImageV2Request(String selfieImage, String deviceToken) {
      Intrinsics.checkNotNullParameter(selfieImage, "selfieImage");
      Intrinsics.checkNotNullParameter(deviceToken, "deviceToken");
      this.selfieImage = selfieImage;
      this.deviceToken = deviceToken;
   }

   public final String getDeviceToken() {
      return this.deviceToken;
   }

   public final String getSelfieImage() {
      return this.selfieImage;
   }

   public final void setDeviceToken(String deviceToken) {
      Intrinsics.checkNotNullParameter(deviceToken, "<set-?>");
      this.deviceToken = deviceToken;
   }

   public final void setSelfieImage(String selfieImage) {
      Intrinsics.checkNotNullParameter(selfieImage, "<set-?>");
      this.selfieImage = selfieImage;
   }
}
