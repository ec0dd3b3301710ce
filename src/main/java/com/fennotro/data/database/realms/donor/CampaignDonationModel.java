/*
 * Holds one donation to a viewed campaign as a Realm record keyed by donation_id. It keeps the
 * donor's name, comment and profile URL, the amount, a timestamp string and flags for anonymous,
 * offline and has-email. The campaign is identified twice: by fund_url and by the numeric
 * campaign_id.
 */
package com.FennoTro.data.database.realms.donor;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

/**
 * A donation to a campaign a donor views.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class CampaignDonationModel extends RealmObject {
    /**
     * Primary key, so one stored record exists per donation_id.
     */
    @PrimaryKey
    private long donation_id;
    private String name;
    private String comment;
    /**
     * The boolean getters are named is_anonymous() and is_offline(), matching the field names
     * rather than the isHas_email style used for has_email.
     */
    private boolean is_anonymous;
    private boolean is_offline;
    private boolean has_email;
    /**
     * Kept as a long, the same type as the campaign amounts in IFundModel.
     */
    private long amount;
    private String timestamp;
    private String profile_url;
    /**
     * fund_url and campaign_id both point at the campaign. Nothing here keeps them consistent, so
     * code that sets one should set the other.
     */
    private String fund_url;
    private long campaign_id;

    public long getDonation_id() {
        return donation_id;
    }

    public void setDonation_id(long donation_id) {
        this.donation_id = donation_id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getComment() {
        return comment;
    }

    public void setComment(String comment) {
        this.comment = comment;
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

    public boolean isHas_email() {
        return has_email;
    }

    public void setHas_email(boolean has_email) {
        this.has_email = has_email;
    }

    public long getAmount() {
        return amount;
    }

    public void setAmount(long amount) {
        this.amount = amount;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(String timestamp) {
        this.timestamp = timestamp;
    }

    public String getProfile_url() {
        return profile_url;
    }

    public void setProfile_url(String profile_url) {
        this.profile_url = profile_url;
    }

    public String getFund_url() {
        return fund_url;
    }

    public void setFund_url(String fund_url) {
        this.fund_url = fund_url;
    }

    public long getCampaign_id() {
        return campaign_id;
    }

    public void setCampaign_id(long campaign_id) {
        this.campaign_id = campaign_id;
    }

}
