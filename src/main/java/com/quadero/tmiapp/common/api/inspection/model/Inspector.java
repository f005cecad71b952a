/*
 * Gson model for the inspector attached to an Inspection, holding company, identity and account
 * fields. It has no null checks, and every field except id is a boxed or reference type. Each of
 * those may therefore be null, whether it comes from the constructor or from JSON that leaves the
 * key out.
 */
package com.quadero.tmiapp.common.api.inspection.model;

import com.google.gson.annotations.SerializedName;

public final class Inspector {

    @SerializedName("companyDescription")
    private String companyDescription;

    @SerializedName("companyId")
    private Long companyId;

    /**
     * Long keeps a missing dni distinct from 0.
     */
    @SerializedName("dni")
    private Long dni;

    /**
     * Boolean, not boolean: null means no value was given, and a caller must check for it before
     * unboxing.
     */
    @SerializedName("enabled")
    private Boolean enabled;

    @SerializedName("gender")
    private String gender;

    @SerializedName("genderDescription")
    private String genderDescription;

    /**
     * A primitive id reads as 0 when the JSON omits it.
     */
    @SerializedName("id")
    private long id;

    /**
     * Stored as given; no format or length rule is applied.
     */
    @SerializedName("keycloakUsername")
    private String keycloakUsername;

    public Inspector(String companyDescription, Long companyId,
                     Long dni, Boolean enabled,
                     String gender, String genderDescription,
                     long id, String keycloakUsername) {

        this.companyDescription = companyDescription;
        this.companyId = companyId;
        this.dni = dni;
        this.enabled = enabled;
        this.gender = gender;
        this.genderDescription = genderDescription;
        this.id = id;
        this.keycloakUsername = keycloakUsername;
    }



    public final String getCompanyDescription() {
        return this.companyDescription;
    }

    public final Long getCompanyId() {
        return this.companyId;
    }

    public final Long getDni() {
        return this.dni;
    }

    public final Boolean getEnabled() {
        return this.enabled;
    }

    public final String getGender() {
        return this.gender;
    }

    public final String getGenderDescription() {
        return this.genderDescription;
    }

    public final long getId() {
        return this.id;
    }

    public final String getKeycloakUsername() {
        return this.keycloakUsername;
    }

    public final void setCompanyDescription(String companyDescription) {
        this.companyDescription = companyDescription;
    }

    public final void setCompanyId(Long companyId) {
        this.companyId = companyId;
    }

    public final void setDni(Long dni) {
        this.dni = dni;
    }

    public final void setEnabled(Boolean enabled) {
        this.enabled = enabled;
    }

    public final void setGender(String gender) {
        this.gender = gender;
    }

    public final void setGenderDescription(String genderDescription) {
        this.genderDescription = genderDescription;
    }

    /**
     * Accepts any long, including 0 and negatives.
     */
    public final void setId(long id) {
        this.id = id;
    }

    public final void setKeycloakUsername(String keycloakUsername) {
        this.keycloakUsername = keycloakUsername;
    }
}
