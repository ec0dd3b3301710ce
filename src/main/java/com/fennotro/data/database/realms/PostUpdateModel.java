/*
 * Realm-stored record of one update posted on a fund, which Jackson also fills from JSON. The
 * snake_case field names line up with the JSON keys through the matching getters and setters. JSON
 * keys with no matching property are dropped instead of failing the parse. The author and the
 * photo list are other Realm objects, so Realm stores them as links from this row rather than as
 * copied text.
 */
package com.FennoTro.data.database.realms;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

/**
 * A model object to hold fund post update.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class PostUpdateModel extends RealmObject {

    /**
     * This is the primary key, so Realm allows only one stored post for each id value.
     */
    @PrimaryKey
    private int id;

    /**
     * Numeric fields missing from the JSON keep the Java default of 0, and the booleans below
     * default to false. A stored 0 therefore can't be told apart from a value that was never sent.
     */
    private int status;
    private String text;
    private String created_at;
    private int fund_id;
    private int user_id;
    private int draft_id;

    private AuthorModel author;

    private String pic_url;
    private int media_type;
    private String youtube_url;

    private boolean deny_delete;

    /**
     * Named explicitly so that Jackson fills this Realm list from the JSON array photos. Each
     * element becomes a PostUpdatePhotoModel.
     */
    @JsonProperty("photos")
    private RealmList<PostUpdatePhotoModel> photos;

    /**
     * Three independent flags, one per channel. Nothing in this class ties them to each other or
     * to status.
     */
    private boolean send_email;
    private boolean send_twitter;
    private boolean send_facebook;

    public boolean isDeny_delete() {
        return deny_delete;
    }

    public void setDeny_delete(boolean deny_delete) {
        this.deny_delete = deny_delete;
    }

    public AuthorModel getAuthor() {
        return author;
    }

    public void setAuthor(AuthorModel author) {
        this.author = author;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getCreated_at() {
        return created_at;
    }

    public void setCreated_at(String created_at) {
        this.created_at = created_at;
    }

    public int getDraft_id() {
        return draft_id;
    }

    public void setDraft_id(int draft_id) {
        this.draft_id = draft_id;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public RealmList<PostUpdatePhotoModel> getPhotos() {
        return photos;
    }

    public void setPhotos(RealmList<PostUpdatePhotoModel> photos) {
        this.photos = photos;
    }

    public boolean isSend_email() {
        return send_email;
    }

    public void setSend_email(boolean send_email) {
        this.send_email = send_email;
    }

    public boolean isSend_twitter() {
        return send_twitter;
    }

    public void setSend_twitter(boolean send_twitter) {
        this.send_twitter = send_twitter;
    }

    public boolean isSend_facebook() {
        return send_facebook;
    }

    public void setSend_facebook(boolean send_facebook) {
        this.send_facebook = send_facebook;
    }

    public int getFund_id() {
        return fund_id;
    }

    public void setFund_id(int fund_id) {
        this.fund_id = fund_id;
    }

    public int getUser_id() {
        return user_id;
    }

    public void setUser_id(int user_id) {
        this.user_id = user_id;
    }

    public int getMedia_type() {
        return media_type;
    }

    public void setMedia_type(int media_type) {
        this.media_type = media_type;
    }

    public String getPic_url() {
        return pic_url;
    }

    public void setPic_url(String pic_url) {
        this.pic_url = pic_url;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getYoutube_url() {
        return youtube_url;
    }

    public void setYoutube_url(String youtube_url) {
        this.youtube_url = youtube_url;
    }
}
