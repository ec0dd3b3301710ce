/*
 * Represents a user account for both JSON exchange and Realm storage, covering identity, names,
 * linked Facebook and Twitter state, profile image address and opt-in choices. Every stored field
 * is bound to a JSON key of the same name, except that emailOptIn maps to "email_opt_in",
 * captchaResponse maps to "captcharesponse", and acknowledge_unsupported_country has no
 * annotation. The password is kept out of Realm but still bound by Jackson, and isUserABene
 * compares this user with a fund's beneficiary.
 */
package com.FennoTro.data.database.realms;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import io.realm.RealmObject;
import io.realm.annotations.Ignore;
import io.realm.annotations.PrimaryKey;

@JsonIgnoreProperties(ignoreUnknown = true)
public class UserModel extends RealmObject implements IPersonModel {

    /**
     * Realm primary key, and the value that isUserABene compares with the fund's beneficiary id.
     */
    @PrimaryKey
    @JsonProperty("id")
    private long id;
    @JsonProperty("email")
    private String email;
    @JsonProperty("first_name")
    private String first_name;
    @JsonProperty("last_name")
    private String last_name;
    @JsonProperty("full_name")
    private String full_name;
    @JsonProperty("facebook_id")
    private String facebook_id;
    @JsonProperty("facebook_token")
    private String facebook_token;
    @JsonProperty("is_facebook_connected")
    private boolean is_facebook_connected;
    @JsonProperty("is_twitter_connected")
    private boolean is_twitter_connected;
    @JsonProperty("password")
    @Ignore
    private String password;
    @JsonProperty("profile_url")
    private String profile_url;
    @JsonProperty("opt")
    private boolean opt;
    @JsonProperty("email_opt_in")
    private boolean emailOptIn;
    @JsonProperty("captcharesponse")
    String captchaResponse;
    private boolean acknowledge_unsupported_country;

    /**
     * Email opt-in starts as true for a new user, while opt and the other flags default to false.
     */
    public UserModel() {
        setEmailOptIn(true);
    }

    public boolean isOpt() {
        return opt;
    }

    public boolean isEmailOptIn() {
        return emailOptIn;
    }

    public void setOpt(boolean opt) {
        this.opt = opt;
    }

    public void setEmailOptIn(boolean emailOptIn) {
        this.emailOptIn = emailOptIn;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getFirst_name() {
        return first_name;
    }

    public void setFirst_name(String first_name) {
        this.first_name = first_name;
    }

    public String getLast_name() {
        return last_name;
    }

    public void setLast_name(String last_name) {
        this.last_name = last_name;
    }

    public String getFull_name() {
        return full_name;
    }

    public void setFull_name(String full_name) {
        this.full_name = full_name;
    }

    public String getFacebook_id() {
        return facebook_id;
    }

    public void setFacebook_id(String facebook_id) {
        this.facebook_id = facebook_id;
    }

    public String getFacebook_token() {
        return facebook_token;
    }

    public void setFacebook_token(String facebook_token) {
        this.facebook_token = facebook_token;
    }

    public boolean is_facebook_connected() {
        return is_facebook_connected;
    }

    public void setIs_facebook_connected(boolean is_facebook_connected) {
        this.is_facebook_connected = is_facebook_connected;
    }

    public boolean is_twitter_connected() {
        return is_twitter_connected;
    }

    public void setIs_twitter_connected(boolean is_twitter_connected) {
        this.is_twitter_connected = is_twitter_connected;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getProfile_url() {
        return profile_url;
    }

    public void setProfile_url(String profile_url) {
        this.profile_url = profile_url;
    }

    @Override
    public void setAcknowledge_unsupported_country(final boolean acknowledge_unsupported_country) {
        this.acknowledge_unsupported_country = acknowledge_unsupported_country;
    }

    @Override
    public boolean isAcknowledge_unsupported_country() {
        return acknowledge_unsupported_country;
    }

    @Override
    public String getCaptchaResponse() {
        return captchaResponse;
    }

    @Override
    public void setCaptchaResponse(String captchaResponse) {
        this.captchaResponse = captchaResponse;
    }

    /**
     * Returns false when no fund is given. Otherwise it checks whether this user's id equals the
     * fund's beneficiary user id: for example, id 42 against beneficiary 42 gives true, and
     * against 7 gives false.
     */
    public boolean isUserABene(FundModel fund) {
        if (fund == null) {
            return false;
        }
        long beneId = fund.getBeneficiary_user_id();
        return id == beneId;
    }
}
