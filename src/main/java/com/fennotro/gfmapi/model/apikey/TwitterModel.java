/*
 * Carries a pair of Twitter key strings read from JSON under their snake_case property names,
 * ignoring any other properties in the same object.
 */
package com.FennoTro.gfmapi.model.apikey;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
public class TwitterModel {

    /**
     * Either value is null when its property is absent from the JSON.
     */
    @JsonProperty("twitter_key")
    String twitter_key;
    @JsonProperty("twitter_secret_key")
    String twitter_secret_key;

    public String getTwitter_key() {
        return twitter_key;
    }

    public void setTwitter_key(String twitter_key) {
        this.twitter_key = twitter_key;
    }

    public String getTwitter_secret_key() {
        return twitter_secret_key;
    }

    public void setTwitter_secret_key(String twitter_secret_key) {
        this.twitter_secret_key = twitter_secret_key;
    }
}
