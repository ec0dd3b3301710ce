package com.FennoTro.gfmapi.model.dashboard;

import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * Holds donation ids from a JSON array; without ignoreUnknown, any other key fails binding under
 * Jackson's default settings.
 */
public class MyDonationsSummaryViewData {


    @JsonProperty("donation_ids")
    int[] donation_ids;

    public int[] getDonation_ids() {
        return donation_ids;
    }

    public void setDonation_ids(int[] donation_ids) {
        this.donation_ids = donation_ids;
    }
}
