/*
 * Holds a JSON response made of four named groups of counts, each mapping string keys to long
 * values, bound by Jackson through the annotated fields. Unknown top-level properties are skipped
 * instead of failing the read. Keys in each group keep the order they were parsed in, since each
 * group is a LinkedHashMap.
 */
package com.FennoTro.gfmapi.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.LinkedHashMap;

@JsonIgnoreProperties(ignoreUnknown = true)
public class SocialCountsResponseModel {

    /**
     * A group missing from the JSON leaves its field null, so callers of the getters must check
     * for null before iterating.
     */
    @JsonProperty("donations")
    LinkedHashMap<String, Long> donations;
    @JsonProperty("comments")
    LinkedHashMap<String, Long> comments;
    @JsonProperty("updates")
    LinkedHashMap<String, Long> updates;
    @JsonProperty("contents")
    LinkedHashMap<String, Long> contents;

    public LinkedHashMap<String, Long> getDonations() {
        return donations;
    }

    public void setDonations(LinkedHashMap<String, Long> donations) {
        this.donations = donations;
    }

    public LinkedHashMap<String, Long> getComments() {
        return comments;
    }

    public void setComments(LinkedHashMap<String, Long> comments) {
        this.comments = comments;
    }

    public LinkedHashMap<String, Long> getUpdates() {
        return updates;
    }

    public void setUpdates(LinkedHashMap<String, Long> updates) {
        this.updates = updates;
    }

    public LinkedHashMap<String, Long> getContents() {
        return contents;
    }

    public void setContents(LinkedHashMap<String, Long> contents) {
        this.contents = contents;
    }
}
