/*
 * Jackson fills both fields through their annotations. token_id has no setter, so only
 * deserialisation gives it a value.
 */
package com.FennoTro.services.api.response;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * Google access token the server hands out for uploading a campaign-update video.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class YoutubeAuthResponse {
    @JsonProperty("access_token")
    String access_token;

    @JsonProperty("token_id")
    String token_id;

    public String getToken_id() {
        return token_id;
    }

    public String getAccess_token() {
        return access_token;
    }

    public void setAccess_token(String access_token) {
        this.access_token = access_token;
    }
}
