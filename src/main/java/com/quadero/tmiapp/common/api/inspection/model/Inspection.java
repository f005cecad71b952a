/*
 * Gson model for one inspection record: the card inspected, the inspector, up to three TripData
 * entries, the line by name and by master id, a pass/fail flag and an optional ValidationReason.
 * Kotlin-style null checks in the constructor and setters guard cardInfo, comment, inspectionDate
 * and line; every other reference may be null. Gson can build the object without running the
 * constructor, so those guards hold only for objects built in code.
 */
package com.quadero.tmiapp.common.api.inspection.model;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class Inspection {
    @SerializedName("cardInfo")

    private CardInfo cardInfo;

    @SerializedName("comment")
    private String comment;

    @SerializedName("id")
    private Long id;

    @SerializedName("inspectionDate")
    private String inspectionDate;

    @SerializedName("inspectionResult")
    private boolean inspectionResult;

    @SerializedName("inspector")
    private Inspector inspector;

    @SerializedName("tripData1")
    private TripData tripData1;

    @SerializedName("tripData2")
    private TripData tripData2;

    @SerializedName("tripData3")
    private TripData tripData3;

    @SerializedName("line")
    private String line;

    @SerializedName("lineMasterId")
    private long lineMasterId;

    @SerializedName("validationReason")
    private ValidationReason validationReason;

    public Inspection(CardInfo cardInfo, String comment, Long id, String inspectionDate,
                      boolean inspectionResult, Inspector inspector, TripData tripData1,
                      TripData tripData2, TripData tripData3, String line, long lineMasterId,
                      ValidationReason validationReason) {
        // Each failed check throws and names the parameter, so a null comment reports "comment".
        Intrinsics.checkNotNullParameter(cardInfo, "cardInfo");
        Intrinsics.checkNotNullParameter(comment, "comment");
        Intrinsics.checkNotNullParameter(inspectionDate, "inspectionDate");
        Intrinsics.checkNotNullParameter(line, "line");
        this.cardInfo = cardInfo;
        this.comment = comment;
        this.id = id;
        this.inspectionDate = inspectionDate;
        this.inspectionResult = inspectionResult;
        this.inspector = inspector;
        this.tripData1 = tripData1;
        this.tripData2 = tripData2;
        this.tripData3 = tripData3;
        this.line = line;
        this.lineMasterId = lineMasterId;
        this.validationReason = validationReason;
    }



    public final CardInfo getCardInfo() {
        return this.cardInfo;
    }

    public final String getComment() {
        return this.comment;
    }

    public final Long getId() {
        return this.id;
    }

    public final String getInspectionDate() {
        return this.inspectionDate;
    }

    public final boolean getInspectionResult() {
        return this.inspectionResult;
    }

    public final Inspector getInspector() {
        return this.inspector;
    }

    public final String getLine() {
        return this.line;
    }

    public final long getLineMasterId() {
        return this.lineMasterId;
    }

    public final TripData getTripData1() {
        return this.tripData1;
    }

    public final TripData getTripData2() {
        return this.tripData2;
    }

    public final TripData getTripData3() {
        return this.tripData3;
    }

    public final ValidationReason getValidationReason() {
        return this.validationReason;
    }

    public final void setCardInfo(CardInfo cardInfo) {
        // Setter checks report "<set-?>" as the parameter name instead of the field name.
        Intrinsics.checkNotNullParameter(cardInfo, "<set-?>");
        this.cardInfo = cardInfo;
    }

    public final void setComment(String comment) {
        Intrinsics.checkNotNullParameter(comment, "<set-?>");
        this.comment = comment;
    }

    public final void setId(Long id) {
        this.id = id;
    }

    public final void setInspectionDate(String inspectionDate) {
        Intrinsics.checkNotNullParameter(inspectionDate, "<set-?>");
        this.inspectionDate = inspectionDate;
    }

    public final void setInspectionResult(boolean inspectionResult) {
        this.inspectionResult = inspectionResult;
    }

    public final void setInspector(Inspector inspector) {
        this.inspector = inspector;
    }

    public final void setLine(String line) {
        Intrinsics.checkNotNullParameter(line, "<set-?>");
        this.line = line;
    }

    public final void setLineMasterId(long lineMasterId) {
        this.lineMasterId = lineMasterId;
    }

    public final void setTripData1(TripData tripData1) {
        this.tripData1 = tripData1;
    }

    public final void setTripData2(TripData tripData2) {
        this.tripData2 = tripData2;
    }

    public final void setTripData3(TripData tripData3) {
        this.tripData3 = tripData3;
    }

    public final void setValidationReason(ValidationReason validationReason) {
        this.validationReason = validationReason;
    }
}
