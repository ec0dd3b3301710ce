/*
 * Holds statistics for one campaign bound from JSON: an id, donation amounts and view counts for
 * today and in total, and a total share count. Unknown keys are skipped, and any int field whose
 * key is absent stays 0.
 */
package com.FennoTro.gfmapi.model.dashboard;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
public class CampaignStatsSummaryViewData {

    /**
     * The campaign id is an int here, while CampaignSummaryViewData holds its campaign id as a
     * long.
     */
    @JsonProperty("campaign_id")
    int campaign_id;
    @JsonProperty("donation_amount_today")
    int donation_amount_today;
    /**
     * Amounts are ints, so they are bounded by the int range.
     */
    @JsonProperty("donation_amount_total")
    int donation_amount_total;
    @JsonProperty("campaign_views_today")
    int campaign_views_today;
    /**
     * Unlike the other counts, total views are kept as a String, so callers get text and must
     * parse it before doing arithmetic.
     */
    @JsonProperty("campaign_views_total")
    String campaign_views_total;
    @JsonProperty("social_share_count_total")
    int social_share_count_total;

    public int getCampaign_id() {
        return campaign_id;
    }

    public void setCampaign_id(int campaign_id) {
        this.campaign_id = campaign_id;
    }

    public int getDonation_amount_today() {
        return donation_amount_today;
    }

    public void setDonation_amount_today(int donation_amount_today) {
        this.donation_amount_today = donation_amount_today;
    }

    public int getDonation_amount_total() {
        return donation_amount_total;
    }

    public void setDonation_amount_total(int donation_amount_total) {
        this.donation_amount_total = donation_amount_total;
    }

    public int getCampaign_views_today() {
        return campaign_views_today;
    }

    public void setCampaign_views_today(int campaign_views_today) {
        this.campaign_views_today = campaign_views_today;
    }

    public String getCampaign_views_total() {
        return campaign_views_total;
    }

    public void setCampaign_views_total(String campaign_views_total) {
        this.campaign_views_total = campaign_views_total;
    }

    public int getSocial_share_count_total() {
        return social_share_count_total;
    }

    public void setSocial_share_count_total(int social_share_count_total) {
        this.social_share_count_total = social_share_count_total;
    }
}
