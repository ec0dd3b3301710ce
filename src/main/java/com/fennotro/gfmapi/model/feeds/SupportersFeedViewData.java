/*
 * Jackson fills the private supporter_ids array through its annotation, with no setter; an absent
 * key leaves it null.
 */
package com.FennoTro.gfmapi.model.feeds;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
public class SupportersFeedViewData {

    @JsonProperty("supporter_ids")
    private long[] supporterIds;


    public long[] getSupporterIds() {
        return supporterIds;
    }


}
