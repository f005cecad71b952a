/*
 * Models a user-info response as eight mutable properties that are set together in one constructor
 * call. Seven of them are strings, and the constructor and each matching setter reject null for
 * those. userId is a primitive long with no check. Callers read the values back through plain
 * getters, so neither the constructor nor any setter can store a null string.
 */
package com.telvania.user.api.user.model;

import kotlin.jvm.internal.Intrinsics;

public final class GetUserInfoResponse {
   public static final int $stable = 8;
   private String city;
   private String emvcoActivityDescription;
   private String emvcoCategoryCode;
   private String emvcoSubCategoryName;
   private String fullName;
   private String identityNumber;
   private long userId;
   private String userType;

   /**
    * Six of the eight arguments are strings, so swapping two of them by position compiles
    * silently. Each string is checked in parameter order, and the first null aborts construction
    * before any field is assigned, so a failed call leaves no half-filled object.
    */
   public GetUserInfoResponse(String city, String emvcoActivityDescription, String emvcoCategoryCode, String emvcoSubCategoryName, String fullName, String identityNumber, long userId, String userType) {
      Intrinsics.checkNotNullParameter(city, "city");
      Intrinsics.checkNotNullParameter(emvcoActivityDescription, "emvcoActivityDescription");
      Intrinsics.checkNotNullParameter(emvcoCategoryCode, "emvcoCategoryCode");
      Intrinsics.checkNotNullParameter(emvcoSubCategoryName, "emvcoSubCategoryName");
      Intrinsics.checkNotNullParameter(fullName, "fullName");
      Intrinsics.checkNotNullParameter(identityNumber, "identityNumber");
      Intrinsics.checkNotNullParameter(userType, "userType");
      this.city = city;
      this.emvcoActivityDescription = emvcoActivityDescription;
      this.emvcoCategoryCode = emvcoCategoryCode;
      this.emvcoSubCategoryName = emvcoSubCategoryName;
      this.fullName = fullName;
      this.identityNumber = identityNumber;
      // userId has no check because a long cannot be null, and any value is stored as given,
      // including zero or a negative number.
      this.userId = userId;
      this.userType = userType;
   }

   public final String getCity() {
      return this.city;
   }

   public final String getEmvcoActivityDescription() {
      return this.emvcoActivityDescription;
   }

   public final String getEmvcoCategoryCode() {
      return this.emvcoCategoryCode;
   }

   public final String getEmvcoSubCategoryName() {
      return this.emvcoSubCategoryName;
   }

   public final String getFullName() {
      return this.fullName;
   }

   public final String getIdentityNumber() {
      return this.identityNumber;
   }

   public final long getUserId() {
      return this.userId;
   }

   public final String getUserType() {
      return this.userType;
   }

   /**
    * Each string setter repeats the constructor's null rule, so mutation cannot introduce a null
    * either. An empty or blank string still passes.
    */
   public final void setCity(String city) {
      Intrinsics.checkNotNullParameter(city, "<set-?>");
      this.city = city;
   }

   public final void setEmvcoActivityDescription(String emvcoActivityDescription) {
      Intrinsics.checkNotNullParameter(emvcoActivityDescription, "<set-?>");
      this.emvcoActivityDescription = emvcoActivityDescription;
   }

   public final void setEmvcoCategoryCode(String emvcoCategoryCode) {
      Intrinsics.checkNotNullParameter(emvcoCategoryCode, "<set-?>");
      this.emvcoCategoryCode = emvcoCategoryCode;
   }

   public final void setEmvcoSubCategoryName(String emvcoSubCategoryName) {
      Intrinsics.checkNotNullParameter(emvcoSubCategoryName, "<set-?>");
      this.emvcoSubCategoryName = emvcoSubCategoryName;
   }

   public final void setFullName(String fullName) {
      Intrinsics.checkNotNullParameter(fullName, "<set-?>");
      this.fullName = fullName;
   }

   public final void setIdentityNumber(String identityNumber) {
      Intrinsics.checkNotNullParameter(identityNumber, "<set-?>");
      this.identityNumber = identityNumber;
   }

   /**
    * This setter accepts any long without the checks the string setters apply, so the object gives
    * no range guarantee on the id.
    */
   public final void setUserId(long userId) {
      this.userId = userId;
   }

   public final void setUserType(String userType) {
      Intrinsics.checkNotNullParameter(userType, "<set-?>");
      this.userType = userType;
   }
}
