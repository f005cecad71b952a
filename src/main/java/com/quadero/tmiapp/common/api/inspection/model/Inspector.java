package com.quadero.tmiapp.common.api.inspection.model;

import json.JsonField;

/**
 * Inspector details as received from the API. Every field except id may be null, and neither the
 * constructor nor the setters check for null.
 */
public final class Inspector {

    @JsonField("companyDescription")
    private String companyDescription;

    @JsonField("companyId")
    private Long companyId;

    @JsonField("dni")
    private Long dni;

    /**
     * A Boolean rather than boolean, so null is distinct from false and callers must handle all
     * three states.
     */
    @JsonField("enabled")
    private Boolean enabled;

    @JsonField("gender")
    private String gender;

    @JsonField("genderDescription")
    private String genderDescription;

    /**
     * The only primitive field, so it always holds a value, 0 if never set otherwise.
     */
    @JsonField("id")
    private long id;

    @JsonField("keycloakUsername")
    private String keycloakUsername;

    /**
     * Values are stored as given, with no validation.
     */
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

    public final void setId(long id) {
        this.id = id;
    }

    public final void setKeycloakUsername(String keycloakUsername) {
        this.keycloakUsername = keycloakUsername;
    }
}
