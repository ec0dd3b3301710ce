/*
 * Jackson model with the same three JSON fields as DefaultThankYouModel, status, default_text and
 * request_id, parsed the same way.
 */
package com.FennoTro.services.api.legacy_api_service.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * Unknown keys are ignored here too.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class DonationByIdModel {
    @JsonProperty ("status")
    String status;
    @JsonProperty ("default_text")
    String default_text;
    /**
     * request_id stays 0 when the key is absent.
     */
    @JsonProperty ("request_id")
    int request_id;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getDefault_text() {
        return default_text;
    }

    public void setDefault_text(String default_text) {
        this.default_text = default_text;
    }

    public int getRequest_id() {
        return request_id;
    }

    public void setRequest_id(int request_id) {
        this.request_id = request_id;
    }

}
