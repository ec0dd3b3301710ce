/*
 * Holds one campaign returned by search as a Realm record and as an IFundModel, so search hits can
 * be shown through the same interface as other funds. Besides the IFundModel accessors it keeps
 * search-only data: owner details, category name, profile image, beneficiary name, a YouTube URL
 * and a linked GeoLocation. A few values are derived when read rather than stored. The thumbnail
 * comes from thumb_image_url, the localized amounts come from the amounts plus currency, the clips
 * check comes from media_type, and the display image comes from media_type, image_url and
 * media_id.
 */
package com.FennoTro.data.database.realms.donor;

import com.FennoTro.data.database.realms.CDN;
import com.FennoTro.data.database.realms.IFundModel;
import com.FennoTro.data.database.realms.constants.MediaConstants;
import com.FennoTro.data.service.StringFormatting;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

/**
 * A campaign found by the search service (see AlgoliaCampaignModelMapper), kept by its url.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class AlgoliaCampaignModel extends RealmObject implements IFundModel {
    /**
     * As the Realm primary key, url must be unique among stored search hits. id carries no such
     * constraint.
     */
    @PrimaryKey
    private String url;
    private long id;
    private String fund_name;
    private String fund_description;
    private String currency;
    private long goal_amount;
    /**
     * Raw amount that getLocalizedAmountRaised formats, just as goal_amount feeds
     * getLocalizedGoalAmount.
     */
    private long current_amount;
    private long real_balance;
    /**
     * image_url, media_type and media_id together are what getParsedImageUrl hands to CDN.
     */
    private String image_url;
    /**
     * Also returned by getCampaign_thumb_image_url, so setting it changes the thumbnail seen
     * through IFundModel.
     */
    private String thumb_image_url;
    private String campaign_image_url;
    private String youtube_url;
    /**
     * Compared against the CLIPS media type by isClipsCampaign and passed to CDN by
     * getParsedImageUrl.
     */
    private int media_type;
    private String media_id;
    private int category_id;
    private String category_name;
    private String zip;
    private String created_at;
    private String launch_date;
    private String user_name;
    private long user_id;
    private String email;
    private String fb_name;
    /**
     * A long here, while IPersonModel exposes a person's Facebook id as a String.
     */
    private long facebook_id;
    private int donation_count;
    private int comment_count;
    private int social_share_total;
    private int heart_count;
    private String location_text;
    private String profile_image_url;
    private String last_donation_at;
    private String charity_name;
    private String bene_name;
    /**
     * Each of these three flags is read through both an is-getter and a get-getter, and both
     * return the same field, so the two names never disagree.
     */
    private boolean turn_off_donations;
    private boolean enable_donation_comments;
    private boolean enable_visitor_comments;
    /**
     * A link to a separate GeoLocation Realm object, which has its own id primary key, not an
     * embedded copy.
     */
    private GeoLocation geoloc;
    private int status;
    private boolean is_launched;
    private boolean ugc_enabled;
    private int charity_id;
    private String country;
    private String default_url;
    private int project_type;
    private boolean visible_in_search;
    private String goal_deadline;

    @Override
    public String getUrl() {
        return url;
    }

    @Override
    public void setUrl(String url) {
        this.url = url;
    }

    @Override
    public long getId() {
        return id;
    }

    @Override
    public void setId(long id) {
        this.id = id;
    }

    @Override
    public String getFund_name() {
        return fund_name;
    }

    @Override
    public void setFund_name(String fund_name) {
        this.fund_name = fund_name;
    }

    @Override
    public String getFund_description() {
        return fund_description;
    }

    @Override
    public void setFund_description(String fund_description) {
        this.fund_description = fund_description;
    }

    @Override
    public String getCurrency() {
        return currency;
    }

    @Override
    public void setCurrency(String currency) {
        this.currency = currency;
    }

    @Override
    public long getGoal_amount() {
        return goal_amount;
    }

    @Override
    public void setGoal_amount(long goal_amount) {
        this.goal_amount = goal_amount;
    }

    @Override
    public long getCurrent_amount() {
        return current_amount;
    }

    @Override
    public void setCurrent_amount(long current_amount) {
        this.current_amount = current_amount;
    }

    public long getReal_balance() {
        return real_balance;
    }

    public void setReal_balance(long real_balance) {
        this.real_balance = real_balance;
    }

    public String getImage_url() {
        return image_url;
    }

    public void setImage_url(String image_url) {
        this.image_url = image_url;
    }

    public String getThumb_image_url() {
        return thumb_image_url;
    }

    public void setThumb_image_url(String thumb_image_url) {
        this.thumb_image_url = thumb_image_url;
    }

    @Override
    public String getCampaign_image_url() {
        return campaign_image_url;
    }

    @Override
    public void setCampaign_image_url(String campaign_image_url) {
        this.campaign_image_url = campaign_image_url;
    }

    public String getYoutube_url() {
        return youtube_url;
    }

    public void setYoutube_url(String youtube_url) {
        this.youtube_url = youtube_url;
    }

    @Override
    public int getMedia_type() {
        return media_type;
    }

    @Override
    public void setMedia_type(int media_type) {
        this.media_type = media_type;
    }

    public String getMedia_id() {
        return media_id;
    }

    public void setMedia_id(String media_id) {
        this.media_id = media_id;
    }

    @Override
    public int getCategory_id() {
        return category_id;
    }

    @Override
    public void setCategory_id(int category_id) {
        this.category_id = category_id;
    }

    public String getCategory_name() {
        return category_name;
    }

    public void setCategory_name(String category_name) {
        this.category_name = category_name;
    }

    @Override
    public String getZip() {
        return zip;
    }

    @Override
    public void setZip(String zip) {
        this.zip = zip;
    }

    public String getCreated_at() {
        return created_at;
    }

    public void setCreated_at(String created_at) {
        this.created_at = created_at;
    }

    @Override
    public String getLaunch_date() {
        return launch_date;
    }

    @Override
    public void setLaunch_date(String launch_date) {
        this.launch_date = launch_date;
    }

    @Override
    public String getUser_name() {
        return user_name;
    }

    @Override
    public void setUser_name(String user_name) {
        this.user_name = user_name;
    }

    public long getUser_id() {
        return user_id;
    }

    public void setUser_id(long user_id) {
        this.user_id = user_id;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getFb_name() {
        return fb_name;
    }

    public void setFb_name(String fb_name) {
        this.fb_name = fb_name;
    }

    public long getFacebook_id() {
        return facebook_id;
    }

    public void setFacebook_id(long facebook_id) {
        this.facebook_id = facebook_id;
    }

    @Override
    public int getDonation_count() {
        return donation_count;
    }

    @Override
    public void setDonation_count(int donation_count) {
        this.donation_count = donation_count;
    }

    @Override
    public int getComment_count() {
        return comment_count;
    }

    /**
     * IFundModel declares only the getter for the comment count, so this setter is reachable only
     * through the concrete class. The same holds for the share, heart, location and last-donation
     * setters below.
     */
    public void setComment_count(int comment_count) {
        this.comment_count = comment_count;
    }

    @Override
    public int getSocial_share_total() {
        return social_share_total;
    }

    public void setSocial_share_total(int social_share_total) {
        this.social_share_total = social_share_total;
    }

    @Override
    public int getHeart_count() {
        return heart_count;
    }

    public void setHeart_count(int heart_count) {
        this.heart_count = heart_count;
    }

    @Override
    public String getLocation_text() {
        return location_text;
    }

    public void setLocation_text(String location_text) {
        this.location_text = location_text;
    }

    public String getProfile_image_url() {
        return profile_image_url;
    }

    public void setProfile_image_url(String profile_image_url) {
        this.profile_image_url = profile_image_url;
    }

    @Override
    public String getLast_donation_at() {
        return last_donation_at;
    }

    public void setLast_donation_at(String last_donation_at) {
        this.last_donation_at = last_donation_at;
    }

    @Override
    public String getCharity_name() {
        return charity_name;
    }

    @Override
    public void setCharity_name(String charity_name) {
        this.charity_name = charity_name;
    }

    public String getBene_name() {
        return bene_name;
    }

    public void setBene_name(String bene_name) {
        this.bene_name = bene_name;
    }

    @Override
    public boolean isTurn_off_donations() {
        return turn_off_donations;
    }

    @Override
    public void setTurn_off_donations(boolean turn_off_donations) {
        this.turn_off_donations = turn_off_donations;
    }

    @Override
    public boolean isEnable_donation_comments() {
        return enable_donation_comments;
    }

    @Override
    public void setEnable_donation_comments(boolean enable_donation_comments) {
        this.enable_donation_comments = enable_donation_comments;
    }

    @Override
    public boolean isEnable_visitor_comments() {
        return enable_visitor_comments;
    }

    @Override
    public void setEnable_visitor_comments(boolean enable_visitor_comments) {
        this.enable_visitor_comments = enable_visitor_comments;
    }

    public GeoLocation getGeoloc() {
        return geoloc;
    }

    public void setGeoloc(GeoLocation geoloc) {
        this.geoloc = geoloc;
    }

    @Override
    public int getStatus() {
        return status;
    }

    @Override
    public void setStatus(int status) {
        this.status = status;
    }

    @Override
    public boolean is_launched() {
        return is_launched;
    }

    @Override
    public void setIs_launched(boolean is_launched) {
        this.is_launched = is_launched;
    }

    @Override
    public boolean isUgc_enabled() {
        return ugc_enabled;
    }

    @Override
    public void setUgc_enabled(boolean ugc_enabled) {
        this.ugc_enabled = ugc_enabled;
    }

    @Override
    public int getCharity_id() {
        return charity_id;
    }

    @Override
    public void setCharity_id(int charity_id) {
        this.charity_id = charity_id;
    }

    @Override
    public String getCountry() {
        return country;
    }

    @Override
    public void setCountry(String country) {
        this.country = country;
    }

    @Override
    public String getDefault_url() {
        return default_url;
    }

    @Override
    public void setDefault_url(String default_url) {
        this.default_url = default_url;
    }

    @Override
    public int getProject_type() {
        return project_type;
    }

    @Override
    public void setProject_type(int project_type) {
        this.project_type = project_type;
    }

    @Override
    public boolean isVisible_in_search() {
        return visible_in_search;
    }

    @Override
    public void setVisible_in_search(boolean visible_in_search) {
        this.visible_in_search = visible_in_search;
    }

    @Override
    public String getGoal_deadline() {
        return goal_deadline;
    }

    @Override
    public void setGoal_deadline(String goal_deadline) {
        this.goal_deadline = goal_deadline;
    }

    /** Property-style reads of the three flags, as the search mapper writes them. */
    public boolean getTurn_off_donations() {
        return turn_off_donations;
    }

    public boolean getEnable_donation_comments() {
        return enable_donation_comments;
    }

    public boolean getEnable_visitor_comments() {
        return enable_visitor_comments;
    }

    /** Searched campaigns carry no separate thumbnail URL; the thumbnail is the campaign image's thumb_image_url. */
    @Override
    public String getCampaign_thumb_image_url() {
        return thumb_image_url;
    }

    @Override
    public String getLocalizedAmountRaised() {
        // Narrows the long current_amount to int and passes it with the currency code to
        // StringFormatting. For example, current_amount 2500 with currency "USD" becomes
        // getFormattedNumberByLocale(2500, "USD").
        return StringFormatting.getFormattedNumberByLocale((int) getCurrent_amount(), getCurrency());
    }

    @Override
    public String getLocalizedGoalAmount() {
        // Same path as the raised amount, but with goal_amount, so both strings use one formatter
        // and one currency.
        return StringFormatting.getFormattedNumberByLocale((int) getGoal_amount(), getCurrency());
    }

    /** True only when media_type is the CLIPS media type. */
    public Boolean isClipsCampaign() {
        // The == on two ints always yields true or false, so the boxed Boolean returned here is
        // never null.
        return getMedia_type() == MediaConstants.CLIPS.getMediaType();
    }


    /** The campaign's picture: the thumbnail of its YouTube video, else its image. */
    public String getParsedImageUrl() {
        // Reads the fields straight into CDN.getParsedImageUrl. Its result depends only on
        // media_type, image_url and media_id.
        return CDN.getParsedImageUrl(media_type, image_url, media_id);
    }
}
