/*
 * Holds share settings read from JSON by Jackson: two integer contact counts and eight string
 * codes. The codes are split by channel (sms or email) and by one of four contexts named
 * shareflow, dashboard, cardshare and supportersfeed. Each field is bound to the JSON key of the
 * same name through @JsonProperty and has a plain getter and setter, so the class only carries
 * values and has no logic.
 */
package com.FennoTro.gfmapi.model.fund;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.io.Serializable;

/**
 * Unknown JSON keys are skipped instead of failing deserialization. Serializable needs every field
 * type to be serializable too, which holds for int and String.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class EnabledSharedExtraParams implements Serializable {

    @JsonProperty("recommended_contacts_count")
    int recommended_contacts_count;

    @JsonProperty("max_contacts_count")
    int max_contacts_count;

    /**
     * Any code missing from the JSON stays null, so callers must handle null for each of these
     * strings.
     */
    @JsonProperty("sms_shareflow_pc_code")
    String sms_shareflow_pc_code;

    @JsonProperty("sms_dashboard_pc_code")
    String sms_dashboard_pc_code;

    @JsonProperty("sms_cardshare_pc_code")
    String sms_cardshare_pc_code;

    @JsonProperty("email_shareflow_pc_code")
    String email_shareflow_pc_code;

    @JsonProperty("email_dashboard_pc_code")
    String email_dashboard_pc_code;

    @JsonProperty("email_cardshare_pc_code")
    String email_cardshare_pc_code;

    @JsonProperty("sms_supportersfeed_pc_code")
    String sms_supportersfeed_pc_code;

    @JsonProperty("email_supportersfeed_pc_code")
    String email_supportersfeed_pc_code;

    public int getRecommended_contacts_count() {
        return recommended_contacts_count;
    }

    public void setRecommended_contacts_count(int recommended_contacts_count) {
        this.recommended_contacts_count = recommended_contacts_count;
    }

    public int getMax_contacts_count() {
        return max_contacts_count;
    }

    public void setMax_contacts_count(int max_contacts_count) {
        this.max_contacts_count = max_contacts_count;
    }

    public String getSms_shareflow_pc_code() {
        return sms_shareflow_pc_code;
    }

    public void setSms_shareflow_pc_code(String sms_shareflow_pc_code) {
        this.sms_shareflow_pc_code = sms_shareflow_pc_code;
    }

    public String getSms_dashboard_pc_code() {
        return sms_dashboard_pc_code;
    }

    public void setSms_dashboard_pc_code(String sms_dashboard_pc_code) {
        this.sms_dashboard_pc_code = sms_dashboard_pc_code;
    }

    public String getSms_cardshare_pc_code() {
        return sms_cardshare_pc_code;
    }

    public void setSms_cardshare_pc_code(String sms_cardshare_pc_code) {
        this.sms_cardshare_pc_code = sms_cardshare_pc_code;
    }

    public String getEmail_shareflow_pc_code() {
        return email_shareflow_pc_code;
    }

    public void setEmail_shareflow_pc_code(String email_shareflow_pc_code) {
        this.email_shareflow_pc_code = email_shareflow_pc_code;
    }

    public String getEmail_dashboard_pc_code() {
        return email_dashboard_pc_code;
    }

    public void setEmail_dashboard_pc_code(String email_dashboard_pc_code) {
        this.email_dashboard_pc_code = email_dashboard_pc_code;
    }

    public String getEmail_cardshare_pc_code() {
        return email_cardshare_pc_code;
    }

    public void setEmail_cardshare_pc_code(String email_cardshare_pc_code) {
        this.email_cardshare_pc_code = email_cardshare_pc_code;
    }

    public String getSms_supportersfeed_pc_code() {
        return sms_supportersfeed_pc_code;
    }

    public void setSms_supportersfeed_pc_code(String sms_supportersfeed_pc_code) {
        this.sms_supportersfeed_pc_code = sms_supportersfeed_pc_code;
    }

    public String getEmail_supportersfeed_pc_code() {
        return email_supportersfeed_pc_code;
    }

    public void setEmail_supportersfeed_pc_code(String email_supportersfeed_pc_code) {
        this.email_supportersfeed_pc_code = email_supportersfeed_pc_code;
    }
}
