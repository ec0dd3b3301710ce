/*
 * Holds the campaign_id that Jackson reads for "campaign_detail" view data. Other JSON keys are
 * dropped, and an absent key leaves it 0.
 */
package com.FennoTro.services;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

@SuppressWarnings("unused")
@JsonIgnoreProperties(ignoreUnknown = true)
class CampaignDetailSummaryViewData {

    @JsonProperty("campaign_id")
    private long campaign_id;

    public long getCampaign_id() {
        return campaign_id;
    }

    public void setCampaign_id(long campaign_id) {
        this.campaign_id = campaign_id;
    }

}
