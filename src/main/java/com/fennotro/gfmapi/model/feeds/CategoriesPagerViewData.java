/*
 * Jackson fills the private category_ids array through its annotation, with no setter; unlike the
 * numeric feeds, these ids are strings.
 */
package com.FennoTro.gfmapi.model.feeds;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
public class CategoriesPagerViewData {

    @JsonProperty("category_ids")
    private String[] category_ids;

    public String[] getCategory_ids() {
        return category_ids;
    }
}
