package com.FennoTro.gfmapi.model.braze_message;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * The action a notification message opens; no screen reads its fields yet.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class MessageActionModel {
}
