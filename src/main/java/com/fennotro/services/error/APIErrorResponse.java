/*
 * Jackson target for an error body: the top-level "error" object binds to apiError, and any other
 * top-level keys are ignored.
 */
package com.FennoTro.services.error;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
public class APIErrorResponse {
    @JsonProperty("error")
    APIError apiError;

    public APIError getApiError() {
        return apiError;
    }

    public void setApiError(APIError apiError) {
        this.apiError = apiError;
    }
}
