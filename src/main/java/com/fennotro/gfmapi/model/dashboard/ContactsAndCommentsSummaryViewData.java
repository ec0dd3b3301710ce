/*
 * Holds three integer counts read from JSON for contacts, comments and new comments, with unknown
 * keys ignored.
 */
package com.FennoTro.gfmapi.model.dashboard;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
public class ContactsAndCommentsSummaryViewData {

    /**
     * Each count is a primitive int, so a key missing from the JSON leaves it at 0, the same as a
     * real zero.
     */
    @JsonProperty("contacts_count")
    int contacts_count;
    @JsonProperty("comments_count")
    int comments_count;
    /**
     * Read as a separate value and never checked against comments_count.
     */
    @JsonProperty("comments_new_count")
    int comments_new_count;

    public int getComments_count() {
        return comments_count;
    }

    public void setComments_count(int comments_count) {
        this.comments_count = comments_count;
    }

    public int getComments_new_count() {
        return comments_new_count;
    }

    public void setComments_new_count(int comments_new_count) {
        this.comments_new_count = comments_new_count;
    }

    public int getContacts_count() {
        return contacts_count;
    }

    public void setContacts_count(int contacts_count) {
        this.contacts_count = contacts_count;
    }
}
