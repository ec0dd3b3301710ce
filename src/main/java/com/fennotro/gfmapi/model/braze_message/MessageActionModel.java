package com.FennoTro.gfmapi.model.braze_message;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * The action a notification message opens: its in-app link, which the notification row routes.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class MessageActionModel {
    @JsonProperty("app_url")
    String app_url;

    public String getApp_url() {
        return app_url;
    }
}
