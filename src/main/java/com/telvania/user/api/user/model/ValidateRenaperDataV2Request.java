/*
 * Packs four required strings, dateOfIssue, documentNumber, gender and processId, into one mutable
 * request object. All four are kept as raw text with no format checks, so any date layout or
 * gender code the caller passes is stored as given. Only null is rejected, in both the constructor
 * and the setters.
 */
package com.telvania.user.api.user.model;

import kotlin.jvm.internal.Intrinsics;

public final class ValidateRenaperDataV2Request {
   public static final int $stable = 8;
   private String dateOfIssue;
   private String documentNumber;
   private String gender;
   private String processId;

   /**
    * All four parameters are strings, so passing them in the wrong order compiles and goes
    * undetected. Each one is null-checked in turn before any field is set.
    */
   public ValidateRenaperDataV2Request(String dateOfIssue, String documentNumber, String gender, String processId) {
      Intrinsics.checkNotNullParameter(dateOfIssue, "dateOfIssue");
      Intrinsics.checkNotNullParameter(documentNumber, "documentNumber");
      Intrinsics.checkNotNullParameter(gender, "gender");
      Intrinsics.checkNotNullParameter(processId, "processId");
      this.dateOfIssue = dateOfIssue;
      this.documentNumber = documentNumber;
      this.gender = gender;
      this.processId = processId;
   }

   public final String getDateOfIssue() {
      return this.dateOfIssue;
   }

   public final String getDocumentNumber() {
      return this.documentNumber;
   }

   public final String getGender() {
      return this.gender;
   }

   public final String getProcessId() {
      return this.processId;
   }

   public final void setDateOfIssue(String dateOfIssue) {
      Intrinsics.checkNotNullParameter(dateOfIssue, "<set-?>");
      this.dateOfIssue = dateOfIssue;
   }

   public final void setDocumentNumber(String documentNumber) {
      Intrinsics.checkNotNullParameter(documentNumber, "<set-?>");
      this.documentNumber = documentNumber;
   }

   public final void setGender(String gender) {
      Intrinsics.checkNotNullParameter(gender, "<set-?>");
      this.gender = gender;
   }

   public final void setProcessId(String processId) {
      Intrinsics.checkNotNullParameter(processId, "<set-?>");
      this.processId = processId;
   }
}
