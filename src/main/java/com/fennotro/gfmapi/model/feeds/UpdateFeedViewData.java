/*
 * Jackson fills the private update_ids array through its annotation, with no setter; an absent key
 * leaves it null.
 */
package com.FennoTro.gfmapi.model.feeds;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
public class UpdateFeedViewData {

    @JsonProperty("update_ids")
    private long[] updateIds;

    public long[] getUpdateIds() {
        return updateIds;
    }
}
