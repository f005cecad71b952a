/*
 * Raw form of UserAdditionalData as read from JSON, with type kept as an unchecked string. Both
 * fields may be null, and UserAdditionalData.Adapter maps this class into the typed one.
 */
package com.telvania.user.api.user.model;

public final class UserAdditionalDataJson {
   public static final int $stable = 8;
   private String message;
   private String type;

   public UserAdditionalDataJson(String type, String message) {
      this.type = type;
      this.message = message;
   }

   public final String getMessage() {
      return this.message;
   }

   public final String getType() {
      return this.type;
   }

   public final void setMessage(String message) {
      this.message = message;
   }

   public final void setType(String type) {
      this.type = type;
   }
}
