/*
 * Realm-persisted comment with author name, profile URL, text and timestamp, keyed by comment id.
 * It implements CommonContentModel so it can be handled through the same interface as
 * ContentModel.
 */
package com.FennoTro.data.database.realms;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

@JsonIgnoreProperties(ignoreUnknown = true)
public class CommentModel extends RealmObject implements CommonContentModel {
    /**
     * Unique Realm key and also the value that getId reports.
     */
    @PrimaryKey
    private long comment_id;
    private String name;
    private String profile_url;
    private String comment;
    private String timestamp;

    public long getComment_id() {
        return comment_id;
    }

    public void setComment_id(long comment_id) {
        this.comment_id = comment_id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getComment() {
        return comment;
    }

    /**
     * Fulfils the shared interface by returning comment_id, so code working on CommonContentModel
     * gets the comment's key without knowing its type.
     */
    @Override
    public long getId() {
        return getComment_id();
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(String timestamp) {
        this.timestamp = timestamp;
    }

    public String getProfile_url() {
        return profile_url;
    }

    public void setProfile_url(String profile_url) {
        this.profile_url = profile_url;
    }

}
