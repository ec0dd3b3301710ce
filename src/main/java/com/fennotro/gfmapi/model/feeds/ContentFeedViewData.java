/*
 * Jackson fills the private content_ids array through its annotation, with no setter; an absent
 * key leaves it null.
 */
package com.FennoTro.gfmapi.model.feeds;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
public class ContentFeedViewData {

    @JsonProperty("content_ids")
    private long[] contentIds;

    public long[] getContentIds() {
        return contentIds;
    }

}
