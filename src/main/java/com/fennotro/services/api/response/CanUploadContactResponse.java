/*
 * Carries the can_upload flag of a JSON response, which Jackson binds straight onto the private
 * field.
 */
package com.FennoTro.services.api.response;

import com.fasterxml.jackson.annotation.JsonProperty;

public class CanUploadContactResponse {

    @JsonProperty
    private boolean can_upload;


    public boolean isCan_upload() {
        return can_upload;
    }

    public void setCan_upload(boolean can_upload) {
        this.can_upload = can_upload;
    }
}
