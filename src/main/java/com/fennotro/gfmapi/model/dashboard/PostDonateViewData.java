/*
 * Holds one photo id, read from the JSON key photo_id as a long, which stays 0 when the key is
 * absent.
 */
package com.FennoTro.gfmapi.model.dashboard;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
public class PostDonateViewData {

    @JsonProperty("photo_id")
    long photoId;

    public long getPhotoId() {
        return photoId;
    }

    public void setPhotoId(long photoId) {
        this.photoId = photoId;
    }
}
