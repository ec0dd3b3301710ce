/*
 * Holds a single type string bound from the JSON key "type"; the field is public as well as
 * exposed through getter and setter.
 */
package com.FennoTro.gfmapi.model.dashboard;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
public class NewCampaignSummaryViewData {

    @JsonProperty
    public String type;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
