/*
 * Bundles the five string inputs of a new-user registration request: a client-id email parameter,
 * the email, the password, the phone number and a mobile token. The constructor and each setter
 * reject null for every one of them, though empty strings pass. The object is mutable, so any
 * field can be replaced after construction.
 */
package com.telvania.user.api.user.model;

import kotlin.jvm.internal.Intrinsics;

public final class NewUserRegistrationRequest {
   public static final int $stable = 8;
   private String custClientIdEmailParameter;
   private String email;
   private String mobileToken;
   /**
    * The password is held as a plain String and getPassword returns it unchanged.
    */
   private String password;
   private String phoneNumber;

   /**
    * The parameter order (client parameter, email, password, phone, token) differs from the
    * alphabetical field order. All five are strings, so positional mix-ups compile. The checks run
    * in parameter order, before any assignment.
    */
   public NewUserRegistrationRequest(String custClientIdEmailParameter, String email, String password, String phoneNumber, String mobileToken) {
      Intrinsics.checkNotNullParameter(custClientIdEmailParameter, "custClientIdEmailParameter");
      Intrinsics.checkNotNullParameter(email, "email");
      Intrinsics.checkNotNullParameter(password, "password");
      Intrinsics.checkNotNullParameter(phoneNumber, "phoneNumber");
      Intrinsics.checkNotNullParameter(mobileToken, "mobileToken");
      this.custClientIdEmailParameter = custClientIdEmailParameter;
      this.email = email;
      this.password = password;
      this.phoneNumber = phoneNumber;
      this.mobileToken = mobileToken;
   }

   public final String getCustClientIdEmailParameter() {
      return this.custClientIdEmailParameter;
   }

   public final String getEmail() {
      return this.email;
   }

   public final String getMobileToken() {
      return this.mobileToken;
   }

   public final String getPassword() {
      return this.password;
   }

   public final String getPhoneNumber() {
      return this.phoneNumber;
   }

   public final void setCustClientIdEmailParameter(String custClientIdEmailParameter) {
      Intrinsics.checkNotNullParameter(custClientIdEmailParameter, "<set-?>");
      this.custClientIdEmailParameter = custClientIdEmailParameter;
   }

   public final void setEmail(String email) {
      Intrinsics.checkNotNullParameter(email, "<set-?>");
      this.email = email;
   }

   public final void setMobileToken(String mobileToken) {
      Intrinsics.checkNotNullParameter(mobileToken, "<set-?>");
      this.mobileToken = mobileToken;
   }

   public final void setPassword(String password) {
      Intrinsics.checkNotNullParameter(password, "<set-?>");
      this.password = password;
   }

   public final void setPhoneNumber(String phoneNumber) {
      Intrinsics.checkNotNullParameter(phoneNumber, "<set-?>");
      this.phoneNumber = phoneNumber;
   }
}
