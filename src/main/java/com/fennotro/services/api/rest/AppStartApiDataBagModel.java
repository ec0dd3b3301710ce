/*
 * Holds the "data" block of the app-start response. It covers funnel and device ids, the country
 * found from the caller's IP, fee text and policy URLs, fee settings, donor share preferences, a
 * topic service base URL, pricing support details, and flags for email opt-in and terms. Jackson
 * fills the annotated fields and skips unknown keys. Each accessor reads or writes exactly one
 * field, with no checks or conversion.
 */
package com.FennoTro.services.api.rest;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

@JsonIgnoreProperties (ignoreUnknown = true)
public class AppStartApiDataBagModel {

    // The JSON key is "funnel_uuid", but the Java field and its accessors are named funnelId.
    @JsonProperty ("funnel_uuid")
    String funnelId;

    @JsonProperty ("device_uuid")
    String device_uuid;

    @JsonProperty("ip_country")
    String ip_country;

    @JsonProperty ("country_fee_text")
    String country_fee_text;

    @JsonProperty ("fees_url")
    String fees_url;

    @JsonProperty ("pp_url")
    String pp_url;

    @JsonProperty ("tos_url")
    String tos_url;

    // Nested JSON object parsed into FeesProperties; stays null when the key is absent.
    @JsonProperty ("fee_properties")
    FeesProperties feesProperties;

    // Null rather than an empty list when the key is missing from the response.
    @JsonProperty ("donor_share_preferences")
    List<DonorSharePreferences> donorSharePreferences;

    @JsonProperty ("topic_service_api_v1_base")
    String topic_service_api_v1_base;

    // Nested object parsed into AlternativePricingSupport; null when absent.
    @JsonProperty ("alternative_pricing_support")
    AlternativePricingSupport alternativePricingSupport;


    // Primitive boolean: a missing key leaves it false, so a missing key and an explicit false
    // look the same.
    @JsonProperty("email_optin_default")
    boolean emailOptinDefault;


    // The JSON key is "should_display_email_optin", read through isDisplayEmailOptin; a missing
    // key gives false.
    @JsonProperty("should_display_email_optin")
    boolean displayEmailOptin;

    // Also a primitive, so it defaults to false when the response leaves it out.
    @JsonProperty("use_gdpr_terms_and_conditions")
    boolean use_gdpr_terms_and_conditions;

    public boolean isUse_gdpr_terms_and_conditions() {
        return use_gdpr_terms_and_conditions;
    }

    public void setUse_gdpr_terms_and_conditions(boolean use_gdpr_terms_and_conditions) {
        this.use_gdpr_terms_and_conditions = use_gdpr_terms_and_conditions;
    }

    public String getTopic_service_api_v1_base() {
        return topic_service_api_v1_base;
    }

    public void setTopic_service_api_v1_base(String topic_service_api_v1_base) {
        this.topic_service_api_v1_base = topic_service_api_v1_base;
    }

    public AlternativePricingSupport getAlternativePricingSupport() {
        return alternativePricingSupport;
    }

    public void setAlternativePricingSupport(AlternativePricingSupport alternativePricingSupport) {
        this.alternativePricingSupport = alternativePricingSupport;
    }

    public String getFunnelId() {
        return funnelId;
    }

    public void setFunnelId(String funnelId) {
        this.funnelId = funnelId;
    }

    public String getDevice_uuid() {
        return device_uuid;
    }

    public void setDevice_uuid(String device_uuid) {
        this.device_uuid = device_uuid;
    }

    public String getIp_country() {
        return ip_country;
    }

    public void setIp_country(String ip_country) {
        this.ip_country = ip_country;
    }

    public String getCountry_fee_text() {
        return country_fee_text;
    }

    public void setCountry_fee_text(String country_fee_text) {
        this.country_fee_text = country_fee_text;
    }

    public String getFees_url() {
        return fees_url;
    }

    public void setFees_url(String fees_url) {
        this.fees_url = fees_url;
    }

    public String getPp_url() {
        return pp_url;
    }

    public void setPp_url(String pp_url) {
        this.pp_url = pp_url;
    }

    public String getTos_url() {
        return tos_url;
    }

    public void setTos_url(String tos_url) {
        this.tos_url = tos_url;
    }

    public FeesProperties getFeesProperties() {
        return feesProperties;
    }

    public void setFeesProperties(FeesProperties feesProperties) {
        this.feesProperties = feesProperties;
    }

    public List<DonorSharePreferences> getDonorSharePreferences() {
        return donorSharePreferences;
    }

    public void setDonorSharePreferences(List<DonorSharePreferences> donorSharePreferences) {
        this.donorSharePreferences = donorSharePreferences;
    }

    public boolean isDisplayEmailOptin() {
        return displayEmailOptin;
    }

    public void setDisplayEmailOptin(boolean displayEmailOptin) {
        this.displayEmailOptin = displayEmailOptin;
    }

    public boolean isEmailOptinDefault() {
        return emailOptinDefault;
    }

    public void setEmailOptinDefault(boolean emailOptinDefault) {
        this.emailOptinDefault = emailOptinDefault;
    }
}
