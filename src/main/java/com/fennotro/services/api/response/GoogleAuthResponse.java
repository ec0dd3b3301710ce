/*
 * Jackson reads the OAuth token reply into four fields and skips any other keys.
 */
package com.FennoTro.services.api.response;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * Google OAuth token answer.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class GoogleAuthResponse {
    @JsonProperty("access_token")
    String access_token;
    /**
     * Null when the reply carries no refresh token, since OAuth replies may leave it out.
     */
    @JsonProperty("refresh_token")
    String refresh_token;
    /**
     * Lifetime of the access token in seconds; a reply without this key leaves it at 0.
     */
    @JsonProperty("expires_in")
    int expires_in;
    @JsonProperty("token_type")
    String token_type;

    public String getAccess_token() {
        return access_token;
    }

    public void setAccess_token(String access_token) {
        this.access_token = access_token;
    }

    public String getRefresh_token() {
        return refresh_token;
    }

    public void setRefresh_token(String refresh_token) {
        this.refresh_token = refresh_token;
    }

    public int getExpires_in() {
        return expires_in;
    }

    public void setExpires_in(int expires_in) {
        this.expires_in = expires_in;
    }

    public String getToken_type() {
        return token_type;
    }

    public void setToken_type(String token_type) {
        this.token_type = token_type;
    }
}
