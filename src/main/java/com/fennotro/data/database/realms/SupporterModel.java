/*
 * Realm-stored record of one supporter of a fund, which Jackson fills from JSON. Fields map by
 * their snake_case names except the id, and unknown JSON keys are ignored. fund_id is a plain
 * number rather than a Realm link, so finding a fund's supporters means querying on that value.
 */
package com.FennoTro.data.database.realms;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

/**
 * A model object to hold fund supporter data.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class SupporterModel extends RealmObject {

    /**
     * Read from the JSON key supporter_id rather than id. As the primary key, it allows Realm to
     * store only one supporter per value. If the key is missing, the id stays at 0.
     */
    @PrimaryKey
    @JsonProperty("supporter_id")
    private long id;

    private String name;
    private String email;
    private String profile_url;
    private String phone_number;
    /**
     * Kept as the raw text received; nothing in this class parses or checks these timestamps.
     */
    private String created_at;
    private String last_updated_at;
    private boolean has_donated;
    private boolean deny_edit_donate;
    /**
     * Only a flag on the row; setting it does not remove the object from Realm.
     */
    private boolean is_deleted;
    private long fund_id;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getProfile_url() {
        return profile_url;
    }

    public void setProfile_url(String profile_url) {
        this.profile_url = profile_url;
    }

    public String getPhone_number() {
        return phone_number;
    }

    public void setPhone_number(String phone_number) {
        this.phone_number = phone_number;
    }

    public String getCreated_at() {
        return created_at;
    }

    public void setCreated_at(String created_at) {
        this.created_at = created_at;
    }

    public boolean isHas_donated() {
        return has_donated;
    }

    public void setHas_donated(boolean has_donated) {
        this.has_donated = has_donated;
    }

    public boolean isDeny_edit_donate() {
        return deny_edit_donate;
    }

    public void setDeny_edit_donate(boolean deny_edit_donate) {
        this.deny_edit_donate = deny_edit_donate;
    }

    public long getFund_id() {
        return fund_id;
    }

    public void setFund_id(long fund_id) {
        this.fund_id = fund_id;
    }

    public boolean is_deleted() {
        return is_deleted;
    }

    public void setIs_deleted(boolean is_deleted) {
        this.is_deleted = is_deleted;
    }

    public String getLast_updated_at() {
        return last_updated_at;
    }

    public void setLast_updated_at(String last_updated_at) {
        this.last_updated_at = last_updated_at;
    }
}
