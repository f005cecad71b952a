/*
 * Gson model for one trip, the type of each of Inspection's three trip slots: bus number, line by
 * text and by master id, social attribute by text and by id, section, direction, trip date and an
 * int value. The constructor and setters reject a null line, socialAttribute or tripDate. All
 * numbers are primitives that read as 0 when JSON omits them.
 */
package com.quadero.tmiapp.common.api.inspection.model;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class TripData {

    @SerializedName("busNumber")
    private long busNumber;

    @SerializedName("line")
    private String line;

    @SerializedName("lineMasterId")
    private long lineMasterId;

    /**
     * socialAttribute and socialAttributeId travel as a pair, but nothing checks that they agree.
     */
    @SerializedName("socialAttribute")
    private String socialAttribute;

    @SerializedName("socialAttributeId")
    private long socialAttributeId;

    /**
     * section and direction are plain longs with no range check here.
     */
    @SerializedName("section")
    private long section;

    @SerializedName("direction")
    private long direction;

    /**
     * Raw date string, with no parsing or format check.
     */
    @SerializedName("tripDate")
    private String tripDate;

    /**
     * value is an int, unlike the long fields around it, so a JSON number outside the int range
     * fails to parse.
     */
    @SerializedName("value")
    private int value;

    public TripData(long busNumber, String line, long lineMasterId, String socialAttribute,
                    long socialAttributeId, long section, long direction, String tripDate, int value) {
        // The checks run before any field is set, so a null argument throws and no object is
        // built.
        Intrinsics.checkNotNullParameter(line, "line");
        Intrinsics.checkNotNullParameter(socialAttribute, "socialAttribute");
        Intrinsics.checkNotNullParameter(tripDate, "tripDate");
        this.busNumber = busNumber;
        this.line = line;
        this.lineMasterId = lineMasterId;
        this.socialAttribute = socialAttribute;
        this.socialAttributeId = socialAttributeId;
        this.section = section;
        this.direction = direction;
        this.tripDate = tripDate;
        this.value = value;
    }

    public final long getBusNumber() {
        return this.busNumber;
    }

    public final long getDirection() {
        return this.direction;
    }

    public final String getLine() {
        return this.line;
    }

    public final long getLineMasterId() {
        return this.lineMasterId;
    }

    public final long getSection() {
        return this.section;
    }

    public final String getSocialAttribute() {
        return this.socialAttribute;
    }

    public final long getSocialAttributeId() {
        return this.socialAttributeId;
    }

    public final String getTripDate() {
        return this.tripDate;
    }

    public final int getValue() {
        return this.value;
    }

    public final void setBusNumber(long busNumber) {
        this.busNumber = busNumber;
    }

    public final void setDirection(long direction) {
        this.direction = direction;
    }

    public final void setLine(String line) {
        // Same null guard as the constructor, naming the parameter "<set-?>".
        Intrinsics.checkNotNullParameter(line, "<set-?>");
        this.line = line;
    }

    public final void setLineMasterId(long lineMasterId) {
        this.lineMasterId = lineMasterId;
    }

    public final void setSection(long section) {
        this.section = section;
    }

    public final void setSocialAttribute(String socialAttribute) {
        Intrinsics.checkNotNullParameter(socialAttribute, "<set-?>");
        this.socialAttribute = socialAttribute;
    }

    public final void setSocialAttributeId(long socialAttributeId) {
        this.socialAttributeId = socialAttributeId;
    }

    public final void setTripDate(String tripDate) {
        Intrinsics.checkNotNullParameter(tripDate, "<set-?>");
        this.tripDate = tripDate;
    }

    /**
     * Any int is stored, including 0 and negatives.
     */
    public final void setValue(int value) {
        this.value = value;
    }
}
