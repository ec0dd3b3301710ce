/*
 * Declares the getters and setters that a fundraiser model offers, so code can read a fund's
 * identity, money, media, flags and counts without knowing which stored class holds it.
 * AlgoliaCampaignModel in this document implements it. Several members come only as getters: the
 * thumbnail URL, comment, heart and share counts, last donation time, location text and the two
 * localized amounts. Code that holds an IFundModel can read these but cannot set them. In
 * AlgoliaCampaignModel the thumbnail and the localized amounts are derived from other fields
 * rather than stored on their own.
 */
package com.FennoTro.data.database.realms;

/**
 * A fundraiser as both the signed-in organizer's funds (FundModel) and the campaigns a donor views
 * (CampaignModel) show it.
 */
public interface IFundModel {
    int getStatus();
    void setStatus(int status);
    boolean is_launched();
    void setIs_launched(boolean is_launched);
    long getId();
    void setId(long id);
    String getUrl();
    void setUrl(String url);
    String getFund_name();
    void setFund_name(String fund_name);
    String getFund_description();
    void setFund_description(String fund_description);
    String getCurrency();
    void setCurrency(String currency);
    long getGoal_amount();
    void setGoal_amount(long goal_amount);
    long getCurrent_amount();
    void setCurrent_amount(long current_amount);
    int getMedia_type();
    void setMedia_type(int media_type);
    int getCategory_id();
    void setCategory_id(int category_id);
    String getZip();
    void setZip(String zip);
    String getCampaign_image_url();
    void setCampaign_image_url(String campaign_image_url);
    /**
     * Read-only here; AlgoliaCampaignModel answers it with its thumb_image_url field rather than a
     * separate stored thumbnail.
     */
    String getCampaign_thumb_image_url();
    String getLaunch_date();
    void setLaunch_date(String launch_date);
    boolean isUgc_enabled();
    void setUgc_enabled(boolean ugc_enabled);
    int getCharity_id();
    void setCharity_id(int charity_id);
    String getCountry();
    void setCountry(String country);
    String getDefault_url();
    void setDefault_url(String default_url);
    int getProject_type();
    void setProject_type(int project_type);
    boolean isVisible_in_search();
    void setVisible_in_search(boolean visible_in_search);
    boolean isTurn_off_donations();
    void setTurn_off_donations(boolean turn_off_donations);
    void setUser_name(String user_name);
    String getUser_name();
    boolean isEnable_donation_comments();
    void setEnable_donation_comments(boolean enable_donation_comments);
    boolean isEnable_visitor_comments();
    void setEnable_visitor_comments(boolean enable_visitor_comments);
    String getCharity_name();
    void setCharity_name(String charity_name);
    int getDonation_count();
    void setDonation_count(int donation_count);
    String getGoal_deadline();
    void setGoal_deadline(String goal_deadline);
    int getComment_count();
    int getHeart_count();
    String getLast_donation_at();
    String getLocation_text();
    /**
     * Both localized amounts are strings built from a raw amount plus the currency. In
     * AlgoliaCampaignModel they are recomputed on each call rather than stored, so they follow any
     * change to the amount or the currency.
     */
    String getLocalizedAmountRaised();
    String getLocalizedGoalAmount();
    int getSocial_share_total();
}
