/*
 * Holds one back-side document image string for a request body. The constructor and the setter
 * both reject null before assigning, so neither of them can store a null value, though an empty
 * string is accepted.
 */
package com.telvania.user.api.user.model;

import kotlin.jvm.internal.Intrinsics;

public final class AddUserDniBackImageRequest {
   public static final int $stable = 8;
   private String documentBackImage;

   public AddUserDniBackImageRequest(String documentBackImage) {
      Intrinsics.checkNotNullParameter(documentBackImage, "documentBackImage");
      this.documentBackImage = documentBackImage;
   }

   public final String getDocumentBackImage() {
      return this.documentBackImage;
   }

   public final void setDocumentBackImage(String documentBackImage) {
      Intrinsics.checkNotNullParameter(documentBackImage, "<set-?>");
      this.documentBackImage = documentBackImage;
   }
}
