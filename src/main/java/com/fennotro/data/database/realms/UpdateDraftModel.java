/*
 * Stores an unsent update draft in Realm: its text, its attached draft photos and one flag per
 * sharing channel, with the photos bound from the JSON key "photos". The constructor fills in
 * defaults, so a new draft is usable before any setter runs.
 */
package com.FennoTro.data.database.realms;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

@JsonIgnoreProperties(ignoreUnknown = true)
public class UpdateDraftModel extends RealmObject {

    /**
     * Primary key; the constructor sets it to 0, so every fresh draft has the same key until
     * setDraft_id changes it.
     */
    @PrimaryKey
    private int draft_id;
    private String text;
    @JsonProperty("photos")
    private RealmList<DraftPhotoModel> photos;
    private boolean send_email;
    private boolean send_twitter;
    private boolean send_fb;
    private boolean send_snap;

    /**
     * Starts with an empty photo list rather than null and with email sharing on; the Twitter,
     * Facebook and snap flags keep the boolean default of false.
     */
    public UpdateDraftModel() {
        setDraft_id(0);
        setPhotos(new RealmList<DraftPhotoModel>());
        setSend_email(true);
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

    public RealmList<DraftPhotoModel> getPhotos() {
        return photos;
    }

    public void setPhotos(RealmList<DraftPhotoModel> photos) {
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

    public boolean isSend_fb() {
        return send_fb;
    }

    public void setSend_fb(boolean send_fb) {
        this.send_fb = send_fb;
    }

    public boolean isSend_snap() {
        return send_snap;
    }

    public void setSend_snap(boolean send_snap) {
        this.send_snap = send_snap;
    }

}
