/*
 * Holds three lists of long ids, for donations, campaigns and users, read from JSON with unknown
 * keys ignored.
 */
package com.FennoTro.gfmapi.model.fund;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.util.ArrayList;

@JsonIgnoreProperties(ignoreUnknown = true)
public class ThankYouToDonorViewData {

    /**
     * The lists are declared as ArrayList rather than List, so Jackson creates that type and the
     * setters accept only it. The elements are boxed Long, so a JSON null inside an array becomes
     * a null element.
     */
    private ArrayList<Long> donation_ids;
    private ArrayList<Long> campaign_ids;
    private ArrayList<Long> user_ids;

    public ArrayList<Long> getDonation_ids() {
        return donation_ids;
    }

    public void setDonation_ids(ArrayList<Long> donation_ids) {
        this.donation_ids = donation_ids;
    }

    public ArrayList<Long> getCampaign_ids() {
        return campaign_ids;
    }

    public void setCampaign_ids(ArrayList<Long> campaign_ids) {
        this.campaign_ids = campaign_ids;
    }

    public ArrayList<Long> getUser_ids() {
        return user_ids;
    }

    public void setUser_ids(ArrayList<Long> user_ids) {
        this.user_ids = user_ids;
    }
}
