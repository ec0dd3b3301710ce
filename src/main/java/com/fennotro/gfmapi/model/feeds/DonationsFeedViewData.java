/*
 * Jackson fills the private donation_ids array through its annotation, with no setter; an absent
 * key leaves it null.
 */
package com.FennoTro.gfmapi.model.feeds;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
public class DonationsFeedViewData {

    @JsonProperty("donation_ids")
    private long[] donationIds;

    public long[] getDonationIds() {
        return donationIds;
    }
}
