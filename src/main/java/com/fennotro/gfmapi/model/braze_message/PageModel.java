package com.FennoTro.gfmapi.model.braze_message;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * Paging of the notification messages: whether more follow and the cursor that asks for them.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class PageModel {
    @JsonProperty("has_more")
    boolean has_more;
    @JsonProperty("next_cursor")
    String next_cursor;

    public boolean isHas_more() {
        return has_more;
    }

    public String getNext_cursor() {
        return next_cursor;
    }
}
