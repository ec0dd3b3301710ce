/*
 * Holds one comment on a viewed campaign as a Realm record keyed by comment_id. It keeps the text,
 * the commenter's name and profile URL, and a timestamp string. The campaign is referred to by its
 * fund_url string, not by a link to a campaign object.
 */
package com.FennoTro.data.database.realms.donor;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

/**
 * A comment on a campaign a donor views.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class CampaignCommentModel extends RealmObject {
    /**
     * Primary key, so one stored record exists per comment_id.
     */
    @PrimaryKey
    private long comment_id;
    private String comment;
    private String name;
    /**
     * Identifies the campaign by URL text. Grouping comments by campaign means matching this
     * string.
     */
    private String fund_url;
    private String profile_url;
    private String timestamp;

    public long getComment_id() {
        return comment_id;
    }

    public void setComment_id(long comment_id) {
        this.comment_id = comment_id;
    }

    public String getComment() {
        return comment;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getFund_url() {
        return fund_url;
    }

    public void setFund_url(String fund_url) {
        this.fund_url = fund_url;
    }

    public String getProfile_url() {
        return profile_url;
    }

    public void setProfile_url(String profile_url) {
        this.profile_url = profile_url;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(String timestamp) {
        this.timestamp = timestamp;
    }

}
