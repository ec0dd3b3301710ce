/*
 * Holds one fund record: a campaign with a goal amount, amount raised, currency, owner and
 * beneficiary ids, a linked team, and on/off settings for donations and comments. It is stored in
 * Realm and mapped to and from JSON by Jackson. Every persisted field is read and written through
 * a realmGet$/realmSet$ pair, and the public getters and setters call those pairs instead of
 * touching fields directly. On top of the stored data it adds a sort order (compareTo), owner and
 * beneficiary checks, amounts formatted by locale, an HTML-escaped title and story, and copyOver,
 * which merges one record's fields into another.
 */
package com.FennoTro.data.database.realms;

import com.FennoTro.data.database.realms.constants.MediaConstants;
import com.FennoTro.data.database.realms.teams.Team;
import com.FennoTro.data.service.StringFormatting;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import io.realm.RealmObject;
import io.realm.annotations.Ignore;
import io.realm.annotations.PrimaryKey;
import io.realm.com_FennoTro_data_database_realms_FundModelRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

import java.io.Serializable;
import java.net.URI;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Objects;

import timber.log.Timber;

/**
 * With ignoreUnknown, Jackson skips any JSON property that has no matching member here instead of
 * failing the whole read, so extra keys in a payload are dropped silently.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class FundModel extends RealmObject implements IFundModel, Comparable<IFundModel>, Serializable,
        com_FennoTro_data_database_realms_FundModelRealmProxyInterface {

    /**
     * Fallback image address that setCampaign_image_url stores in place of null; copyOver goes
     * through that setter, so a source record with no image also ends up with this address.
     */
    private static final String DEFAULT_IMG_URL = "https://funds.example/css/search/images/default_138.jpg";

    /**
     * Sentinel id that marks the local offline draft; compareTo and isOfflineDraft compare ids
     * against it. It is static but not final, so both read whatever value it holds at call time.
     */
    public static long VALUE_ID_OFFLINE = -2;

    /**
     * Realm primary key, so one stored object exists per id; copyOver never copies it, which keeps
     * the target's identity when fields are merged into it.
     */
    @PrimaryKey
    private long id;

    /**
     * Raw stored address, which may be null; getUrl substitutes an empty string, while equals and
     * hashCode read the raw value.
     */
    private String url;
    private String default_url;
    private String fund_name;
    private String campaign_image_url;
    /**
     * A RealmObject-typed field, which Realm persists as a link to a separate FundScaledImageModel
     * object rather than as inline columns.
     */
    private FundScaledImageModel campaign_image_scaled;
    private String currency;
    /**
     * Amount raised so far. getAmount, getLocalizedAmountRaised and getGoalAmountRemaining all
     * read it, and the formatting methods narrow it to int before formatting.
     */
    private long current_amount;
    private long beneficiary_user_id;
    private long goal_amount;
    /**
     * Ordering key in compareTo, where a higher status sorts first; equals and hashCode also
     * include it.
     */
    private int status;
    private boolean is_launched;
    private String media_id;
    /**
     * The team name, profile url, picture and media type and status below are flat copies of team
     * details, kept apart from the team link; copyOver only overwrites the first three when the
     * source value is non-empty.
     */
    private String teamCdnPic;
    private int teamMediaType;
    private String teamName;
    private String teamProfileUrl;
    private int teamStatus;
    /**
     * Non-empty means an image has been uploaded, as isImageUploaded reports.
     */
    private String cdn_pic;
    private String thumb_img_url;

    private int charity_id;
    private String charity_name;

    @JsonIgnore
    public boolean isImageUploaded() {
        return !StringFormatting.isEmpty(realmGet$cdn_pic());
    }

    @Override
    public String getCharity_name() {
        return realmGet$charity_name();
    }

    @Override
    public void setCharity_name(String charity_name) {
        this.realmSet$charity_name(charity_name);
    }

    @Override
    public int getStatus() {
        return realmGet$status();
    }

    @Override
    public void setStatus(int status) {
        this.realmSet$status(status);
    }

    /**
     * Read by compareTo, where among funds of equal status an unlaunched fund sorts before a
     * launched one.
     */
    @Override
    public boolean is_launched() {
        return realmGet$is_launched();
    }

    @Override
    public void setIs_launched(boolean is_launched) {
        this.realmSet$is_launched(is_launched);
    }
    /**
     * Still persisted and still copied by copyOver even though it is deprecated, so removing it
     * means touching copyOver and the accessor pair below.
     */
    @Deprecated
    private boolean allow_offline_donations;
    /**
     * Kept as text. compareTo parses it with the pattern yyyy-MM-dd'T'HH:mm:ss, so any other
     * format reaches the parse-failure path there.
     */
    private String launch_date;
    private int category_id;
    private String country;
    private long user_id;
    private String user_name;
    private String fund_description;
    private String zip;
    private String location_text;
    private String last_donation_at;
    private int media_type;
    private long topic_id;
    private String goal_deadline;
    /**
     * Separate from is_app_readonly2; each flag has its own stored field and accessor pair, and
     * neither is derived from the other.
     */
    @Deprecated
    private boolean is_app_readonly;
    private boolean is_app_readonly2;
    private boolean deny_fb_auto_post;
    private boolean deny_offline_donations;
    private boolean deny_campaign_edit;
    private boolean deny_delete_comments;
    private boolean deny_slideshow;
    private boolean auto_fb_post_mode;
    private boolean enable_donation_comments;
    private boolean enable_visitor_comments;
    private boolean turn_off_donations;
    private boolean visible_in_search;
    private boolean ugc_enabled;

    private int heart_count;
    private int social_share_total;
    private int comment_count;

    private int donation_count;
    private int update_count;


    private int project_type;

    private int nonprofit_id;
    private int public_attributions;


    /**
     * Linked Team object; hasTeam reads its status. copyOver never copies this link, only the flat
     * team fields.
     */
    private Team team;

    @Ignore
    float goalAmountRemaining;

    @Override
    public String getLast_donation_at() {
        return realmGet$last_donation_at();
    }

    public void setLocation_text(String location_text) {
        this.realmSet$location_text(location_text);
    }

    public void setLast_donation_at(String last_donation_at) {
        this.realmSet$last_donation_at(last_donation_at);
    }


    public long getTopic_id() {
        return realmGet$topic_id();
    }

    public void setTopic_id(long topic_id) {
        this.realmSet$topic_id(topic_id);
    }


    public long getUser_id() {
        return realmGet$user_id();
    }
    public void setUser_id(long user_id) {
        this.realmSet$user_id(user_id);
    }

    public int getPublic_attributions() {
        return realmGet$public_attributions();
    }

    public void setPublic_attributions(int public_attributions) {
        this.realmSet$public_attributions(public_attributions);
    }

    public int getTeamMediaType() {
        return realmGet$teamMediaType();
    }

    public void setTeamMediaType(int teamMediaType) {
        this.realmSet$teamMediaType(teamMediaType);
    }

    public String getTeamCdnPic() {
        return realmGet$teamCdnPic();
    }

    public void setTeamCdnPic(String teamCdnPic) {
        this.realmSet$teamCdnPic(teamCdnPic);
    }

    public int getTeamStatus() {
        return realmGet$teamStatus();
    }

    public void setTeamStatus(int teamStatus) {
        this.realmSet$teamStatus(teamStatus);
    }



    public Team getTeam() {
        return realmGet$team();
    }

    public void setTeam(Team t) {
        this.realmSet$team(t);
    }


    /**
     * Returns the in-memory localFileUri, which is neither stored in Realm nor serialized, so it
     * is lost when the object is reloaded.
     */
    public URI getLocalFileUri() {
        return localFileUri;
    }

    public void setLocalFileUri(URI localFileUri) {
        this.localFileUri = localFileUri;
    }

    /**
     * Replaces the link to the scaled image object; passing null clears the link.
     */
    public void setCampaign_image_scaled(FundScaledImageModel campaign_image_scaled) {
        this.realmSet$campaign_image_scaled(campaign_image_scaled);
    }

    public FundScaledImageModel getCampaign_image_scaled() {
        return realmGet$campaign_image_scaled();
    }

    @Override
    public boolean isEnable_donation_comments() {
        return realmGet$enable_donation_comments();
    }

    @Override
    public void setEnable_donation_comments(boolean enable_donation_comments) {
        this.realmSet$enable_donation_comments(enable_donation_comments);
    }

    @Override
    public boolean isEnable_visitor_comments() {
        return realmGet$enable_visitor_comments();
    }

    @Override
    public void setEnable_visitor_comments(boolean enable_visitor_comments) {
        this.realmSet$enable_visitor_comments(enable_visitor_comments);
    }

    @Override
    public int getHeart_count() {
        return realmGet$heart_count();
    }

    @Override
    public int getComment_count() {
        return realmGet$comment_count();
    }

    @Override
    public int getSocial_share_total() {
        return realmGet$social_share_total();
    }

    @Override
    public String getGoal_deadline() {
        return realmGet$goal_deadline();
    }

    @Override
    public void setGoal_deadline(String goal_deadline) {
        this.realmSet$goal_deadline(goal_deadline);
    }

    @Override
    public boolean isUgc_enabled() {
        return realmGet$ugc_enabled();
    }

    @Override
    public void setUgc_enabled(boolean ugc_enabled) {
        this.realmSet$ugc_enabled(ugc_enabled);
    }

    @Override
    public String getFund_name() {
        return realmGet$fund_name();
    }

    @Override
    public void setFund_name(String fund_name) {
        this.realmSet$fund_name(fund_name);
    }

    @Override
    public int getDonation_count() {
        return realmGet$donation_count();
    }

    @Override
    public void setDonation_count(int donation_count) {
        this.realmSet$donation_count(donation_count);
    }

    public int getUpdate_count() {
        return realmGet$update_count();
    }

    public void setUpdate_count(int update_count) {
        this.realmSet$update_count(update_count);
    }

    public void setComment_count(int comment_count) {
        this.realmSet$comment_count(comment_count);
    }

    public void setSocial_share_total(int social_share_total) {
        this.realmSet$social_share_total(social_share_total);
    }

    public void setHeart_count(int heart_count) {
        this.realmSet$heart_count(heart_count);
    }

    public boolean is_app_readonly2() {
        return realmGet$is_app_readonly2();
    }

    public void setIs_app_readonly2(boolean is_app_readonly2) {
        this.realmSet$is_app_readonly2(is_app_readonly2);
    }

    public boolean isDeny_fb_auto_post() {
        return realmGet$deny_fb_auto_post();
    }

    public void setDeny_fb_auto_post(boolean deny_fb_auto_post) {
        this.realmSet$deny_fb_auto_post(deny_fb_auto_post);
    }

    public boolean isDeny_offline_donations() {
        return realmGet$deny_offline_donations();
    }

    public void setDeny_offline_donations(boolean deny_offline_donations) {
        this.realmSet$deny_offline_donations(deny_offline_donations);
    }

    public boolean isDeny_campaign_edit() {
        return realmGet$deny_campaign_edit();
    }

    public void setDeny_campaign_edit(boolean deny_campaign_edit) {
        this.realmSet$deny_campaign_edit(deny_campaign_edit);
    }

    public boolean isDeny_delete_comments() {
        return realmGet$deny_delete_comments();
    }

    public void setDeny_delete_comments(boolean deny_delete_comments) {
        this.realmSet$deny_delete_comments(deny_delete_comments);
    }

    public boolean isDeny_slideshow() {
        return realmGet$deny_slideshow();
    }

    public void setDeny_slideshow(boolean deny_slideshow) {
        this.realmSet$deny_slideshow(deny_slideshow);
    }

    @Override
    public String getCountry() {
        return realmGet$country();
    }

    @Override
    public void setCountry(String country) {
        this.realmSet$country(country);
    }

    public boolean is_app_readonly() {
        return realmGet$is_app_readonly();
    }

    public void setIs_app_readonly(boolean is_app_readonly) {
        this.realmSet$is_app_readonly(is_app_readonly);
    }

    public boolean isAuto_fb_post_mode() {
        return realmGet$auto_fb_post_mode();
    }

    public void setAuto_fb_post_mode(boolean auto_fb_post_mode) {
        this.realmSet$auto_fb_post_mode(auto_fb_post_mode);
    }

    @Override
    public String getZip() {
        return realmGet$zip();
    }

    @Override
    public void setZip(String zip) {
        this.realmSet$zip(zip);
    }

    @Override
    public String getLocation_text() {
        return realmGet$location_text();
    }

    /**
     * When Realm instantiates its proxy subclass, this injects the object context into the proxy;
     * a plain new FundModel skips the branch and holds its values in its own fields.
     */
    public FundModel() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    @Override
    public long getId() {
        return realmGet$id();
    }

    @Override
    public void setId(long id) {
        this.realmSet$id(id);
    }

    @Override
    public int getCategory_id() {
        return realmGet$category_id();
    }

    @Override
    public void setCategory_id(int category_id) {
        this.realmSet$category_id(category_id);
    }


    @Override
    public boolean isVisible_in_search() {
        return realmGet$visible_in_search();
    }

    @Override
    public void setVisible_in_search(boolean visible_in_search) {
        this.realmSet$visible_in_search(visible_in_search);
    }

    @Override
    public boolean isTurn_off_donations() {
        return realmGet$turn_off_donations();
    }

    @Override
    public void setTurn_off_donations(boolean turn_off_donations) {
        this.realmSet$turn_off_donations(turn_off_donations);
    }

    @Override
    public void setUser_name(String user_name) {
        this.realmSet$user_name(user_name);
    }

    @Override
    public String getUser_name() {
        return realmGet$user_name();
    }



    @Override
    public int getMedia_type() {
        return realmGet$media_type();
    }

    @Override
    public void setMedia_type(int media_type) {
        this.realmSet$media_type(media_type);
    }

    @Override
    public String getFund_description() {
        return realmGet$fund_description();
    }

    @Override
    public void setFund_description(String fund_description) {
        this.realmSet$fund_description(fund_description);
    }

    /**
     * Never returns null: a missing url comes back as an empty string, so callers can call string
     * methods on it without a null check.
     */
    @Override
    public String getUrl() {
        return realmGet$url() == null ? "" : realmGet$url();
    }

    @Override
    public void setUrl(String url) {
        this.realmSet$url(url);
    }

    @Override
    public String getCurrency() {
        return realmGet$currency();
    }

    @Override
    public void setCurrency(String currency) {
        this.realmSet$currency(currency);
    }

    @Override
    public long getCurrent_amount() {
        return realmGet$current_amount();
    }

    @Override
    public void setCurrent_amount(long current_amount) {
        this.realmSet$current_amount(current_amount);
    }

    @Override
    public long getGoal_amount() {
        return realmGet$goal_amount();
    }

    @Override
    public void setGoal_amount(long goal_amount) {
        this.realmSet$goal_amount(goal_amount);
    }

    @Override
    public String getCampaign_image_url() {
        return realmGet$campaign_image_url();
    }

    /**
     * Reads thumb_img_url, the same field as getThumb_img_url, so both getters always agree.
     */
    @Override
    public String getCampaign_thumb_image_url() {
        return realmGet$thumb_img_url();
    }

    /**
     * @param campaign_image_url the image url; a default image url is stored when null is passed
     */
    @Override
    public void setCampaign_image_url(String campaign_image_url) {
        if (campaign_image_url != null) {
            this.realmSet$campaign_image_url(campaign_image_url);
        } else {
            this.realmSet$campaign_image_url(DEFAULT_IMG_URL);
        }
    }

    /**
     * Presence of this value drives isImageUploaded.
     */
    public String getCdn_pic() {
        return realmGet$cdn_pic();
    }

    public void setCdn_pic(String cdn_pic) {
        this.realmSet$cdn_pic(cdn_pic);
    }

    public String getThumb_img_url() {
        return realmGet$thumb_img_url();
    }

    public void setThumb_img_url(String thumb_img_url) {
        this.realmSet$thumb_img_url(thumb_img_url);
    }
    @Override
    public String getLaunch_date() {
        return realmGet$launch_date();
    }

    @Override
    public void setLaunch_date(String launch_date) {
        this.realmSet$launch_date(launch_date);
    }

    @Override
    public String getDefault_url() {
        return realmGet$default_url();
    }

    @Override
    public void setDefault_url(String default_url) {
        this.realmSet$default_url(default_url);
    }


    @Deprecated
    public boolean isAllow_offline_donations() {
        return realmGet$allow_offline_donations();
    }

    @Deprecated
    public void setAllow_offline_donations(boolean allow_offline_donations) {
        this.realmSet$allow_offline_donations(allow_offline_donations);
    }

    @JsonIgnore
    @Ignore
    private URI localFileUri;

    public String getMedia_id() {
        return realmGet$media_id();
    }

    public void setMedia_id(String media_id) {
        this.realmSet$media_id(media_id);
    }



    public long getBeneficiary_user_id() {
        return realmGet$beneficiary_user_id();
    }

    public void setBeneficiary_user_id(long beneficiary_user_id) {
        this.realmSet$beneficiary_user_id(beneficiary_user_id);
    }

    public int getNonprofit_id() {
        return realmGet$nonprofit_id();
    }

    public void setNonprofit_id(int nonprofit_id) {
        this.realmSet$nonprofit_id(nonprofit_id);
    }

    @Override
    public int getCharity_id() {
        return realmGet$charity_id();
    }

    @Override
    public void setCharity_id(int charity_id) {
        realmSet$charity_id(charity_id);
    }

    @Override
    public int getProject_type() {
        return realmGet$project_type();
    }

    @Override
    public void setProject_type(int project_type) {
        this.realmSet$project_type(project_type);
    }

    /**
     * Computes goal minus current as a long, widens it to float, caches it in goalAmountRemaining
     * and returns it boxed. Example: goal 1000 and current 250 give 750.0; if the raised amount
     * exceeds the goal, the result is negative.
     */
    public Float getGoalAmountRemaining() {
        goalAmountRemaining = realmGet$goal_amount() - realmGet$current_amount();
        return goalAmountRemaining;
    }

    /**
     * Orders funds by four rules in turn: the offline draft first, then higher status, then
     * unlaunched before launched, then later launch date first. It returns 0 when every rule ties
     * or when a launch date fails to parse.
     */
    @Override
    public int compareTo(IFundModel other) {

        // When either fund is the offline draft and the other is not, the draft sorts first.
        // Two funds with the same id skip this check and go on to the status rule.
        if (this.getId() != other.getId()) {
            //put in offline fund at the top always
            if (this.getId() == VALUE_ID_OFFLINE) {
                // Example: this id equals VALUE_ID_OFFLINE and other id is 5, so this sorts before
                // the other.
                return -1;
            }
            if (other.getId() == VALUE_ID_OFFLINE) {
                return 1;
            }
        }
        // Example: this status 1 and other status 2 returns 1, which puts this after the other, so
        // higher statuses come first.
        if (other.getStatus() != this.getStatus()) {
            if (this.getStatus() < other.getStatus()) {
                return 1;
            } else {
                return -1;
            }
        }

        // Only reached when the statuses are equal. Returning 1 for a launched this places
        // launched funds after unlaunched ones.
        if (other.is_launched() != this.is_launched()) {
            if (this.is_launched()) {
                return 1;
            } else {
                return -1;
            }
        }

        // A new formatter is built on each call, so no SimpleDateFormat instance is shared between
        // threads.
        SimpleDateFormat simpleDate = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");
        Date thisDate;
        try {
            // A null launch date becomes an empty string, which the parser rejects with
            // ParseException, so any fund without a launch date ties (returns 0) against every
            // fund that reaches this step.
            thisDate = simpleDate.parse(realmGet$launch_date() != null ? realmGet$launch_date() : "");
            Date otherDate = simpleDate.parse(other.getLaunch_date() != null ? other.getLaunch_date() : "");
            // The argument order is reversed (other compared to this), so the fund with the later
            // launch date sorts first.
            return otherDate.compareTo(thisDate);
        } catch (ParseException e) {
            // The parse failure is only logged at debug level and is not rethrown.
            Timber.d("parse date failed:%s", e.getMessage());

        }

        // Reached only after a ParseException, because a successful parse returns inside the try
        // block.
        return 0;
    }

    /**
     * Shows the raised amount when it is above zero, otherwise the goal. Example: current 0 and
     * goal 5000 format 5000 in the fund's currency. The chosen long is narrowed to int before
     * formatting.
     */
    public String getAmount() {
        return StringFormatting.getFormattedNumberByLocale((int) (getCurrent_amount() > 0 ? getCurrent_amount() : getGoal_amount()),
                getCurrency());
    }

    /**
     * A beneficiary id of 0 never matches, even when userId is also 0, so a fund without a
     * beneficiary has none for this check.
     */
    public boolean isBeneficiaryOnlyofFund(long userId) {
        return realmGet$beneficiary_user_id() != 0 && realmGet$beneficiary_user_id() == userId;
    }

    /**
     * Compares the given id only with user_id; the beneficiary id is not consulted.
     */
    public boolean isCo(long user_id) {
        return realmGet$user_id() == user_id;
    }

    /**
     * True when the id matches either user_id or a non-zero beneficiary_user_id, through
     * isBeneficiaryOnlyofFund.
     */
    public boolean isCoOrBene(long user_id) {
        return realmGet$user_id() == user_id || isBeneficiaryOnlyofFund(user_id);
    }

    public String getTeamName() {
        return realmGet$teamName();
    }

    public void setTeamName(String teamName) {
        this.realmSet$teamName(teamName);
    }

    public String getTeamProfileUrl() {
        return realmGet$teamProfileUrl();
    }

    public void setTeamProfileUrl(String teamProfileUrl) {
        this.realmSet$teamProfileUrl(teamProfileUrl);
    }

    /**
     * Requires both a linked team and a team status of exactly 1; the flat teamStatus field plays
     * no part here.
     */
    public boolean hasTeam() {
        return realmGet$team() != null && realmGet$team().getStatus() == 1;
    }

    /**
     * Copies editable fields from fm into this object through the public setters. It does not copy
     * id, current_amount, status, is_launched, launch_date, the team link, counts, deny flags or
     * charity fields, so those keep the target's values. It must run where writing this object is
     * allowed, which for a Realm-managed object means inside a write transaction.
     */
    public void copyOver(FundModel fm) {
        // getUrl turns a null source url into an empty string, so the target never receives null
        // here.
        setUrl(fm.getUrl());
        setFund_name(fm.getFund_name());
        setFund_description(fm.getFund_description());
        setZip(fm.getZip());
        setLocation_text(fm.getLocation_text());
        setCdn_pic(fm.getCdn_pic());
        setThumb_img_url(fm.getThumb_img_url());
        setMedia_type(fm.getMedia_type());
        setCurrency(fm.getCurrency());
        setGoal_amount(fm.getGoal_amount());
        // A null source image becomes the fallback image address through setCampaign_image_url.
        setCampaign_image_url(fm.getCampaign_image_url());
        setTurn_off_donations(fm.isTurn_off_donations());
        setAuto_fb_post_mode(fm.isAuto_fb_post_mode());
        setEnable_visitor_comments(fm.isEnable_visitor_comments());
        setEnable_donation_comments(fm.isEnable_donation_comments());
        setVisible_in_search(fm.isVisible_in_search());
        setCategory_id(fm.getCategory_id());
        setDefault_url(fm.getDefault_url());
        setMedia_id(fm.getMedia_id());
        setCountry(fm.getCountry());
        setProject_type(fm.getProject_type());
        setNonprofit_id(fm.getNonprofit_id());
        // The deprecated flag is still carried over along with the other fields.
        setAllow_offline_donations(fm.isAllow_offline_donations());
        setUser_id(fm.getUser_id());
        // Team name, profile url and picture are only overwritten when the source has non-empty
        // text, so a blank source keeps the target's existing value.
        if (fm.getTeamName() != null && !StringFormatting.isEmpty(fm.getTeamName())) {
            setTeamName(fm.getTeamName());
        }
        if (fm.getTeamProfileUrl() != null && !StringFormatting.isEmpty(fm.getTeamProfileUrl())) {
            setTeamProfileUrl(fm.getTeamProfileUrl());
        }
        if (fm.getTeamCdnPic() != null && !StringFormatting.isEmpty(fm.getTeamCdnPic())) {
            setTeamCdnPic(fm.getTeamCdnPic());
            // The team media type is copied only together with the picture, so the pair stays
            // consistent.
            setTeamMediaType(fm.getTeamMediaType());
        }
        // Unlike the three team fields above, team status is always overwritten, even when the
        // source value is 0.
        setTeamStatus(fm.getTeamStatus());
        setPublic_attributions(fm.getPublic_attributions());
        setGoal_deadline(fm.getGoal_deadline());
    }

    /**
     * @return the campaign title with its HTML special characters escaped
     */
    public String getEscapeTitle() {
        return StringFormatting.formatHtml(realmGet$fund_name());
    }

    /**
     * @return the campaign story with its HTML special characters escaped
     */
    public String getEscapedStory() {
        return StringFormatting.formatHtml(realmGet$fund_description());
    }
    @Override
    public String getLocalizedAmountRaised() {
        // Formats the raised amount without the goal fallback that getAmount uses, narrowing it to
        // int first.
        return StringFormatting.getFormattedNumberByLocale((int) getCurrent_amount(),
                getCurrency());
    }

    @Override
    public String getLocalizedGoalAmount() {
        // Formats the goal amount the same way, narrowed to int, in the fund's currency.
        return StringFormatting.getFormattedNumberByLocale((int) getGoal_amount(),
                getCurrency());
    }

    /**
     * Returns a boxed Boolean that compares media_type with the media type of
     * MediaConstants.CLIPS.
     */
    public Boolean isClipsCampaign() {
        return realmGet$media_type() == MediaConstants.CLIPS.getMediaType();
    }

    /**
     * Reads VALUE_ID_OFFLINE at call time, so the result follows that static field if it is
     * reassigned.
     */
    public Boolean isOfflineDraft() {
        return VALUE_ID_OFFLINE == realmGet$id();
    }

    /**
     * Compares only a subset of fields: id, the amounts, status, launch flag, media types, urls,
     * name, currency and image fields. Counts, settings flags and the team link do not affect
     * equality.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // getClass must match exactly, so an instance of any subclass never equals a plain
        // FundModel, even with the same field values.
        if (o == null || getClass() != o.getClass()) return false;
        FundModel fundModel = (FundModel) o;
        // The remaining amount compared here is the cached goalAmountRemaining, which is 0 until
        // getGoalAmountRemaining runs. Two records with identical stored fields therefore differ
        // if only one of them has computed it.
        return realmGet$id() == fundModel.realmGet$id() &&
                realmGet$goal_amount() == fundModel.realmGet$goal_amount() &&
                realmGet$current_amount() == fundModel.realmGet$current_amount() &&
                realmGet$status() == fundModel.realmGet$status() &&
                realmGet$is_launched() == fundModel.realmGet$is_launched() &&
                realmGet$teamMediaType() == fundModel.realmGet$teamMediaType() &&
                realmGet$media_type() == fundModel.realmGet$media_type() &&
                Float.compare(fundModel.goalAmountRemaining, goalAmountRemaining) == 0 &&
                Objects.equals(realmGet$url(), fundModel.realmGet$url()) &&
                Objects.equals(realmGet$default_url(), fundModel.realmGet$default_url()) &&
                Objects.equals(realmGet$fund_name(), fundModel.realmGet$fund_name()) &&
                Objects.equals(realmGet$currency(), fundModel.realmGet$currency()) &&
                Objects.equals(realmGet$campaign_image_url(), fundModel.realmGet$campaign_image_url()) &&
                Objects.equals(realmGet$media_id(), fundModel.realmGet$media_id()) &&
                Objects.equals(realmGet$teamCdnPic(), fundModel.realmGet$teamCdnPic()) &&
                Objects.equals(realmGet$cdn_pic(), fundModel.realmGet$cdn_pic()) &&
                Objects.equals(realmGet$thumb_img_url(), fundModel.realmGet$thumb_img_url());
    }

    @Override
    public int hashCode() {
        // Hashes the same fields that equals compares, so equal objects produce equal hashes. This
        // includes the cached remaining amount, so the hash changes after getGoalAmountRemaining
        // updates it.
        return Objects.hash(realmGet$id(), realmGet$url(), realmGet$default_url(), realmGet$fund_name(), realmGet$currency(), realmGet$goal_amount(), realmGet$current_amount(), realmGet$campaign_image_url(), realmGet$status(), realmGet$is_launched(), realmGet$media_id(), realmGet$teamCdnPic(), realmGet$teamMediaType(), realmGet$cdn_pic(), realmGet$thumb_img_url(), realmGet$media_type(), goalAmountRemaining);
    }

    // Realm proxy accessors

    @Override
    public boolean realmGet$allow_offline_donations() {
        // This and every realmGet$/realmSet$ pair below satisfy the Realm proxy interface. On a
        // plain instance they read and write the Java fields; the public accessors above call them
        // instead of touching fields directly.
        return allow_offline_donations;
    }

    @Override
    public void realmSet$allow_offline_donations(boolean allow_offline_donations) {
        this.allow_offline_donations = allow_offline_donations;
    }

    @Override
    public boolean realmGet$auto_fb_post_mode() {
        return auto_fb_post_mode;
    }

    @Override
    public void realmSet$auto_fb_post_mode(boolean auto_fb_post_mode) {
        this.auto_fb_post_mode = auto_fb_post_mode;
    }

    /**
     * A value of 0 here means no beneficiary for isBeneficiaryOnlyofFund.
     */
    @Override
    public long realmGet$beneficiary_user_id() {
        return beneficiary_user_id;
    }

    @Override
    public void realmSet$beneficiary_user_id(long beneficiary_user_id) {
        this.beneficiary_user_id = beneficiary_user_id;
    }

    @Override
    public FundScaledImageModel realmGet$campaign_image_scaled() {
        // Returns the linked scaled image object, or null when no link is set.
        return campaign_image_scaled;
    }

    @Override
    public void realmSet$campaign_image_scaled(FundScaledImageModel campaign_image_scaled) {
        this.campaign_image_scaled = campaign_image_scaled;
    }

    @Override
    public String realmGet$campaign_image_url() {
        return campaign_image_url;
    }

    @Override
    public void realmSet$campaign_image_url(String campaign_image_url) {
        // Stores the value as given without the fallback; only setCampaign_image_url substitutes
        // the default address for null.
        this.campaign_image_url = campaign_image_url;
    }

    @Override
    public int realmGet$category_id() {
        return category_id;
    }

    @Override
    public void realmSet$category_id(int category_id) {
        this.category_id = category_id;
    }

    @Override
    public String realmGet$cdn_pic() {
        return cdn_pic;
    }

    @Override
    public void realmSet$cdn_pic(String cdn_pic) {
        this.cdn_pic = cdn_pic;
    }

    @Override
    public int realmGet$charity_id() {
        return charity_id;
    }

    @Override
    public void realmSet$charity_id(int charity_id) {
        this.charity_id = charity_id;
    }

    @Override
    public String realmGet$charity_name() {
        return charity_name;
    }

    @Override
    public void realmSet$charity_name(String charity_name) {
        this.charity_name = charity_name;
    }

    @Override
    public int realmGet$comment_count() {
        return comment_count;
    }

    @Override
    public void realmSet$comment_count(int comment_count) {
        this.comment_count = comment_count;
    }

    @Override
    public String realmGet$country() {
        return country;
    }

    @Override
    public void realmSet$country(String country) {
        this.country = country;
    }

    @Override
    public String realmGet$currency() {
        return currency;
    }

    @Override
    public void realmSet$currency(String currency) {
        this.currency = currency;
    }

    @Override
    public long realmGet$current_amount() {
        return current_amount;
    }

    @Override
    public void realmSet$current_amount(long current_amount) {
        this.current_amount = current_amount;
    }

    @Override
    public String realmGet$default_url() {
        return default_url;
    }

    @Override
    public void realmSet$default_url(String default_url) {
        this.default_url = default_url;
    }

    @Override
    public boolean realmGet$deny_campaign_edit() {
        return deny_campaign_edit;
    }

    @Override
    public void realmSet$deny_campaign_edit(boolean deny_campaign_edit) {
        this.deny_campaign_edit = deny_campaign_edit;
    }

    @Override
    public boolean realmGet$deny_delete_comments() {
        return deny_delete_comments;
    }

    @Override
    public void realmSet$deny_delete_comments(boolean deny_delete_comments) {
        this.deny_delete_comments = deny_delete_comments;
    }

    @Override
    public boolean realmGet$deny_fb_auto_post() {
        return deny_fb_auto_post;
    }

    @Override
    public void realmSet$deny_fb_auto_post(boolean deny_fb_auto_post) {
        this.deny_fb_auto_post = deny_fb_auto_post;
    }

    @Override
    public boolean realmGet$deny_offline_donations() {
        return deny_offline_donations;
    }

    @Override
    public void realmSet$deny_offline_donations(boolean deny_offline_donations) {
        this.deny_offline_donations = deny_offline_donations;
    }

    @Override
    public boolean realmGet$deny_slideshow() {
        return deny_slideshow;
    }

    @Override
    public void realmSet$deny_slideshow(boolean deny_slideshow) {
        this.deny_slideshow = deny_slideshow;
    }

    @Override
    public int realmGet$donation_count() {
        // Backs getDonation_count; copyOver does not carry this count, so the target keeps its
        // own.
        return donation_count;
    }

    @Override
    public void realmSet$donation_count(int donation_count) {
        this.donation_count = donation_count;
    }

    @Override
    public boolean realmGet$enable_donation_comments() {
        return enable_donation_comments;
    }

    @Override
    public void realmSet$enable_donation_comments(boolean enable_donation_comments) {
        this.enable_donation_comments = enable_donation_comments;
    }

    @Override
    public boolean realmGet$enable_visitor_comments() {
        return enable_visitor_comments;
    }

    @Override
    public void realmSet$enable_visitor_comments(boolean enable_visitor_comments) {
        this.enable_visitor_comments = enable_visitor_comments;
    }

    @Override
    public String realmGet$fund_description() {
        return fund_description;
    }

    @Override
    public void realmSet$fund_description(String fund_description) {
        this.fund_description = fund_description;
    }

    @Override
    public String realmGet$fund_name() {
        return fund_name;
    }

    @Override
    public void realmSet$fund_name(String fund_name) {
        this.fund_name = fund_name;
    }

    @Override
    public long realmGet$goal_amount() {
        // Read directly by getGoalAmountRemaining, equals and hashCode, and through getGoal_amount
        // by the formatting methods.
        return goal_amount;
    }

    @Override
    public void realmSet$goal_amount(long goal_amount) {
        this.goal_amount = goal_amount;
    }

    @Override
    public String realmGet$goal_deadline() {
        return goal_deadline;
    }

    @Override
    public void realmSet$goal_deadline(String goal_deadline) {
        this.goal_deadline = goal_deadline;
    }

    @Override
    public int realmGet$heart_count() {
        return heart_count;
    }

    @Override
    public void realmSet$heart_count(int heart_count) {
        this.heart_count = heart_count;
    }

    @Override
    public long realmGet$id() {
        // Primary-key value that compareTo, isOfflineDraft and equals compare.
        return id;
    }

    @Override
    public void realmSet$id(long id) {
        // Writes the primary key without checking it, so a caller that sets an id already used by
        // another stored fund risks a key clash when the object is saved.
        this.id = id;
    }

    @Override
    public boolean realmGet$is_app_readonly() {
        return is_app_readonly;
    }

    @Override
    public void realmSet$is_app_readonly(boolean is_app_readonly) {
        this.is_app_readonly = is_app_readonly;
    }

    @Override
    public boolean realmGet$is_app_readonly2() {
        return is_app_readonly2;
    }

    @Override
    public void realmSet$is_app_readonly2(boolean is_app_readonly2) {
        this.is_app_readonly2 = is_app_readonly2;
    }

    @Override
    public boolean realmGet$is_launched() {
        // Launch flag used as the third ordering rule in compareTo.
        return is_launched;
    }

    @Override
    public void realmSet$is_launched(boolean is_launched) {
        this.is_launched = is_launched;
    }

    @Override
    public String realmGet$last_donation_at() {
        return last_donation_at;
    }

    @Override
    public void realmSet$last_donation_at(String last_donation_at) {
        this.last_donation_at = last_donation_at;
    }

    @Override
    public String realmGet$launch_date() {
        // Raw launch date text, which compareTo reads directly and parses; null here leads to the
        // parse-failure tie.
        return launch_date;
    }

    @Override
    public void realmSet$launch_date(String launch_date) {
        this.launch_date = launch_date;
    }

    @Override
    public String realmGet$location_text() {
        return location_text;
    }

    @Override
    public void realmSet$location_text(String location_text) {
        this.location_text = location_text;
    }

    @Override
    public String realmGet$media_id() {
        return media_id;
    }

    @Override
    public void realmSet$media_id(String media_id) {
        this.media_id = media_id;
    }

    @Override
    public int realmGet$media_type() {
        // Compared against the clips media type by isClipsCampaign, and included in equals.
        return media_type;
    }

    @Override
    public void realmSet$media_type(int media_type) {
        this.media_type = media_type;
    }

    @Override
    public int realmGet$nonprofit_id() {
        return nonprofit_id;
    }

    @Override
    public void realmSet$nonprofit_id(int nonprofit_id) {
        this.nonprofit_id = nonprofit_id;
    }

    @Override
    public int realmGet$project_type() {
        return project_type;
    }

    @Override
    public void realmSet$project_type(int project_type) {
        this.project_type = project_type;
    }

    @Override
    public int realmGet$public_attributions() {
        return public_attributions;
    }

    @Override
    public void realmSet$public_attributions(int public_attributions) {
        this.public_attributions = public_attributions;
    }

    @Override
    public int realmGet$social_share_total() {
        return social_share_total;
    }

    @Override
    public void realmSet$social_share_total(int social_share_total) {
        this.social_share_total = social_share_total;
    }

    @Override
    public int realmGet$status() {
        // First non-id ordering key in compareTo and a field compared by equals.
        return status;
    }

    @Override
    public void realmSet$status(int status) {
        this.status = status;
    }

    @Override
    public Team realmGet$team() {
        // Linked team that hasTeam checks for null before reading its status.
        return team;
    }

    @Override
    public void realmSet$team(Team team) {
        this.team = team;
    }

    @Override
    public String realmGet$teamCdnPic() {
        return teamCdnPic;
    }

    @Override
    public void realmSet$teamCdnPic(String teamCdnPic) {
        this.teamCdnPic = teamCdnPic;
    }

    @Override
    public int realmGet$teamMediaType() {
        return teamMediaType;
    }

    @Override
    public void realmSet$teamMediaType(int teamMediaType) {
        this.teamMediaType = teamMediaType;
    }

    @Override
    public String realmGet$teamName() {
        return teamName;
    }

    @Override
    public void realmSet$teamName(String teamName) {
        this.teamName = teamName;
    }

    @Override
    public String realmGet$teamProfileUrl() {
        return teamProfileUrl;
    }

    @Override
    public void realmSet$teamProfileUrl(String teamProfileUrl) {
        this.teamProfileUrl = teamProfileUrl;
    }

    @Override
    public int realmGet$teamStatus() {
        return teamStatus;
    }

    @Override
    public void realmSet$teamStatus(int teamStatus) {
        this.teamStatus = teamStatus;
    }

    @Override
    public String realmGet$thumb_img_url() {
        return thumb_img_url;
    }

    @Override
    public void realmSet$thumb_img_url(String thumb_img_url) {
        this.thumb_img_url = thumb_img_url;
    }

    @Override
    public long realmGet$topic_id() {
        return topic_id;
    }

    @Override
    public void realmSet$topic_id(long topic_id) {
        this.topic_id = topic_id;
    }

    @Override
    public boolean realmGet$turn_off_donations() {
        return turn_off_donations;
    }

    @Override
    public void realmSet$turn_off_donations(boolean turn_off_donations) {
        this.turn_off_donations = turn_off_donations;
    }

    @Override
    public boolean realmGet$ugc_enabled() {
        return ugc_enabled;
    }

    @Override
    public void realmSet$ugc_enabled(boolean ugc_enabled) {
        this.ugc_enabled = ugc_enabled;
    }

    @Override
    public int realmGet$update_count() {
        return update_count;
    }

    @Override
    public void realmSet$update_count(int update_count) {
        this.update_count = update_count;
    }

    @Override
    public String realmGet$url() {
        // May return null, unlike getUrl, which substitutes an empty string.
        return url;
    }

    @Override
    public void realmSet$url(String url) {
        this.url = url;
    }

    @Override
    public long realmGet$user_id() {
        // Owner id matched by isCo and isCoOrBene; copyOver overwrites it from the source.
        return user_id;
    }

    @Override
    public void realmSet$user_id(long user_id) {
        this.user_id = user_id;
    }

    @Override
    public String realmGet$user_name() {
        return user_name;
    }

    @Override
    public void realmSet$user_name(String user_name) {
        this.user_name = user_name;
    }

    @Override
    public boolean realmGet$visible_in_search() {
        // Backs isVisible_in_search; copyOver copies this flag from the source.
        return visible_in_search;
    }

    @Override
    public void realmSet$visible_in_search(boolean visible_in_search) {
        this.visible_in_search = visible_in_search;
    }

    @Override
    public String realmGet$zip() {
        // Backs getZip; copyOver overwrites it from the source even when the source value is null.
        return zip;
    }

    @Override
    public void realmSet$zip(String zip) {
        this.zip = zip;
    }
}
