/*
 * Holds one fundraising campaign as a Realm-persisted object that Jackson fills from JSON, and
 * exposes it through the IFundModel interface. Most members are plain accessors over the stored
 * fields. compareTo orders models by their launch day. copyOver pushes a subset of fields, with a
 * chosen image URL, into an AlgoliaCampaignModel. The localized amount getters format the stored
 * amounts with the campaign's currency through StringFormatting. Several interface getters return
 * fixed 0 or null values instead of reading a field.
 */
package com.FennoTro.data.database.realms.donor;

import com.FennoTro.data.database.realms.IFundModel;
import com.FennoTro.data.database.realms.constants.MediaConstants;
import com.FennoTro.data.database.realms.teams.Team;
import com.FennoTro.data.service.StringFormatting;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

import timber.log.Timber;

/**
 * JSON keys with no matching property are skipped rather than failing deserialization, so extra
 * fields in a server payload do not stop the rest of the object from being read.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class CampaignModel extends RealmObject implements IFundModel, Comparable<IFundModel> {

    /**
     * Checked against the clips media type in isClipsCampaign and copied to the search model in
     * copyOver.
     */
    private int     media_type;
    private int     category_id;
    private int     status;
    /**
     * Realm keeps at most one stored object per id value, so this field identifies the row;
     * copyOver also passes it to the search model.
     */
    @PrimaryKey
    private long    id;
    private String  url;
    private String  fund_name;
    private String  fund_description;

    /**
     * The JSON key currencycode is read into this field. Both localized amount getters format with
     * it.
     */
    @JsonProperty("currencycode")
    private String  currency;

    /**
     * Amounts are held as long but narrowed to int in the localized getters, so only values within
     * int range format as stored.
     */
    private long    goal_amount;
    private long    current_amount;
    private int     donation_count;
    private String  zip;
    private String  goal_deadline;
    private String  campaign_image_url;
    /**
     * When non-empty, this takes precedence over campaign_image_url as the image copied by
     * copyOver.
     */
    private String  cdn_pic;
    /**
     * Read only through getCampaign_thumb_image_url; this class has no setter for it.
     */
    private String  thumb_img_url;
    /**
     * Parsed by compareTo with the pattern yyyy-MM-dd, which must match the start of the string
     * for the ordering to work.
     */
    private String  launch_date;
    private boolean ugc_enabled;
    private boolean auto_fb_post_mode;
    private boolean is_launched;
    private int     charity_id;
    private String  country;
    private String  default_url;
    private boolean enable_comments;
    private int     project_type;
    private boolean visible_in_search;
    private boolean turn_off_donations;
    private String  media_id;
    private int     comment_count;
    private String  user_name;
    private long    user_id;
    private boolean enable_donation_comments;
    private boolean enable_visitor_comments;
    private String  created_at;
    /**
     * The donation fields have their own accessors but are not part of what copyOver transfers.
     */
    private long    donation_amount;
    private String  donation_timestamp;
    private long    donation_id;
    private String  charity_name;
    private long    beneficiary_user_id;
    private int     update_count;
    private String  thankyou_url;
    private String  location;
    private long    distance;
    /**
     * Stored by Realm as a link to a separate Team object rather than as copied values.
     */
    private Team    team;

    /**
     * Realm and Jackson both create instances through a public no-argument constructor before
     * filling the fields.
     */
    public CampaignModel() {
    }

    public String getThankyou_url() {
        return thankyou_url;
    }

    public void setThankyou_url(String thankyou_url) {
        this.thankyou_url = thankyou_url;
    }

    public String getLocation() {
        return location;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public long getDistance() {
        return distance;
    }

    public void setDistance(long distance) {
        this.distance = distance;
    }

    public Team getTeam() {
        return team;
    }

    public void setTeam(Team team) {
        this.team = team;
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
    public long getId() {
        return id;
    }

    @Override
    public void setId(long id) {
        this.id = id;
    }

    @Override
    public String getUrl() {
        return url;
    }

    @Override
    public void setUrl(String url) {
        this.url = url;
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

    @Override
    public int getMedia_type() {
        return media_type;
    }

    @Override
    public void setMedia_type(int media_type) {
        this.media_type = media_type;
    }

    @Override
    public int getCategory_id() {
        return category_id;
    }

    @Override
    public void setCategory_id(int category_id) {
        this.category_id = category_id;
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
    public String getCampaign_image_url() {
        return campaign_image_url;
    }

    @Override
    public void setCampaign_image_url(String campaign_image_url) {
        this.campaign_image_url = campaign_image_url;
    }

    @Override
    public String getCampaign_thumb_image_url() {
        return thumb_img_url;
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
    public boolean isUgc_enabled() {
        return ugc_enabled;
    }

    @Override
    public void setUgc_enabled(boolean ugc_enabled) {
        this.ugc_enabled = ugc_enabled;
    }

    public boolean isAuto_fb_post_mode() {
        return auto_fb_post_mode;
    }

    public void setAuto_fb_post_mode(boolean auto_fb_post_mode) {
        this.auto_fb_post_mode = auto_fb_post_mode;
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

    public boolean isEnable_comments() {
        return enable_comments;
    }

    public void setEnable_comments(boolean enable_comments) {
        this.enable_comments = enable_comments;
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
    public boolean isTurn_off_donations() {
        return turn_off_donations;
    }

    @Override
    public void setTurn_off_donations(boolean turn_off_donations) {
        this.turn_off_donations = turn_off_donations;
    }

    @Override
    public void setUser_name(String user_name) {
        this.user_name = user_name;
    }

    @Override
    public String getUser_name() {
        return user_name;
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

    public long getDonation_amount() {
        return donation_amount;
    }

    public void setDonation_amount(long donation_amount) {
        this.donation_amount = donation_amount;
    }

    public String getDonation_timestamp() {
        return donation_timestamp;
    }

    public void setDonation_timestamp(String donation_timestamp) {
        this.donation_timestamp = donation_timestamp;
    }

    public long getDonation_id() {
        return donation_id;
    }

    public void setDonation_id(long donation_id) {
        this.donation_id = donation_id;
    }

    @Override
    public String getCharity_name() {
        return charity_name;
    }

    @Override
    public void setCharity_name(String charity_name) {
        this.charity_name = charity_name;
    }

    public String getMedia_id() {
        return media_id;
    }

    public void setMedia_id(String media_id) {
        this.media_id = media_id;
    }

    public long getUser_id() {
        return user_id;
    }

    public void setUser_id(long user_id) {
        this.user_id = user_id;
    }

    // Compares the other model's launch date against this model's launch date
    @Override
    public int compareTo(IFundModel campaignModel) {
        // A new formatter is built on every call, so no formatter state is shared between calls.
        // parse(String) reads only the leading text, so anything after the day, such as a time, is
        // ignored and two launches on the same day compare as 0.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        try {
            // This model's launch_date is parsed first. If it fails, the other date is never read.
            // A null here is not a ParseException, so the catch below does not cover it.
            Date parse_date = sdf.parse(launch_date);
            // The other model's launch date is the receiver here, so the result is positive when
            // that launch falls after this model's launch day. For example, a launch on 2020-03-05
            // against a launch on 2020-03-01 gives a positive value.
            return sdf.parse(campaignModel.getLaunch_date()).compareTo(parse_date);
        } catch (ParseException e) {
            // A date that does not fit the pattern is logged at debug level, and control falls
            // through to the neutral result.
            Timber.d("parse date failed:%s", e.getMessage());
        }
        // Unparsable dates compare as equal. For example, 03/05/2020 against 2020-03-01 fails to
        // parse and yields 0, so such models keep no defined order relative to others.
        return 0;
    }

    public String getCdn_pic() {
        return cdn_pic;
    }

    public void setCdn_pic(String cdn_pic) {
        this.cdn_pic = cdn_pic;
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
    public String getGoal_deadline() {
        return goal_deadline;
    }

    @Override
    public void setGoal_deadline(String goal_deadline) {
        this.goal_deadline = goal_deadline;
    }

    @Override
    public int getComment_count() {
        return 0;
    }

    public void setComment_count(int comment_count) {
        this.comment_count = comment_count;
    }

    public long getBeneficiary_user_id() {
        return beneficiary_user_id;
    }

    public void setBeneficiary_user_id(long beneficiary_user_id) {
        this.beneficiary_user_id = beneficiary_user_id;
    }

    public int getUpdate_count() {
        return update_count;
    }

    public void setUpdate_count(int update_count) {
        this.update_count = update_count;
    }

    /**
     * One-way copy into a search model. A null target does nothing. Fields not set here, such as
     * goal_deadline, status, charity and donation fields, are left unchanged on the target.
     */
    public void copyOver(AlgoliaCampaignModel algoliaCampaignModel) {
        if (algoliaCampaignModel == null) return;
        algoliaCampaignModel.setFund_name(getFund_name());
        algoliaCampaignModel.setFund_description(getFund_description());
        algoliaCampaignModel.setCategory_id(getCategory_id());
        algoliaCampaignModel.setZip(getZip());
        algoliaCampaignModel.setCurrency(getCurrency());
        algoliaCampaignModel.setCurrent_amount(getCurrent_amount());
        algoliaCampaignModel.setLaunch_date(getLaunch_date());
        algoliaCampaignModel.setId(getId());
        algoliaCampaignModel.setMedia_type(getMedia_type());
        algoliaCampaignModel.setMedia_id(getMedia_id());

        // The image URL is chosen by StringFormatting.isEmpty on cdn_pic. For example, with
        // cdn_pic set, that value is copied; with it empty, campaign_image_url is copied even if
        // it is empty as well.
        if (!StringFormatting.isEmpty(getCdn_pic())) {
            algoliaCampaignModel.setCampaign_image_url(getCdn_pic());
        } else algoliaCampaignModel.setCampaign_image_url(getCampaign_image_url());

        algoliaCampaignModel.setGoal_amount(getGoal_amount());
        algoliaCampaignModel.setEnable_visitor_comments(isEnable_visitor_comments());
        algoliaCampaignModel.setEnable_donation_comments(isEnable_donation_comments());
        algoliaCampaignModel.setTurn_off_donations(isTurn_off_donations());
        // user_id is copied, but user_name and beneficiary_user_id are not.
        algoliaCampaignModel.setUser_id(getUser_id());
    }

    /**
     * No heart count is stored in this model, so callers through the interface always receive 0.
     */
    @Override
    public int getHeart_count() {
        return 0;
    }

    /**
     * Always null here; callers reading the last donation time through IFundModel must handle a
     * null result.
     */
    @Override
    public String getLast_donation_at() {
        return null;
    }

    /**
     * Always null here, independent of the stored location field, which has its own getLocation
     * accessor.
     */
    @Override
    public String getLocation_text() {
        return null;
    }

    @Override
    public String getLocalizedAmountRaised() {
        // The raised amount is cast to int before formatting. A stored value of 3,000,000,000
        // wraps to -1,294,967,296, so amounts above Integer.MAX_VALUE do not format as stored.
        return StringFormatting.getFormattedNumberByLocale((int) getCurrent_amount(), getCurrency());
    }

    @Override
    public String getLocalizedGoalAmount() {
        // The same int narrowing applies to the goal amount, and the currency code is passed
        // unchanged to the formatter.
        return StringFormatting.getFormattedNumberByLocale((int) getGoal_amount(), getCurrency());
    }

    @Override
    public int getSocial_share_total() {
        // No share total is stored in this model, so this always reports 0.
        return 0;
    }

    public Boolean isClipsCampaign() {
        // The result is a boxed Boolean that is never null, because the comparison always produces
        // true or false. It is true only when media_type equals the media type held by
        // MediaConstants.CLIPS.
        return getMedia_type() == MediaConstants.CLIPS.getMediaType() ? true : false;
    }
}
