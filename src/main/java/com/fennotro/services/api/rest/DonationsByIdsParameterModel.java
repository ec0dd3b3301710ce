/*
 * Carries the donation ids sent under "donation_ids" for a lookup of donations by id. Unknown keys
 * are skipped when reading.
 */
package com.FennoTro.services.api.rest;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * Parameter model for get donations by Ids.
 */
@JsonIgnoreProperties (ignoreUnknown = true)
public class DonationsByIdsParameterModel {

    @JsonProperty ("donation_ids")
    private long[] donationIds;

    // Returns the stored array itself, so changes the caller makes to it show up in this model.
    public long[] getDonationIds() {
        return donationIds;
    }

    public void setDonationIds(long[] donationIds) {
        this.donationIds = donationIds;
    }
}
