/*
 * Holds a summary of one campaign from JSON: a display mode, today's donation amount, today's and
 * total views and the campaign id. The long fields stay 0 when their keys are absent.
 */
package com.FennoTro.gfmapi.model.dashboard;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
public class CampaignSummaryViewData {

    @JsonProperty("display_mode")
    String display_mode;
    @JsonProperty("donation_amount_today")
    long donation_amount_today;
    /**
     * The key "views_today" maps to today_views, and "views_total" below maps to total_views; the
     * accessors follow the field names.
     */
    @JsonProperty("views_today")
    long today_views;
    /**
     * Total views are a String while today's views are a long.
     */
    @JsonProperty("views_total")
    String total_views;
    @JsonProperty("campaign_id")
    long campaignId;

    public long getCampaignId() {
        return campaignId;
    }

    public void setCampaignId(long campaignId) {
        this.campaignId = campaignId;
    }

    public String getDisplay_mode() {
        return display_mode;
    }

    public void setDisplay_mode(String display_mode) {
        this.display_mode = display_mode;
    }

    public long getDonation_amount_today() {
        return donation_amount_today;
    }

    public void setDonation_amount_today(long donation_amount_today) {
        this.donation_amount_today = donation_amount_today;
    }


    public String getTotal_views() {
        return total_views;
    }

    public void setTotal_views(String total_views) {
        this.total_views = total_views;
    }

    public long getToday_views() {
        return today_views;
    }

    public void setToday_views(long today_views) {
        this.today_views = today_views;
    }


}
