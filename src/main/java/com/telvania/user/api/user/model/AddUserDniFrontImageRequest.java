/*
 * Carries a single front-side document image string as a request payload. The constructor and the
 * setter each reject null before assigning, so neither path can leave the field null, though an
 * empty string still passes.
 */
package com.telvania.user.api.user.model;

import kotlin.jvm.internal.Intrinsics;

public final class AddUserDniFrontImageRequest {
   public static final int $stable = 8;
   private String documentFrontImage;

   public AddUserDniFrontImageRequest(String documentFrontImage) {
      Intrinsics.checkNotNullParameter(documentFrontImage, "documentFrontImage");
      this.documentFrontImage = documentFrontImage;
   }

   public final String getDocumentFrontImage() {
      return this.documentFrontImage;
   }

   public final void setDocumentFrontImage(String documentFrontImage) {
      Intrinsics.checkNotNullParameter(documentFrontImage, "<set-?>");
      this.documentFrontImage = documentFrontImage;
   }
}
