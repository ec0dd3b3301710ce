package com.FennoTro.services.api.youtube_rest;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * The video resource YouTube answers an upload with: its id and its status.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class YouTubeUploadResponse {
    String id;
    StatusResponse status;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public StatusResponse getStatus() {
        return status;
    }

    public void setStatus(StatusResponse status) {
        this.status = status;
    }
}
