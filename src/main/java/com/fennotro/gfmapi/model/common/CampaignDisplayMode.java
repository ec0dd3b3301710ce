/*
 * Holds three string constants naming campaign display settings; the class has no state or
 * behaviour.
 */
package com.FennoTro.gfmapi.model.common;

public class CampaignDisplayMode {

    public static final String SHOW_DONATION_AMOUNTS = "show_donation_amounts";
    public static final String SHOW_CAMPAIGN_VIEWS = "show_campaign_views";
    public static final String HIDE_TEXT = "hide_text";
}
