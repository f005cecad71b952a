/*
 * Gson model for a transport line: its master id, description, operating SgpCompany and three
 * numeric region ids. The constructor and setters require description and company to be non-null.
 * The four longs accept any value and read as 0 when absent from JSON.
 */
package com.quadero.tmiapp.common.api.inspection.model;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class LineDto {
    /**
     * Uses the same JSON name as lineMasterId in Inspection and TripData, so all three models
     * carry the id under one key.
     */
    @SerializedName("lineMasterId")
   private long lineMasterId;

    @SerializedName("description")
    private String description;

    @SerializedName("company")
    private SgpCompany company;

    /**
     * The jurisdiction, municipality and province ids are plain longs; this class checks no link
     * between them.
     */
    @SerializedName("jurisdictionId")
    private long jurisdictionId;

    @SerializedName("municipalityId")
    private long municipalityId;

    @SerializedName("provinceId")
    private long provinceId;


    public LineDto(long lineMasterId, String description, SgpCompany company, long jurisdictionId, long municipalityId, long provinceId) {
        Intrinsics.checkNotNullParameter(description, "description");
        // A null company throws here, so a line built in code always has a company; objects built
        // by Gson skip this check.
        Intrinsics.checkNotNullParameter(company, "company");
        this.lineMasterId = lineMasterId;
        this.description = description;
        this.company = company;
        this.jurisdictionId = jurisdictionId;
        this.municipalityId = municipalityId;
        this.provinceId = provinceId;
    }



    public final SgpCompany getCompany() {
        return this.company;
    }

    public final String getDescription() {
        return this.description;
    }

    public final long getJurisdictionId() {
        return this.jurisdictionId;
    }

    public final long getLineMasterId() {
        return this.lineMasterId;
    }

    public final long getMunicipalityId() {
        return this.municipalityId;
    }

    public final long getProvinceId() {
        return this.provinceId;
    }

    public final void setCompany(SgpCompany company) {
        // Same guard as the constructor, keeping company non-null after a change.
        Intrinsics.checkNotNullParameter(company, "<set-?>");
        this.company = company;
    }

    public final void setDescription(String description) {
        Intrinsics.checkNotNullParameter(description, "<set-?>");
        this.description = description;
    }

    public final void setJurisdictionId(long jurisdictionId) {
        this.jurisdictionId = jurisdictionId;
    }

    public final void setLineMasterId(long lineMasterId) {
        this.lineMasterId = lineMasterId;
    }

    public final void setMunicipalityId(long municipalityId) {
        this.municipalityId = municipalityId;
    }

    public final void setProvinceId(long provinceId) {
        this.provinceId = provinceId;
    }
}
