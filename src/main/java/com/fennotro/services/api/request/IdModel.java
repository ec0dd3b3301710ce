/*
 * Jackson writes the one field as "id", which is set through the constructor, and ignores unknown
 * keys when reading.
 */
package com.FennoTro.services.api.request;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * Body that names one item by its id.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class IdModel {
    @JsonProperty("id")
    long id;

    public IdModel(long id) {
        this.id = id;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }
}
