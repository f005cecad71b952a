/*
 * Holds a terms-of-agreement update result as a type string and an int version. The constructor
 * and the type setter reject null, while version accepts any int value, including zero or
 * negatives.
 */
package com.telvania.user.api.user.model;

import kotlin.jvm.internal.Intrinsics;

public final class UserClientTermsOfAgreementUpdateResponse {
   public static final int $stable = 8;
   private String type;
   private int version;

   public UserClientTermsOfAgreementUpdateResponse(String type, int version) {
      Intrinsics.checkNotNullParameter(type, "type");
      this.type = type;
      this.version = version;
   }

   public final String getType() {
      return this.type;
   }

   public final int getVersion() {
      return this.version;
   }

   public final void setType(String type) {
      Intrinsics.checkNotNullParameter(type, "<set-?>");
      this.type = type;
   }

   public final void setVersion(int version) {
      this.version = version;
   }
}
