/*
 * Jackson fills the private action_ids array through its annotation, with no setter; an absent key
 * leaves it null.
 */
package com.FennoTro.gfmapi.model.feeds;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
public class ActionsFeedViewData {

    @JsonProperty("action_ids")
    private long[] actionIds;

    public long[] getActionIds() {
        return actionIds;
    }
}
