/*
 * Raw JSON shape of a user, keeping userStatus as a nullable string that UserData.Adapter later
 * maps to an enum. Only email is checked for null, in both the constructor and its setter. name,
 * lastName and userStatus may be null.
 */
package com.telvania.user.api.user.model;

import com.squareup.moshi.Json;

import kotlin.jvm.internal.Intrinsics;

public final class UserDataJson {
   public static final int $stable = 8;
   private String email;
   /**
    * The JSON key is the all-lowercase "lastname". The annotation is repeated on the constructor
    * parameter so that parsing binds that key to this field.
    */
   @Json(
      name = "lastname"
   )
   private String lastName;
   private String name;
   private String userStatus;

   public UserDataJson(String userStatus, String name, @Json(name = "lastname") String lastName, String email) {
      Intrinsics.checkNotNullParameter(email, "email");
      this.userStatus = userStatus;
      this.name = name;
      this.lastName = lastName;
      this.email = email;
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

   public final String getUserStatus() {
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

   public final void setUserStatus(String userStatus) {
      this.userStatus = userStatus;
   }
}
