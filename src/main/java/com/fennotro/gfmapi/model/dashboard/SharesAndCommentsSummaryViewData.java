/*
 * Holds six integer counts from JSON: shares, contacts, comments and contents, the last two each
 * with a count of new items. Unknown keys are skipped and any missing count stays 0.
 */
package com.FennoTro.gfmapi.model.dashboard;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
public class SharesAndCommentsSummaryViewData {

    /**
     * Repeats the three counts of ContactsAndCommentsSummaryViewData under the same JSON keys and
     * adds shares and contents counts.
     */
    @JsonProperty("shares_count")
    int shares_count;
    @JsonProperty("contacts_count")
    int contacts_count;
    @JsonProperty("comments_count")
    int comments_count;
    @JsonProperty("comments_new_count")
    int comments_new_count;
    /**
     * The contents pair uses its own keys, distinct from the comments pair despite the similar
     * names.
     */
    @JsonProperty("contents_count")
    int contents_count;
    @JsonProperty("contents_new_count")
    int contents_new_count;

    public int getContents_count() {
        return contents_count;
    }

    public void setContents_count(int contents_count) {
        this.contents_count = contents_count;
    }

    public int getContents_new_count() {
        return contents_new_count;
    }

    public void setContents_new_count(int contents_new_count) {
        this.contents_new_count = contents_new_count;
    }

    public int getComments_count() {
        return comments_count;
    }

    public void setComments_count(int comments_count) {
        this.comments_count = comments_count;
    }

    public int getShares_count() {
        return shares_count;
    }

    public void setShares_count(int shares_count) {
        this.shares_count = shares_count;
    }

    /**
     * Accessors are not in field order; each still reads and writes only its own field.
     */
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
