/*
 * Jackson fills the two fields from the legacy post reply and skips unknown keys.
 */
package com.FennoTro.services.api.legacy_api_service;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * Answer of the legacy post calls: whether the call succeeded and its message.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class LegacyServicePostResponseModel {
    /**
     * A reply without the success key leaves this false, so isSuccessful reports a failure.
     */
    @JsonProperty("success")
    boolean success;
    @JsonProperty("message")
    String message;

    public boolean isSuccessful() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
