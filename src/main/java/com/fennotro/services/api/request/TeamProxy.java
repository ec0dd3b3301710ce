/*
 * Jackson maps the three fields to name, status and public_attributions and ignores unknown keys.
 */
package com.FennoTro.services.api.request;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * The team part of a fund request: its name, status and whether donations are attributed publicly.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class TeamProxy {
    @JsonProperty("name")
    String name;
    /**
     * An absent status or public_attributions key leaves the int at 0. Under Jackson's defaults a
     * JSON null for an int also reads as 0.
     */
    @JsonProperty("status")
    int status;
    @JsonProperty("public_attributions")
    int public_attributions;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getPublic_attributions() {
        return public_attributions;
    }

    public void setPublic_attributions(int public_attributions) {
        this.public_attributions = public_attributions;
    }
}
