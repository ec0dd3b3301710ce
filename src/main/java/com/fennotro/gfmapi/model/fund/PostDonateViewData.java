/*
 * Holds a campaign id and a donation id as longs, read from JSON with unknown keys ignored.
 */
package com.FennoTro.gfmapi.model.fund;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class PostDonateViewData {
    /**
     * These fields have no annotations, so Jackson binds campaign_id and donation_id through the
     * matching getters and setters. An absent key leaves 0.
     */
    private long campaign_id;
    private long donation_id;

    public long getCampaign_id() {
        return campaign_id;
    }

    public void setCampaign_id(long campaign_id) {
        this.campaign_id = campaign_id;
    }

    public long getDonation_id() {
        return donation_id;
    }

    public void setDonation_id(long donation_id) {
        this.donation_id = donation_id;
    }
}
