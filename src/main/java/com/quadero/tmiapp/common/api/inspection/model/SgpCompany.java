/*
 * Gson model for the company nested in LineDto under "company": a nullable Long id and a
 * description, with no checks on either.
 */
package com.quadero.tmiapp.common.api.inspection.model;

import com.google.gson.annotations.SerializedName;

public final class SgpCompany {

    @SerializedName("id")
    private Long id;
    @SerializedName("description")
    private String description;

    /**
     * Both arguments may be null; nothing checks them.
     */
    public SgpCompany(Long id, String description) {
        this.id = id;
        this.description = description;
    }



    public final String getDescription() {
        return this.description;
    }

    public final Long getId() {
        return this.id;
    }

    public final void setDescription(String description) {
        this.description = description;
    }

    public final void setId(Long id) {
        this.id = id;
    }
}
