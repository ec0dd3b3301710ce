/*
 * Holds photo ids read from the JSON key photo_ids into a long array; the getter and setter use
 * the same snake_case name, and an absent key leaves it null.
 */
package com.FennoTro.gfmapi.model.feeds;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
public class MediaListViewData {

    @JsonProperty("photo_ids")
    private long[] photo_ids;

    public long[] getPhoto_ids() {
        return photo_ids;
    }

    public void setPhoto_ids(long[] photo_ids) {
        this.photo_ids = photo_ids;
    }
}
