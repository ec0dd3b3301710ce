package com.FennoTro.data.database.realms;


/**
 * Request body of parse_video_url: the video link to parse.
 */
public class VideoUrlModel {
    private String url;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

}
