package com.FennoTro.services.error;

import java.util.ArrayList;
import java.util.List;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.Map;

/**
 * The "error" object of an API error body: a code, a message, the domain it came from and the
 * messages per field.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class APIError {
    @JsonProperty("code")
    int code;
    @JsonProperty("message")
    String message;
    @JsonProperty("domain")
    String domain;
    @JsonProperty("data")
    Map<String, String> data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getDomain() {
        return domain;
    }

    public void setDomain(String domain) {
        this.domain = domain;
    }

    public Map<String, String> getData() {
        return data;
    }

    public void setData(Map<String, String> data) {
        this.data = data;
    }

    /** The countries an error names in its data (each value a country code), in their order. */
    public List<String> getListOfCountriesFromErrorData() {
        return data == null ? new ArrayList<String>() : new ArrayList<>(data.values());
    }
}
