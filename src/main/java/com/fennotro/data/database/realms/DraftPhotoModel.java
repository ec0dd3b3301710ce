package com.FennoTro.data.database.realms;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

/**
 * A photo or video of an update draft, kept until it is uploaded. draft_photo_id is the primary key.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class DraftPhotoModel extends RealmObject {
    @PrimaryKey
    private String draft_photo_id;
    private String file_name;
    private String local_file_location;
    private String temp_local_file_location;
    private String url;
    private String video_url;
    private int media_type;
    private String media_id;
    private String facebook_video_update_thumbnail_location;

    public String getDraft_photo_id() {
        return draft_photo_id;
    }

    public void setDraft_photo_id(String draft_photo_id) {
        this.draft_photo_id = draft_photo_id;
    }

    public String getFile_name() {
        return file_name;
    }

    public void setFile_name(String file_name) {
        this.file_name = file_name;
    }

    public String getLocal_file_location() {
        return local_file_location;
    }

    public void setLocal_file_location(String local_file_location) {
        this.local_file_location = local_file_location;
    }

    public String getTemp_local_file_location() {
        return temp_local_file_location;
    }

    public void setTemp_local_file_location(String temp_local_file_location) {
        this.temp_local_file_location = temp_local_file_location;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getVideo_url() {
        return video_url;
    }

    public void setVideo_url(String video_url) {
        this.video_url = video_url;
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

    public String getFacebook_video_update_thumbnail_location() {
        return facebook_video_update_thumbnail_location;
    }

    public void setFacebook_video_update_thumbnail_location(String facebook_video_update_thumbnail_location) {
        this.facebook_video_update_thumbnail_location = facebook_video_update_thumbnail_location;
    }

}
