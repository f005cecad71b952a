/*
 * Holds a user's status, name, last name and email, with equals and hashCode defined over all
 * four, so two instances with the same values compare equal. userStatus and email are required to
 * be non-null, while name and lastName may be null. Adapter builds this class from the raw
 * UserDataJson, mapping the status string to a UserStatus constant.
 */
package com.telvania.user.api.user.model;

import com.squareup.moshi.FromJson;

import kotlin.jvm.internal.Intrinsics;

public final class UserData {
   public static final int $stable = 8;
   private String email;
   private String lastName;
   private String name;
   private UserData.UserStatus userStatus;

   public UserData(UserData.UserStatus userStatus, String name, String lastName, String email) {
      Intrinsics.checkNotNullParameter(userStatus, "userStatus");
      Intrinsics.checkNotNullParameter(email, "email");
      this.userStatus = userStatus;
      this.name = name;
      this.lastName = lastName;
      this.email = email;
   }

   @Override
   public boolean equals(Object other) {
      // equal becomes true only when every nested check passes. A null, a different class or any
      // differing field leaves it false. The strings are compared with areEqual, which accepts
      // null, so two null names match.
      boolean equal = false;
      if (other != null) {
         equal = false;
         if (other instanceof UserData) {
            equal = false;
            if (this.userStatus == ((UserData)other).userStatus) {
               equal = false;
               if (Intrinsics.areEqual(this.name, ((UserData)other).name)) {
                  equal = false;
                  if (Intrinsics.areEqual(this.lastName, ((UserData)other).lastName)) {
                     equal = false;
                     if (Intrinsics.areEqual(this.email, ((UserData)other).email)) {
                        equal = true;
                     }
                  }
               }
            }
         }
      }

      return equal;
   }

   @Override
   public int hashCode() {
      // Folds the fields in the same order that equals compares them, multiplying by 31 at each
      // step, with a null name or last name adding 0. For example, with both names null the result
      // is ((s*31)*31)*31 + e, where s is the status hash and e is the email hash. The enum hash
      // is identity-based, so results are not comparable across runs.
      int result = this.userStatus.hashCode();
      result = result * 31 + (this.name == null ? 0 : this.name.hashCode());
      result = result * 31 + (this.lastName == null ? 0 : this.lastName.hashCode());
      result = result * 31 + this.email.hashCode();
      return result;
   }

   public final String getEmail() {
      return this.email;
   }

   public final String getLastName() {
      return this.lastName;
   }

   public final String getName() {
      return this.name;
   }

   public final UserData.UserStatus getUserStatus() {
      return this.userStatus;
   }

   public final void setEmail(String email) {
      Intrinsics.checkNotNullParameter(email, "<set-?>");
      this.email = email;
   }

   public final void setLastName(String lastName) {
      this.lastName = lastName;
   }

   public final void setName(String name) {
      this.name = name;
   }

   public final void setUserStatus(UserData.UserStatus userStatus) {
      Intrinsics.checkNotNullParameter(userStatus, "<set-?>");
      this.userStatus = userStatus;
   }

   public static enum UserStatus {
      REQUIRES_VERIFY_EMAIL,
      REQUIRES_UPDATE_PASSWORD,
      REQUIRES_RENAPER_DATA_VALIDATION,
      REQUIRES_RENAPER_SELFIE_VALIDATION,
      PENDING_RENAPER_SELFIE_VALIDATION,
      REQUIRES_TERMS_OF_AGREEMENT_ACCEPTATION,
      REQUIRES_GALRIVIK,
      NONE;
   }

   public static final class Adapter {
      public static final int $stable = 0;

      // A missing status maps to NONE
      @FromJson
      public final UserData fromJson(UserDataJson userDataJson) {
         Intrinsics.checkNotNullParameter(userDataJson, "userDataJson");
         UserData.UserStatus userStatus;
         if (userDataJson.getUserStatus() == null) {
            userStatus = UserData.UserStatus.NONE;
         } else {
            String it = userDataJson.getUserStatus();
            Intrinsics.checkNotNull(it);
            // valueOf needs the exact constant name. Unlike UserAdditionalData.Adapter there is no
            // catch here, so an unknown or differently cased status throws
            // IllegalArgumentException out of fromJson.
            userStatus = UserData.UserStatus.valueOf(it);
         }

         // name and lastName pass through as possibly null, while the UserData constructor rejects
         // a null email.
         return new UserData(userStatus, userDataJson.getName(), userDataJson.getLastName(), userDataJson.getEmail());
      }
   }
}
