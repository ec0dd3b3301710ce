/*
 * Holds the state of the signed-in user: primary user, person, fund and campaign ids, the auth
 * token, the AuthenticatedUserModel itself, and phone fields. The getPrimary* lookups turn those
 * ids, or the fund URL, into Realm records through a RealmRepository the caller passes in, so this
 * object keeps no repository. Jackson can read and write it: unknown JSON properties are skipped,
 * and the Google-account flag is excluded.
 */
package com.FennoTro.FennoTro.model;

import com.FennoTro.data.database.realms.AuthenticatedUserModel;
import com.FennoTro.data.database.realms.FundModel;
import com.FennoTro.data.database.realms.PersonModel;
import com.FennoTro.data.database.realms.UserModel;
import com.FennoTro.data.database.realms.donor.CampaignModel;
import com.FennoTro.data.service.RealmRepository;
import com.FennoTro.data.service.StringFormmattingService;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.util.List;

import io.realm.RealmQuery;

/**
 * This class is used to store properties relating to users of the app.
 */

@JsonIgnoreProperties(ignoreUnknown = true)
public class LoggedInUserContext {

    @JsonIgnore
    boolean isGoogleAccount;

    boolean requiresCampaignSelection;
    long primaryUserId;
    long primaryPersonId;
    long primaryFundId;
    String primaryFundUrl;
    long primaryCampaignId;
    String token;
    AuthenticatedUserModel auth;
    String phoneCountryIso;
    String phoneCountryCode;
    String phoneCountryName;
    String phoneNumber;

    /**
     * Jackson needs this no-argument constructor to deserialize. It leaves every id at 0, the
     * flags false and the strings null.
     */
    public LoggedInUserContext() {}

    /**
     * Constructs LoggedInUserContext. This is a convenience c'tor that takes a fund id,
     * the authenticated user and a campaign id
     */
    public LoggedInUserContext(long primaryFundId, AuthenticatedUserModel auth, long primaryCampaignId) {
        this.primaryFundId = primaryFundId;
        this.primaryCampaignId = primaryCampaignId;
        this.primaryUserId = auth.getUser_id();
        this.primaryPersonId = auth.getPerson_id();
        this.token = auth.getToken();
        this.auth = auth;
        phoneCountryIso = auth.getPhoneCountryIso();
        phoneCountryCode = auth.getPhoneCountryCode();
        phoneCountryName = auth.getPhoneCountryName();
        phoneNumber = auth.getPhoneNumber();
    }

    public long getPrimaryUserId() {
        return primaryUserId;
    }

    public void setPrimaryUserId(long primaryUserId) {
        this.primaryUserId = primaryUserId;
    }

    public long getPrimaryFundId() {
        return primaryFundId;
    }

    public void setPrimaryFundId(long primaryFundId) {
        this.primaryFundId = primaryFundId;
    }

    public String getPrimaryFundUrl() {
        return primaryFundUrl;
    }

    public void setPrimaryFundUrl(String primaryFundUrl) {
        this.primaryFundUrl = primaryFundUrl;
    }

    public long getPrimaryCampaignId() {
        return primaryCampaignId;
    }

    public void setPrimaryCampaignId(long primaryCampaignId) {
        this.primaryCampaignId = primaryCampaignId;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    /**
     * Returns primary fund
     */
    public FundModel getPrimaryFund(RealmRepository repo) {
        // Looks up the fund by primaryFundId with getFirstById; this can differ from
        // getPrimaryFundByUrl, which matches on the URL.
        final FundModel fund = repo.getFirstById(FundModel.class, primaryFundId);
        return fund;
    }

    /**
     * Returns primary campaign
     */
    public CampaignModel getPrimaryCampaign(RealmRepository repo) {
        final CampaignModel campaign = repo.getFirstById(CampaignModel.class, primaryCampaignId);
        return campaign;
    }

    /**
     * Returns primary user
     */
    public UserModel getPrimaryUser(RealmRepository repo) {
        final UserModel user = repo.getFirstById(UserModel.class, primaryUserId);
        return user;
    }

    /**
     * Returns primary person
     */
    public PersonModel getPrimaryPerson(RealmRepository repo) {
        final PersonModel person = repo.getFirstById(PersonModel.class, primaryPersonId);
        return person;
    }

    /**
     * Gets fund based on primary fund url.
     *
     * @return fundModel
     */
    public FundModel getPrimaryFundByUrl(RealmRepository repo) {
        // Matches the FundModel "url" field against primaryFundUrl and returns the first hit. The
        // constructor never sets that URL, so setPrimaryFundUrl must be called first for this
        // lookup to use one.
        RealmQuery<FundModel> fundModelRealmQuery = repo.query(FundModel.class);
        final FundModel fundByUrl = fundModelRealmQuery.equalTo("url", primaryFundUrl).findFirst();
        return fundByUrl;
    }

    /**
     * Same query as getPrimaryFundByUrl, but with a URL the caller supplies, so the stored
     * primaryFundUrl is not used.
     */
    public FundModel getFundByUrl(RealmRepository repo, String url) {
        RealmQuery<FundModel> fundModelRealmQuery = repo.query(FundModel.class);
        return fundModelRealmQuery.equalTo("url", url).findFirst();
    }

    /**
     * Retrieves auth, the first item of the stored collection, or null if there is none
     */
    public static AuthenticatedUserModel getAuth(RealmRepository repo) {
        List<AuthenticatedUserModel> auth = repo.get(AuthenticatedUserModel.class);

        if (!StringFormmattingService.isEmpty(auth)) {
            return auth.get(0);
        }

        return null;
    }

    public boolean isRequiresCampaignSelection() {
        return requiresCampaignSelection;
    }

    public void setRequiresCampaignSelection(boolean requiresCampaignSelection) {
        this.requiresCampaignSelection = requiresCampaignSelection;
    }

    public AuthenticatedUserModel getAuth() {
        return auth;
    }

    public void setAuth(AuthenticatedUserModel auth) {
        this.auth = auth;
    }

    public long getPrimaryPersonId() {
        return primaryPersonId;
    }

    public void setPrimaryPersonId(long primaryPersonId) {
        this.primaryPersonId = primaryPersonId;
    }

    @JsonIgnore
    public boolean isCo() {
        return primaryUserId > 0;
    }

    @JsonIgnore
    public void setIsGoogleAccount(boolean isGoogleAccount) {
        this.isGoogleAccount = isGoogleAccount;
    }

    @JsonIgnore
    public boolean getIsGoogleAccount() {
        return isGoogleAccount;
    }
}
