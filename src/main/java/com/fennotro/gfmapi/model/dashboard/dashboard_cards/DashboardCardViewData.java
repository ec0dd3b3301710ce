/*
 * Jackson-bound data for one dashboard card: ordering and state numbers, text keys with their
 * resolved texts, a call-to-action label and link, and a dismiss flag. Each private field is read
 * and written only through its getter and setter, whose names give the snake_case JSON keys, and
 * unknown keys in the input are skipped.
 */
package com.FennoTro.gfmapi.model.dashboard.dashboard_cards;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class DashboardCardViewData {
    /**
     * String constants for card kinds; card_type is kept as a plain String, so a value not listed
     * here is still accepted as is.
     */
    public static class CardTypeKeys {
        public static final String SHARE_CAMPAIGN = "share_campaign";
        public static final String POST_VIDEO_UPDATE = "post_video_update";
        public static final String POST_PHOTO_UPDATE = "post_update";
        public static final String RECORD_POST_DONATE_THANK_VIDEO = "record_post_donate_thank_video";
        public static final String SHARE_ON_FACEBOOK = "share_facebook";
        public static final String SHARE_VIA_SMS = "share_sms";
        public static final String SHARE_VIA_EMAIL = "share_email";

        public static final String FACEBOOK_AUTO_POST = "facebook_auto_post";
        public static final String FACEBOOK_CONNECT = "facebook_connect";
        public static final String CONTACT_PICKER = "contact_picker";
        public static final String CREATE_OFFLINE_DONATION = "create_offline_donation";
    }
    /**
     * Primitive fields default to 0 or false when their keys are missing from the JSON, so an
     * absent priority reads the same as a priority of 0.
     */
    private int priority;
    private String card_type;
    private int status;
    /**
     * The key fields and the resolved text fields below are stored independently; nothing in this
     * class derives one from the other.
     */
    private String header_key;
    private String body_key;
    private String cta_label_key;

    private String header;
    private String body;
    private String cta_label;
    private String cta_link;
    private boolean dismissable;

    public int getPriority() {
        return priority;
    }

    public void setPriority(int priority) {
        this.priority = priority;
    }

    public String getCard_type() {
        return card_type;
    }

    public void setCard_type(String card_type) {
        this.card_type = card_type;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getHeader_key() {
        return header_key;
    }

    public void setHeader_key(String header_key) {
        this.header_key = header_key;
    }

    public String getBody_key() {
        return body_key;
    }

    public void setBody_key(String body_key) {
        this.body_key = body_key;
    }

    public String getCta_label_key() {
        return cta_label_key;
    }

    public void setCta_label_key(String cta_label_key) {
        this.cta_label_key = cta_label_key;
    }

    public String getHeader() {
        return header;
    }

    public void setHeader(String header) {
        this.header = header;
    }

    public String getBody() {
        return body;
    }

    public void setBody(String body) {
        this.body = body;
    }

    public String getCta_label() {
        return cta_label;
    }

    public void setCta_label(String cta_label) {
        this.cta_label = cta_label;
    }

    public String getCta_link() {
        return cta_link;
    }

    public void setCta_link(String cta_link) {
        this.cta_link = cta_link;
    }

    public boolean isDismissable() {
        return dismissable;
    }

    public void setDismissable(boolean dismissable) {
        this.dismissable = dismissable;
    }
}
