/*
 * Jackson writes the public fields under their own snake_case names, except dateOfBirth, which the
 * annotation renames to date_of_birth. Any field left unset stays null.
 */
package com.FennoTro.services.api.request;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import java.util.Calendar;

/**
 * Payment details sent with a fund launch.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class PaymentInfoModel {
    public String phone_number;
    public String phone_number_without_country_code;
    public String street_address;
    public String city;
    public String state;
    public String zip;
    public String country;
    @JsonProperty("date_of_birth")
    public Calendar dateOfBirth;
}
