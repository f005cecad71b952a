/*
 * Represents extra status information as a Type enum plus an optional message. Adapter converts
 * the raw UserAdditionalDataJson form, where the type is a free string, into this class. A null or
 * unrecognized type string becomes NONE, so the adapter always supplies a type, while the message
 * passes through and may be null.
 */
package com.telvania.user.api.user.model;

import com.squareup.moshi.FromJson;

import kotlin.jvm.internal.Intrinsics;

public final class UserAdditionalData {
   public static final int $stable = 8;
   private String message;
   private UserAdditionalData.Type type;

   public UserAdditionalData(UserAdditionalData.Type type, String message) {
      Intrinsics.checkNotNullParameter(type, "type");
      this.type = type;
      // message is stored unchecked and may be null; its setter likewise accepts null.
      this.message = message;
   }

   public final String getMessage() {
      return this.message;
   }

   public final UserAdditionalData.Type getType() {
      return this.type;
   }

   public final void setMessage(String message) {
      this.message = message;
   }

   public final void setType(UserAdditionalData.Type type) {
      Intrinsics.checkNotNullParameter(type, "<set-?>");
      this.type = type;
   }

   /**
    * NONE doubles as the adapter's fallback for absent or unknown type strings, so it cannot be
    * told apart from a payload that sent "NONE" explicitly.
    */
   public static enum Type {
      RENAPER_NOHIT_ERROR,
      RENAPER_UNAVAILABLE_ERROR,
      NONE;
   }

   public static final class Adapter {
      public static final int $stable = 0;

      // A missing type maps to NONE
      @FromJson
      public final UserAdditionalData fromJson(UserAdditionalDataJson userAdditionalDataJson) {
         Intrinsics.checkNotNullParameter(userAdditionalDataJson, "userAdditionalDataJson");
         UserAdditionalData.Type type;
         if (userAdditionalDataJson.getType() == null) {
            type = UserAdditionalData.Type.NONE;
         } else {
            String it = userAdditionalDataJson.getType();
            Intrinsics.checkNotNull(it);
            // An unknown or differently cased type string makes valueOf throw
            // IllegalArgumentException, which falls back to NONE.
            try {
               type = UserAdditionalData.Type.valueOf(it);
            } catch (IllegalArgumentException e) {
               type = UserAdditionalData.Type.NONE;
            }
         }

         // The message is copied through without any check, so a null message in the JSON form
         // stays null here.
         return new UserAdditionalData(type, userAdditionalDataJson.getMessage());
      }
   }
}
