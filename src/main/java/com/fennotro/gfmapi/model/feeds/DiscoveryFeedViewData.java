/*
 * Holds campaign URLs read from the JSON key campaign_urls; the field is annotated and also has a
 * setter, and it stays null when the key is absent.
 */
package com.FennoTro.gfmapi.model.feeds;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
public class DiscoveryFeedViewData {

    @JsonProperty("campaign_urls")
    private String[] campaign_urls;

    public String[] getCampaign_urls() {
        return campaign_urls;
    }

    public void setCampaign_urls(String[] campaign_urls) {
        this.campaign_urls = campaign_urls;
    }
}
