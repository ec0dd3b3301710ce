/*
 * Realm and JSON model for a person: id, names, email, profile url, and Facebook and Twitter
 * connection state, mapped to snake_case JSON names. Two fields are split between the stores. The
 * password travels in JSON but is not kept in Realm, while the unsupported-country acknowledgement
 * is kept in Realm but left out of JSON. createEmptyPerson builds an unmanaged instance from a
 * UserModelV2. The IPersonModel captcha methods are satisfied without storing anything.
 */
package com.FennoTro.data.database.realms;

import com.FennoTro.data.model.UserModelV2;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import io.realm.RealmObject;
import io.realm.annotations.Ignore;
import io.realm.annotations.PrimaryKey;

@JsonIgnoreProperties(ignoreUnknown = true)
public class PersonModel extends RealmObject implements IPersonModel {

    @PrimaryKey
    @JsonProperty("id")
    private long id;

    @JsonProperty("full_name")
    private String full_name;

    @JsonProperty("profile_url")
    private String profile_url;

    @JsonProperty("first_name")
    private String first_name;

    @JsonProperty("last_name")
    private String last_name;

    @JsonProperty("email")
    private String email;

    @Ignore
    @JsonProperty("password")
    private String password;

    /**
     * Realm stores this but Jackson skips it, so a server response never sets it and a locally set
     * value is never sent.
     */
    @JsonIgnore
    private boolean acknowledge_unsupported_country;

    @JsonProperty("facebook_id")
    private String facebook_id;

    @JsonProperty("facebook_token")
    private String facebook_token;

    @JsonProperty("is_facebook_connected")
    private boolean is_facebook_connected;

    @JsonProperty("is_twitter_connected")
    private boolean is_twitter_connected;

    public PersonModel() {
    }


    public String getPassword() {
        return password;
    }


    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getFull_name() {
        return full_name;
    }

    public void setFull_name(String full_name) {
        this.full_name = full_name;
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

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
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


    public String getProfile_url() {
        return profile_url;
    }

    public void setProfile_url(String profile_url) {
        this.profile_url = profile_url;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public boolean isAcknowledge_unsupported_country() {
        return acknowledge_unsupported_country;
    }

    public void setAcknowledge_unsupported_country(boolean acknowledge_unsupported_country) {
        this.acknowledge_unsupported_country = acknowledge_unsupported_country;
    }

    /**
     * Builds an unmanaged person from a UserModelV2. The int id widens to long, and full_name
     * joins the first and last names with one space, e.g. "A" and "B" give "A B". The password is
     * copied even though Realm will not persist it. Profile url and the Facebook and Twitter
     * fields stay at their defaults.
     */
    public static PersonModel createEmptyPerson(int id, UserModelV2 user) {
        PersonModel person = new PersonModel();
        person.setId(id);
        person.setEmail(user.getEmail());
        person.setFull_name(user.getFirst_name() + " " + user.getLast_name());
        person.setFirst_name(user.getFirst_name());
        person.setLast_name(user.getLast_name());
        person.setPassword(user.getPassword());
        return person;
    }

    /**
     * IPersonModel requires the captcha pair, but this model has no captcha field: the getter
     * always returns null and the setter drops its argument.
     */
    @Override
    public String getCaptchaResponse() {
        return null;
    }

    @Override
    public void setCaptchaResponse(String captchaResponse) {

    }
}
