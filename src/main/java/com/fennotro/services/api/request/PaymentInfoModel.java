package com.FennoTro.services.api.request;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * Payment details sent with a fund launch.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class PaymentInfoModel {
    public String city;
    public String phone_number;
    public String street_address;
    public String zip;
    public String state;
    public String country;
}
