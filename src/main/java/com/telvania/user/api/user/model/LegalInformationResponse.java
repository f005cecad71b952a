/*
 * Holds one legal text entry as a description, a type string and an integer version, all set
 * together by the constructor. The two strings are guarded against null in both the constructor
 * and their setters. version accepts any int, including zero or negative values, since no range
 * check is applied anywhere.
 */
package com.telvania.user.api.user.model;

import kotlin.jvm.internal.Intrinsics;

public final class LegalInformationResponse {
   public static final int $stable = 8;
   private String description;
   private String type;
   private int version;

   public LegalInformationResponse(String description, String type, int version) {
      Intrinsics.checkNotNullParameter(description, "description");
      Intrinsics.checkNotNullParameter(type, "type");
      this.description = description;
      this.type = type;
      this.version = version;
   }

   public final String getDescription() {
      return this.description;
   }

   public final String getType() {
      return this.type;
   }

   public final int getVersion() {
      return this.version;
   }

   public final void setDescription(String description) {
      Intrinsics.checkNotNullParameter(description, "<set-?>");
      this.description = description;
   }

   public final void setType(String type) {
      Intrinsics.checkNotNullParameter(type, "<set-?>");
      this.type = type;
   }

   public final void setVersion(int version) {
      this.version = version;
   }
}
