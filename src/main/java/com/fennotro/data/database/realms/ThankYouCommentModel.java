package com.FennoTro.data.database.realms;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

/**
 * The comment object nested in a content (ugc) item: the comment text.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class ThankYouCommentModel implements Serializable {
    private String comment;

    public String getComment() {
        return comment;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }
}
