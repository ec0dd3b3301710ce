/*
 * Holds one piece of user-generated content as both a Jackson-bound record and a Realm-stored row,
 * keyed by ugc_id and optionally carrying a donation, a comment, photos and an amount. The integer
 * status field is read back through three predicates that compare it with fixed codes, and getId
 * exposes the same key through the CommonContentModel interface.
 */
package com.FennoTro.data.database.realms;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.Ignore;
import io.realm.annotations.PrimaryKey;

import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
public class UGCModel extends RealmObject implements CommonContentModel {

    /**
     * Realm primary key; getId returns this same value.
     */
    @PrimaryKey
    private long ugc_id;
    private int ugc_root_id;
    private String name;
    private int status;
    private String timestamp;
    private String profile_url;
    private DonationModel donation;
    private CommentModel comment;
    private RealmList<PhotosModel> photos;
    /**
     * Boxed so it can be null when the content has no amount.
     */
    private Long amount;

    @Ignore
    private int STATUS_DELETED = 0;
    @Ignore
    private int STATUS_ACTIVE = 1;
    @Ignore
    private int STATUS_HIDDEN = 2;

    /**
     * Returns the stored RealmList through the wider List type.
     */
    public List<PhotosModel> getPhotos() {
        return photos;
    }

    public void setPhotos(RealmList<PhotosModel> photos) {
        this.photos = photos;
    }

    public long getUgc_id() {
        return ugc_id;
    }

    public void setUgc_id(long ugc_id) {
        this.ugc_id = ugc_id;
    }

    public int getUgc_root_id() {
        return ugc_root_id;
    }

    public void setUgc_root_id(int ugc_root_id) {
        this.ugc_root_id = ugc_root_id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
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

    public DonationModel getDonation() {
        return donation;
    }

    public void setDonation(DonationModel donation) {
        this.donation = donation;
    }

    public CommentModel getComment() {
        return comment;
    }

    @Override
    public long getId() {
        return getUgc_id();
    }

    public void setComment(CommentModel comment) {
        this.comment = comment;
    }

    /**
     * A status outside 0, 1 and 2, such as 3, makes this predicate and the two below it all return
     * false.
     */
    public boolean isContentHidden() {
        return getStatus() == STATUS_HIDDEN;
    }

    public boolean isContentDeleted() {
        return getStatus() == STATUS_DELETED;
    }

    public boolean isContentActive() {
        return getStatus() == STATUS_ACTIVE;
    }

    public Long getAmount() {
        return amount;
    }

    public void setAmount(Long amount) {
        this.amount = amount;
    }
}
