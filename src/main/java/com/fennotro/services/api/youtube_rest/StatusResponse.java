/*
 * Jackson-bound holder for a privacy status string with a plain getter and setter; unknown JSON
 * properties are ignored instead of failing deserialization.
 */
package com.FennoTro.services.api.youtube_rest;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class StatusResponse {

    String privacyStatus;

    public String getPrivacyStatus() {
        return privacyStatus;
    }

    public void setPrivacyStatus(String privacyStatus) {
        this.privacyStatus = privacyStatus;
    }
}
