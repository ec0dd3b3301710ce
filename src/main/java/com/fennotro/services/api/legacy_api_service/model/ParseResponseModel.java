/*
 * Holds a single success value read from JSON as a String. Other keys are ignored, and with no
 * accessors only code in this package can read it.
 */
package com.FennoTro.services.api.legacy_api_service.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
public class ParseResponseModel {
    @JsonProperty("success")
    String success;
}
