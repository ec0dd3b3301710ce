/*
 * A Jackson-bound body listing, by kind, the ids the signed-in person has hearted. Unknown JSON
 * keys are ignored, and a key absent from the response leaves its list null rather than empty.
 * Each list is bound through its @JsonProperty name and read back through the getters.
 */
package com.FennoTro.gfmapi.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

/**
 * Ids of the items the signed-in person has hearted, by kind.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class HeartResponseModel {
    @JsonProperty("funds")
    List<Long> funds;
    @JsonProperty("donations")
    List<Long> donations;
    /**
     * These ids are bound as Integer, unlike the Long of the other lists, so each update id must
     * fit in 32 bits.
     */
    @JsonProperty("updates")
    List<Integer> updates;
    @JsonProperty("comments")
    List<Long> comments;
    @JsonProperty("contents")
    List<Long> contents;

    public List<Long> getFunds() {
        return funds;
    }

    public void setFunds(List<Long> funds) {
        this.funds = funds;
    }

    public List<Long> getDonations() {
        return donations;
    }

    public void setDonations(List<Long> donations) {
        this.donations = donations;
    }

    public List<Integer> getUpdates() {
        return updates;
    }

    public void setUpdates(List<Integer> updates) {
        this.updates = updates;
    }

    public List<Long> getComments() {
        return comments;
    }

    public void setComments(List<Long> comments) {
        this.comments = comments;
    }

    public List<Long> getContents() {
        return contents;
    }

    public void setContents(List<Long> contents) {
        this.contents = contents;
    }
}
