/*
 * Stores one MFA token string in Realm under a numeric primary key. The JSON names id and
 * mfa_token match the fields, so the same class is read from JSON and then saved; unknown JSON
 * properties are skipped.
 */
package com.FennoTro.data.database.realms;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

@JsonIgnoreProperties(ignoreUnknown = true)
public class MFATokenModel extends RealmObject {
    /**
     * Primary key, so only one token row can exist for a given id.
     */
    @PrimaryKey
    @JsonProperty("id")
    private long id;
    @JsonProperty("mfa_token")
    private String mfa_token;

    public MFATokenModel() {
    }

    public MFATokenModel(long id, String mfa_token) {
        this.id = id;
        this.mfa_token = mfa_token;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getMfa_token() {
        return mfa_token;
    }

    public void setMfa_token(String mfa_token) {
        this.mfa_token = mfa_token;
    }
}
