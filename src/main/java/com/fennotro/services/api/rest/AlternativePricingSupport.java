/*
 * Jackson reads the currencies array into a Set, a HashSet by default, so duplicates collapse and
 * order is lost. A missing key leaves the set null.
 */
package com.FennoTro.services.api.rest;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.Set;

/**
 * The currencies for which the alternative pricing applies.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class AlternativePricingSupport {
    @JsonProperty("currencies")
    Set<String> currencies;

    public Set<String> getCurrencies() {
        return currencies;
    }

    public void setCurrencies(Set<String> currencies) {
        this.currencies = currencies;
    }
}
