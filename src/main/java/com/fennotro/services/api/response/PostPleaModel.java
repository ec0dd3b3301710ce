/*
 * Reads the "url" field of a JSON response into one string, skipping all other keys; the Java
 * field and accessors use a different name than the JSON key.
 */
package com.FennoTro.services.api.response;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

@JsonIgnoreProperties (ignoreUnknown = true)
public class PostPleaModel {

    @JsonProperty("url")
    String youtube_video_url;

    public String getYoutube_video_url() {
        return youtube_video_url;
    }

    public void setYoutube_video_url(String youtube_video_url) {
        this.youtube_video_url = youtube_video_url;
    }
}
