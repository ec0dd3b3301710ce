/*
 * Plain Java object, not a Realm object, holding the thank-you card data for one donation. Jackson
 * fills it from JSON, and Java serialization can carry it whole. The referrer and thankyou_*
 * fields are filled only by setters or JSON, never by a constructor. Initials and the localized
 * amount are computed through StringFormatting each time they are read, from donor_name,
 * donation_amount and donation_currency.
 */
package com.FennoTro.data.database.realms;

import com.FennoTro.data.service.StringFormatting;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.io.Serializable;

/**
 * A model object to hold fundraiser's thank you card messages.
 */

@JsonIgnoreProperties(ignoreUnknown = true)
public class ThankYouCardModel implements Serializable {

    /**
     * Fixed at 0 so that instances written earlier still deserialize after compatible field
     * changes. Changing this number makes previously serialized cards unreadable.
     */
    private static final long serialVersionUID = 0L;

    private String fund_url;
    private int donation_id;
    private String donor_name;
    private int donation_amount;
    private String donation_currency;
    private String comment_text;
    private String default_message;
    private String donation_time;
    private boolean is_anonymous;
    private boolean is_offline;
    private long referrer_person_id;
    private String referrer_name;
    private String thankyou_sent;
    private long thankyou_user_id;
    private String thankyou_user_name;
    /**
     * Jackson ignores this whole property, so it is neither read from nor written to JSON even
     * though a public getter and setter exist. Only code that calls setThankyou_callback fills it.
     */
    @JsonIgnore
    private String thankyou_callback;
    /**
     * Maps the JSON key content onto this field.
     */
    @JsonProperty("content")
    private UGCModel contentModel;

    /**
     * Used when Jackson creates an empty instance and then fills it from JSON.
     */
    public ThankYouCardModel() {
    }

    /**
     * The only constructor that also sets default_message, donation_time and the content model.
     */
    public ThankYouCardModel(String fund_url, int donation_id, String donor_name, int donation_amount,
            String donation_currency, String comment_text, String default_message, String donation_time, UGCModel contentModel) {
        this.fund_url = fund_url;
        this.donation_id = donation_id;
        this.donor_name = donor_name;
        this.donation_amount = donation_amount;
        this.donation_currency = donation_currency;
        this.comment_text = comment_text;
        this.default_message = default_message;
        this.donation_time = donation_time;
        this.contentModel = contentModel;
    }

    /**
     * Leaves default_message, donation_time and contentModel null, so callers must set them
     * afterwards if they need them.
     */
    public ThankYouCardModel(String fund_url, int donation_id, String donor_name, int donation_amount, String donation_currency, String comment_text) {
        this.fund_url = fund_url;
        this.donation_id = donation_id;
        this.donor_name = donor_name;
        this.donation_amount = donation_amount;
        this.donation_currency = donation_currency;
        this.comment_text = comment_text;
    }

    public UGCModel getContentModel() {
        return contentModel;
    }

    public void setContentModel(UGCModel contentModel) {
        this.contentModel = contentModel;
    }

    public void setFund_url(String fund_url) {
        this.fund_url = fund_url;
    }

    public void setDonation_id(int donation_id) {
        this.donation_id = donation_id;
    }

    public void setDonor_name(String donor_name) {
        this.donor_name = donor_name;
    }

    public void setDonation_amount(int donation_amount) {
        this.donation_amount = donation_amount;
    }

    public void setDonation_currency(String donation_currency) {
        this.donation_currency = donation_currency;
    }

    public void setComment_text(String comment_text) {
        this.comment_text = comment_text;
    }

    public void setDefault_message(String default_message) {
        this.default_message = default_message;
    }

    public String getFund_url() {
        return fund_url;
    }

    public int getDonation_id() {
        return donation_id;
    }

    public String getDonor_name() {
        return donor_name;
    }

    public String getInitials() {
        // Recomputed on every call from the current donor_name, so it reflects any later
        // setDonor_name.
        return StringFormatting.getInitials(donor_name);
    }

    public int getDonation_amount() {
        return donation_amount;
    }

    public String getLocalizedDonationAmount() {
        // Passes the raw int amount and the currency string straight to StringFormatting; nothing
        // here scales or checks them.
        return StringFormatting.getFormattedNumberByLocale(donation_amount, donation_currency);
    }

    public String getDonation_currency() {
        return donation_currency;
    }

    public String getComment_text() {
        return comment_text;
    }

    public String getDefault_message() {
        return default_message;
    }

    public String getDonation_time() {
        return donation_time;
    }

    public void setDonation_time(String donation_time) {
        this.donation_time = donation_time;
    }

    public boolean is_anonymous() {
        return is_anonymous;
    }

    public void setIs_anonymous(boolean is_anonymous) {
        this.is_anonymous = is_anonymous;
    }

    public boolean is_offline() {
        return is_offline;
    }

    public void setIs_offline(boolean is_offline) {
        this.is_offline = is_offline;
    }

    public long getReferrer_person_id() {
        return referrer_person_id;
    }

    public void setReferrer_person_id(long referrer_person_id) {
        this.referrer_person_id = referrer_person_id;
    }

    public String getReferrer_name() {
        return referrer_name;
    }

    public void setReferrer_name(String referrer_name) {
        this.referrer_name = referrer_name;
    }

    public String getThankyou_sent() {
        return thankyou_sent;
    }

    public void setThankyou_sent(String thankyou_sent) {
        this.thankyou_sent = thankyou_sent;
    }

    public long getThankyou_user_id() {
        return thankyou_user_id;
    }

    public void setThankyou_user_id(long thankyou_user_id) {
        this.thankyou_user_id = thankyou_user_id;
    }

    public String getThankyou_user_name() {
        return thankyou_user_name;
    }

    public void setThankyou_user_name(String thankyou_user_name) {
        this.thankyou_user_name = thankyou_user_name;
    }

    public String getThankyou_callback() {
        return thankyou_callback;
    }

    public void setThankyou_callback(String thankyou_callback) {
        this.thankyou_callback = thankyou_callback;
    }

    @Override
    public String toString() {

        // Shows only four fields, one per line, and a null field prints as the word null. For
        // example, a card built with comment_text null ends with the line "Comment Text: null".
        return "Fund URL: " + fund_url + '\n' +
                "Donation ID: " + donation_id + '\n' +
                "Donor Name: " + donor_name + '\n' +
                "Comment Text: " + comment_text;
    }
}
