/*
 * Describes a user's registration state as read from JSON: a string id, the nested UserData and
 * UserAdditionalData, and two flags for onboarding in progress and for completed registration. The
 * id and both nested objects are checked for null by the constructor and the setters, while the
 * two booleans accept any combination. The public string constants alongside hold values equal to
 * their own names, for callers to compare against; nothing in this class reads them.
 */
package com.telvania.user.api.user.model;

import kotlin.jvm.internal.DefaultConstructorMarker;

import com.squareup.moshi.Json;

import kotlin.jvm.internal.Intrinsics;

public final class GetUserRegistrationStatusResponse {
   public static final String BAD_REQUEST = "BAD_REQUEST";

   /**
    * The companion declares no members and is only reachable as this static instance.
    */
   public static final GetUserRegistrationStatusResponse.Companion Companion = new GetUserRegistrationStatusResponse.Companion((DefaultConstructorMarker)null);
   public static final String PERSON_ALREADY_EXISTS = "PERSON_ALREADY_EXISTS";
   public static final String RENAPER_DATA_INVALID_DOCUMENT_ERROR_V2 = "RENAPER_DATA_INVALID_DOCUMENT_ERROR_V2";
   public static final String RENAPER_NOT_DATA_FOUND = "RENAPER_NOT_DATA_FOUND";
   public static final String RENAPER_UNAVAILABLE_ERROR = "RENAPER_UNAVAILABLE_ERROR";
   public static final String UNREGISTERED_USER_ERROR = "UNREGISTERED_USER_ERROR";
   public static final int $stable;
   /**
    * Binds this property to the JSON key "aditionalData" exactly as spelled. The same name is
    * repeated on the constructor parameter so that both the field and the parameter bind to that
    * key.
    */
   @Json(name = "aditionalData")
   private UserAdditionalData additionalData;
   private boolean onboardingInProgress;
   private UserData user;
   private String userId;
   private boolean userRegistered;

   static {
      $stable = 8;
   }

   /**
    * userId, user and additionalData are all checked before any assignment, so a null in any of
    * them fails construction without leaving a partially filled object.
    */
   public GetUserRegistrationStatusResponse(String userId, UserData user, @Json(name = "aditionalData") UserAdditionalData additionalData, boolean onboardingInProgress, boolean userRegistered) {
      Intrinsics.checkNotNullParameter(userId, "userId");
      Intrinsics.checkNotNullParameter(user, "user");
      Intrinsics.checkNotNullParameter(additionalData, "additionalData");
      this.userId = userId;
      this.user = user;
      this.additionalData = additionalData;
      this.onboardingInProgress = onboardingInProgress;
      this.userRegistered = userRegistered;
   }

   public final UserAdditionalData getAdditionalData() {
      return this.additionalData;
   }

   public final boolean getOnboardingInProgress() {
      return this.onboardingInProgress;
   }

   public final UserData getUser() {
      return this.user;
   }

   public final String getUserId() {
      return this.userId;
   }

   public final boolean getUserRegistered() {
      return this.userRegistered;
   }

   public final void setAdditionalData(UserAdditionalData additionalData) {
      Intrinsics.checkNotNullParameter(additionalData, "<set-?>");
      this.additionalData = additionalData;
   }

   public final void setOnboardingInProgress(boolean onboardingInProgress) {
      this.onboardingInProgress = onboardingInProgress;
   }

   public final void setUser(UserData user) {
      Intrinsics.checkNotNullParameter(user, "<set-?>");
      this.user = user;
   }

   public final void setUserId(String userId) {
      Intrinsics.checkNotNullParameter(userId, "<set-?>");
      this.userId = userId;
   }

   public final void setUserRegistered(boolean userRegistered) {
      this.userRegistered = userRegistered;
   }

   public static final class Companion {
      private Companion() {
      }

      public Companion(DefaultConstructorMarker $constructor_marker) {
         this();
      }
   }
}
