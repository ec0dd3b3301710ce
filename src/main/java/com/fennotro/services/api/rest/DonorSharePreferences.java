/*
 * Pairs a channel string with a code read from "pc_code". AppStartApiDataBagModel holds a list of
 * these under "donor_share_preferences". Unknown JSON keys are skipped.
 */
package com.FennoTro.services.api.rest;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

@JsonIgnoreProperties (ignoreUnknown = true)
public class DonorSharePreferences {

    @JsonProperty ("channel")
    String channel;

    @JsonProperty ("pc_code")
    String pcCode;

    public String getChannel() {
        return channel;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public String getPcCode() {
        return pcCode;
    }

    public void setPcCode(String pcCode) {
        this.pcCode = pcCode;
    }

}
