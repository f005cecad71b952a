/*
 * Gson model for an activity summary: total, valid and invalid inspection counts, plus the first
 * and last inspection dates as strings. It has no checks, so the counts can be any long and the
 * dates may be null.
 */
package com.quadero.tmiapp.common.api.inspection.model;

import com.google.gson.annotations.SerializedName;

public final class MyActivityReportDto
{
    /**
     * Counts are stored as received. The class does not require inspectionCount to equal valid
     * plus invalid, so a caller must not assume it.
     */
    @SerializedName("inspectionCount")
    private long inspectionCount;

    /**
     * A missing count reads as 0 because these fields are primitive longs.
     */
    @SerializedName("validInspectionCount")
    private long validInspectionCount;

    @SerializedName("invalidInspectionCount")
    private long invalidInspectionCount;

    /**
     * Dates stay unparsed strings and may be null; the constructor and setters both accept null.
     */
    @SerializedName("firstInspectionDate")
    private String firstInspectionDate;


    @SerializedName("lastInspectionDate")
    private String lastInspectionDate;


    public MyActivityReportDto(long inspectionCount, long validInspectionCount, long invalidInspectionCount,
                               String firstInspectionDate, String lastInspectionDate) {
        this.inspectionCount = inspectionCount;
        this.validInspectionCount = validInspectionCount;
        this.invalidInspectionCount = invalidInspectionCount;
        this.firstInspectionDate = firstInspectionDate;
        this.lastInspectionDate = lastInspectionDate;
    }



    public final String getFirstInspectionDate() {
        return this.firstInspectionDate;
    }

    public final long getInspectionCount() {
        return this.inspectionCount;
    }

    public final long getInvalidInspectionCount() {
        return this.invalidInspectionCount;
    }

    public final String getLastInspectionDate() {
        return this.lastInspectionDate;
    }

    public final long getValidInspectionCount() {
        return this.validInspectionCount;
    }

    public final void setFirstInspectionDate(String firstInspectionDate) {
        this.firstInspectionDate = firstInspectionDate;
    }

    /**
     * Takes any value, including negatives; the other counts are not rechecked.
     */
    public final void setInspectionCount(long inspectionCount) {
        this.inspectionCount = inspectionCount;
    }

    public final void setInvalidInspectionCount(long invalidInspectionCount) {
        this.invalidInspectionCount = invalidInspectionCount;
    }

    public final void setLastInspectionDate(String lastInspectionDate) {
        this.lastInspectionDate = lastInspectionDate;
    }

    public final void setValidInspectionCount(long validInspectionCount) {
        this.validInspectionCount = validInspectionCount;
    }
}
