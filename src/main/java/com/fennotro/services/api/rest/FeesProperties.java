/*
 * Holds the fee settings from the app-start data: processor percent, a flat additional fee, the
 * percent with VAT, a VAT value and a currency code. Besides plain accessors, it turns the
 * currency into a display value through StringFormatting.
 */
package com.FennoTro.services.api.rest;

import com.FennoTro.data.service.StringFormatting;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
public class FeesProperties {


    /**
     * Float fields are 0 when their keys are absent from the JSON.
     */
    @JsonProperty("processor_percent")
    float processorPercent;

    @JsonProperty("processor_additional_fee")
    float processorAdditionalFee;

    @JsonProperty("currency")
    String currency;

    @JsonProperty("processor_percent_with_vat")
    float processor_percent_with_vat;

    /**
     * Integer field, 0 when the key is absent.
     */
    @JsonProperty("vat")
    int vat;

    public float getProcessor_percent_with_vat() {
        return processor_percent_with_vat;
    }

    public void setProcessor_percent_with_vat(float processor_percent_with_vat) {
        this.processor_percent_with_vat = processor_percent_with_vat;
    }

    public int getVat() {
        return vat;
    }

    public void setVat(int vat) {
        this.vat = vat;
    }

    public float getProcessorPercent() {
        return processorPercent;
    }

    public void setProcessorPercent(float processorPercent) {
        this.processorPercent = processorPercent;
    }

    public float getProcessorAdditionalFee() {
        return processorAdditionalFee;
    }

    public void setProcessorAdditionalFee(float processorAdditionalFee) {
        this.processorAdditionalFee = processorAdditionalFee;
    }

    public String getCurrency() {
        return currency;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    /**
     * Despite its name, this returns what StringFormatting.getCurrencySymbol gives for the stored
     * currency. It returns an empty string instead when StringFormatting.isEmpty reports the
     * currency as empty, so the lookup never runs for an empty currency.
     */
    public String getThreeDigitCurrencyCode() {

        if(!StringFormatting.isEmpty(getCurrency())) {
            return StringFormatting.getCurrencySymbol(getCurrency());
        }
        else return "";
    }
}
