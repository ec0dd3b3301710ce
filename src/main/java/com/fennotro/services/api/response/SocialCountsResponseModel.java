/*
 * Holds four JSON objects from an API response, each mapping string keys to long counts. Jackson
 * binds them through the annotated fields, and plain getters and setters expose them. Unknown JSON
 * properties are skipped instead of failing deserialization.
 */
package com.FennoTro.services.api.response;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.LinkedHashMap;

@JsonIgnoreProperties(ignoreUnknown = true)
public class SocialCountsResponseModel {

    /**
     * LinkedHashMap keeps the keys in the order Jackson reads them from the JSON object. If the
     * property is absent, the field stays null, so callers of the getters must handle null.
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
