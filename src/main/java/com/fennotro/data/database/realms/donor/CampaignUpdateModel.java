/*
 * Holds one update posted on a viewed campaign as a Realm record keyed by an int id. It keeps the
 * update text, a list of CampaignUpdatePhotoModel items, an AuthorModel link, the owning fund by
 * id and URL, and flags for sharing by email, Facebook and Twitter. Its ids are ints, while
 * comments and donations use long ids. The photos list starts empty, so it is usable before any
 * photos are set.
 */
package com.FennoTro.data.database.realms.donor;

import com.FennoTro.data.database.realms.AuthorModel;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

/**
 * An update posted on a campaign a donor views, with its photos and author.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class CampaignUpdateModel extends RealmObject {
    /**
     * Primary key, so one stored update exists per id.
     */
    @PrimaryKey
    private int id;
    private int draft_id;
    private String text;
    /**
     * Starts as an empty RealmList, so getPhotos on a newly built object returns a list rather
     * than null. It returns null only after setPhotos(null).
     */
    private RealmList<CampaignUpdatePhotoModel> photos = new RealmList<>();
    /**
     * The three send flags record one choice per channel: email, Facebook and Twitter.
     */
    private boolean send_email;
    private boolean send_facebook;
    private boolean send_twitter;
    private int fund_id;
    private int media_type;
    private int user_id;
    private int status;
    private String pic_url;
    private String youtube_url;
    /**
     * A link to another Realm object rather than a copy of the author's fields.
     */
    private AuthorModel author;
    /**
     * fund_url and fund_id both name the campaign; each must be set for lookups by that key.
     */
    private String fund_url;
    private boolean deny_delete;
    private String created_at;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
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

    public RealmList<CampaignUpdatePhotoModel> getPhotos() {
        return photos;
    }

    /**
     * Replaces the whole list reference instead of adding to the current one.
     */
    public void setPhotos(RealmList<CampaignUpdatePhotoModel> photos) {
        this.photos = photos;
    }

    public boolean isSend_email() {
        return send_email;
    }

    public void setSend_email(boolean send_email) {
        this.send_email = send_email;
    }

    public boolean isSend_facebook() {
        return send_facebook;
    }

    public void setSend_facebook(boolean send_facebook) {
        this.send_facebook = send_facebook;
    }

    public boolean isSend_twitter() {
        return send_twitter;
    }

    public void setSend_twitter(boolean send_twitter) {
        this.send_twitter = send_twitter;
    }

    public int getFund_id() {
        return fund_id;
    }

    public void setFund_id(int fund_id) {
        this.fund_id = fund_id;
    }

    public int getMedia_type() {
        return media_type;
    }

    public void setMedia_type(int media_type) {
        this.media_type = media_type;
    }

    public int getUser_id() {
        return user_id;
    }

    public void setUser_id(int user_id) {
        this.user_id = user_id;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getPic_url() {
        return pic_url;
    }

    public void setPic_url(String pic_url) {
        this.pic_url = pic_url;
    }

    public String getYoutube_url() {
        return youtube_url;
    }

    public void setYoutube_url(String youtube_url) {
        this.youtube_url = youtube_url;
    }

    public AuthorModel getAuthor() {
        return author;
    }

    public void setAuthor(AuthorModel author) {
        this.author = author;
    }

    public String getFund_url() {
        return fund_url;
    }

    public void setFund_url(String fund_url) {
        this.fund_url = fund_url;
    }

    public boolean isDeny_delete() {
        return deny_delete;
    }

    public void setDeny_delete(boolean deny_delete) {
        this.deny_delete = deny_delete;
    }

    public String getCreated_at() {
        return created_at;
    }

    public void setCreated_at(String created_at) {
        this.created_at = created_at;
    }

}
