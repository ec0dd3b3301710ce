/*
 * Plain serializable content item, not stored in Realm, holding ids, author name, status,
 * timestamp, profile URL, one attached comment and a list of photos. It is bound from JSON with
 * unknown properties ignored and implements CommonContentModel so it can share handling with
 * comments. The all-arguments constructor and the setters store values as given.
 */
package com.FennoTro.data.database.realms;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.io.Serializable;
import java.util.List;

/**
 * Java serialization of an instance also needs the comment object, the list and each PhotosModel
 * in it to be serializable.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class ContentModel implements Serializable, CommonContentModel {
    private long ugc_id;
    /**
     * An int, unlike the long ugc_id, so root ids are limited to 2147483647.
     */
    private int ugc_root_id;
    private String name;
    private int status;
    private String timestamp;
    private String profile_url;

    /**
     * Binds the JSON "comment" object to this field.
     */
    @JsonProperty("comment")
    private ThankYouCommentModel comment;
    private List<PhotosModel> photos;

    /**
     * No-argument constructor needed by Jackson to create the object before filling its fields.
     */
    public ContentModel() {

    }

    /**
     * Keeps the passed list reference rather than a copy, so later changes made through that list
     * show up here.
     */
    public ContentModel(long ugc_id, int ugc_root_id, String name, int status, String timestamp, String profile_url, ThankYouCommentModel comment, List<PhotosModel> photos) {
        this.ugc_id = ugc_id;
        this.ugc_root_id = ugc_root_id;
        this.name = name;
        this.status = status;
        this.timestamp = timestamp;
        this.profile_url = profile_url;
        this.comment = comment;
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

    /**
     * Reports ugc_id as the shared id, which lines content up with CommentModel's comment_id in
     * interface-based code.
     */
    @Override
    public long getId() {
        return getUgc_id();
    }

    public void setProfile_url(String profile_url) {
        this.profile_url = profile_url;
    }

    public ThankYouCommentModel getComment() {
        return comment;
    }

    public void setComment(ThankYouCommentModel comment) {
        this.comment = comment;
    }

    /**
     * Returns the stored list itself, so callers that modify it change this object's photos; the
     * result is null if no photos were set.
     */
    public List<PhotosModel> getPhotos() {
        return photos;
    }

    public void setPhotos(List<PhotosModel> photos) {
        this.photos = photos;
    }
}
