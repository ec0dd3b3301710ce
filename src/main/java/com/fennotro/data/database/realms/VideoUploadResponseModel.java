/*
 * Holds the JSON answer that names a parsed video: its media type and id and the video and
 * thumbnail URLs. It is not a RealmObject, so it lives only in memory. ignoreUnknown drops any
 * extra response fields instead of failing to read them.
 */
package com.FennoTro.data.database.realms;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * Response of parse_video_url: the parsed video's media type and id, and its video and thumbnail URLs.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class VideoUploadResponseModel {
    private int media_type;
    private String media_id;
    private String video_url;
    private String image_url;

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

    public String getImage_url() {
        return image_url;
    }

    public void setImage_url(String image_url) {
        this.image_url = image_url;
    }

}
