/*
 * Carries the count_inserted number of a JSON response, bound by Jackson onto the private field,
 * which stays zero when absent.
 */
package com.FennoTro.services.api.response;

import com.fasterxml.jackson.annotation.JsonProperty;

public class ContactUploadResponse {

    @JsonProperty
    private int count_inserted;

    public int getCount_inserted() {
        return count_inserted;
    }

    public void setCount_inserted(int count_inserted) {
        this.count_inserted = count_inserted;
    }
}
