/*
 * Jackson model for one charity autocomplete entry: id, name, EIN and a nested address object,
 * each with a getter and setter.
 */
package com.FennoTro.services.api.legacy_api_service.model;

import com.FennoTro.data.database.realms.CharityAddressModel;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.FennoTro.data.database.realms.CharityAddressModel;

/**
 * Unknown JSON keys are ignored, so extra fields from the server do not break parsing.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class CharityModel {
    /**
     * Fields are package-private and bound by JsonProperty, so Jackson can fill them directly.
     */
    @JsonProperty("nonprofit_id")
    int nonprofit_id;
    @JsonProperty ("name")
    String name;
    /**
     * Parsed into an int that stays 0 when the key is absent.
     */
    @JsonProperty ("ein")
    int ein;
    /**
     * Parsed as a nested CharityAddressModel object; it stays null when the key is absent.
     */
    @JsonProperty ("address")
    CharityAddressModel address;
    public int getNonprofit_id() {
        return nonprofit_id;
    }

    public void setNonprofit_id(int nonprofit_id) {
        this.nonprofit_id = nonprofit_id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getEin() {
        return ein;
    }

    public void setEin(int ein) {
        this.ein = ein;
    }

    public CharityAddressModel getAddress() { return address;}

    public void setAddress(CharityAddressModel address) { this.address = address;}

}
