/*
 * Groups three FacebookShareLocation entries, read from the JSON keys share_comment,
 * share_donation and share_update, each with a getter and setter.
 */
package com.FennoTro.gfmapi.model.fund;

import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * Without ignoreUnknown, an unrecognized key here makes Jackson's default mapper fail. Each
 * missing key leaves its field null, so callers must check each one before reading its pc_code or
 * text.
 */
public class ShareLocation {
    @JsonProperty("share_comment")
    FacebookShareLocation share_comment;

    @JsonProperty("share_donation")
    FacebookShareLocation share_donation;

    @JsonProperty("share_update")
    FacebookShareLocation share_update;

    public FacebookShareLocation getShare_comment() {
        return share_comment;
    }

    public void setShare_comment(FacebookShareLocation share_comment) {
        this.share_comment = share_comment;
    }

    public FacebookShareLocation getShare_donation() {
        return share_donation;
    }

    public void setShare_donation(FacebookShareLocation share_donation) {
        this.share_donation = share_donation;
    }

    public FacebookShareLocation getShare_update() {
        return share_update;
    }

    public void setShare_update(FacebookShareLocation share_update) {
        this.share_update = share_update;
    }
}
