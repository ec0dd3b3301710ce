/*
 * Realm-persisted session of a signed-in account, keyed by its token and bound from JSON through
 * the annotated snake_case names. It holds a person id and a user id, login and MFA flags, and
 * phone details. The two ids drive the role checks isCo and isPerson. createEmptyUser builds a
 * minimal logged-in entry from a token, a person id and the last four phone digits, with every
 * other text field set to empty.
 */
package com.FennoTro.data.database.realms;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

@JsonIgnoreProperties(ignoreUnknown = true)
public class AuthenticatedUserModel extends RealmObject {

    /**
     * The token is the Realm key, so storing a second session with the same token targets the same
     * row.
     */
    @PrimaryKey
    @JsonProperty("token")
    String token;

    @JsonProperty("person_id")
    long person_id;

    @JsonProperty("user_id")
    long user_id;

    @JsonProperty("logged_in")
    boolean logged_in;

    @JsonProperty("phone_number")
    String phoneNumber;

    @JsonProperty("phone_country_iso")
    String phoneCountryIso;

    @JsonProperty("phone_country_code")
    String phoneCountryCode;

    @JsonProperty("phone_country_name")
    String phoneCountryName;

    @JsonProperty("mfa_verified")
    boolean mfaVerified;

    /**
     * Has no JsonProperty mapping like the other fields, so it is normally set in code, as
     * createEmptyUser does.
     */
    String phoneNumberLast4;

    /**
     * Starts as empty rather than null, so readers get a string even when nothing sets the digits.
     */
    public AuthenticatedUserModel() {
        this.phoneNumberLast4 = "";
    }

    public long getUser_id() {
        return user_id;
    }

    public void setUser_id(long user_id) {
        this.user_id = user_id;
    }

    public boolean isLogged_in() {
        return logged_in;
    }

    public void setLogged_in(boolean logged_in) {
        this.logged_in = logged_in;
    }

    public long getPerson_id() {
        return person_id;
    }

    public void setPerson_id(long person_id) {
        this.person_id = person_id;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    /**
     * True only for a user_id above zero; the default 0, or any negative value, gives false.
     */
    public boolean isCo() {
        return user_id > 0;
    }

    /**
     * Same rule applied to person_id: createEmptyUser with person id 5 gives true, and with 0
     * gives false.
     */
    public boolean isPerson() {
        return person_id > 0;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public String getPhoneCountryIso() {
        return phoneCountryIso;
    }

    public void setPhoneCountryIso(String phoneCountryIso) {
        this.phoneCountryIso = phoneCountryIso;
    }

    public String getPhoneCountryCode() {
        return phoneCountryCode;
    }

    public void setPhoneCountryCode(String phoneCountryCode) {
        this.phoneCountryCode = phoneCountryCode;
    }

    public String getPhoneCountryName() {
        return phoneCountryName;
    }

    public void setPhoneCountryName(String phoneCountryName) {
        this.phoneCountryName = phoneCountryName;
    }

    public boolean isMfaVerified() {
        return mfaVerified;
    }

    public void setMfaVerified(boolean mfaVerified) {
        this.mfaVerified = mfaVerified;
    }

    public String getPhoneNumberLast4() {
        return phoneNumberLast4;
    }

    public void setPhoneNumberLast4(String phoneNumberLast4) {
        this.phoneNumberLast4 = phoneNumberLast4;
    }

    /**
     * Builds an unsaved, logged-in session with user_id 0, so isCo is false, and MFA unverified.
     * Phone fields are empty strings rather than null. A null personId throws NullPointerException
     * when it is unboxed for setPerson_id.
     */
    public static AuthenticatedUserModel createEmptyUser(
            String token,
            Long personId,
            String last4PhoneNumber)
    {
        final AuthenticatedUserModel user = new AuthenticatedUserModel();
        user.setToken(token);
        user.setPerson_id(personId);
        user.setLogged_in(true);
        user.setUser_id(0);
        user.setMfaVerified(false);
        user.setPhoneCountryCode("");
        user.setPhoneCountryIso("");
        user.setPhoneCountryName("");
        user.setPhoneNumber("");
        user.setPhoneNumberLast4(last4PhoneNumber);
        return user;
    }
}
