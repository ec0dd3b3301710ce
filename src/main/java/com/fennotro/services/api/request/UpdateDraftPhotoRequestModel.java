/*
 * Turns a stored draft photo into the shape the request needs. copyOver pulls all five values from
 * the stored model, and Jackson writes them under their snake_case keys. The setters can also fill
 * the fields one by one.
 */
package com.FennoTro.services.api.request;

import com.FennoTro.data.database.realms.DraftPhotoModel;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * One photo or video of an update draft as the server takes it.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class UpdateDraftPhotoRequestModel {
    @JsonProperty("draft_photo_id")
    String draft_photo_id;
    /**
     * media_type is an int, so a missing key reads as 0, not null.
     */
    @JsonProperty("media_type")
    int media_type;
    @JsonProperty("media_id")
    String media_id;
    @JsonProperty("video_url")
    String video_url;
    @JsonProperty("url")
    String url;

    public String getDraft_photo_id() {
        return draft_photo_id;
    }

    public void setDraft_photo_id(String draft_photo_id) {
        this.draft_photo_id = draft_photo_id;
    }

    public int getMedia_type() {
        return media_type;
    }

    public void setMedia_type(int media_type) {
        this.media_type = media_type;
    }

    public String getMedia_id() {
        return media_id;
    }

    public void setMedia_id(String media_id) {
        this.media_id = media_id;
    }

    public String getVideo_url() {
        return video_url;
    }

    public void setVideo_url(String video_url) {
        this.video_url = video_url;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    /**
     * Takes the stored draft photo's id, media and urls.
     */
    public void copyOver(DraftPhotoModel draftPhotoModel) {
        // Every field is overwritten, with nulls too if the stored model holds them, so values set
        // earlier through the setters are lost.
        draft_photo_id = draftPhotoModel.getDraft_photo_id();
        media_type = draftPhotoModel.getMedia_type();
        media_id = draftPhotoModel.getMedia_id();
        video_url = draftPhotoModel.getVideo_url();
        url = draftPhotoModel.getUrl();
    }
}
