/*
 * Carries one supporter to the server, either copied from a stored pending upload or filled
 * through the setters. Jackson writes the three fields under their annotated keys.
 */
package com.FennoTro.services.api.request;

import com.FennoTro.data.database.realms.PendingSupporterUploadModel;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * One supporter to upload: name, email and phone number.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class SupporterUploadModel {
    @JsonProperty("name")
    String name;
    @JsonProperty("email")
    String email;
    @JsonProperty("phone_number")
    String phone_number;

    /**
     * Jackson needs this no-argument constructor to create instances when it reads JSON.
     */
    public SupporterUploadModel() {
    }

    /**
     * Copies the three values from the pending model, so later changes to that model do not reach
     * this one.
     */
    public SupporterUploadModel(PendingSupporterUploadModel pending) {
        this.name = pending.getName();
        this.email = pending.getEmail();
        this.phone_number = pending.getPhone_number();
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getPhone_number() {
        return phone_number;
    }

    public void setPhone_number(String phone_number) {
        this.phone_number = phone_number;
    }
}
