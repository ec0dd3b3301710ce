package com.FennoTro.services.api.response;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * Body of the delete request for a thank-you video: the id of the photo entry that holds it.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class DeletePleaModel {
    @JsonProperty("id")
    long id;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }
}
