/*
 * Holds the signed-in account's session: the ids of its fund, campaign, user and person, plus the
 * auth token and phone details. The three-argument constructor fills these from an
 * AuthenticatedUserModel, or setters fill them one at a time. Only ids are held. The getPrimary...
 * methods look each id up in a RealmRepository on every call, so the result matches whatever the
 * database holds then. Unknown JSON properties are skipped on reading, and the Google-account flag
 * is kept out of JSON.
 */
package com.FennoTro.data.database.realms;

import com.FennoTro.data.database.realms.donor.CampaignModel;
import com.FennoTro.data.service.RealmRepository;
import com.FennoTro.data.service.StringFormatting;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
public class LoggedInUserContext{

    long primaryFundId;
    long primaryCampaignId;
    long primaryUserId;
    long primaryPersonId;
    /**
     * The model this context was built from. The token and phone fields are copies taken in the
     * constructor: later changes to this model do not reach them, and setToken does not write back
     * to it.
     */
    AuthenticatedUserModel auth;
    String token;
    String primaryFundUrl;
    boolean requiresCampaignSelection;
    String phoneCountryIso;
    String phoneCountryCode;
    String phoneCountryName;
    String phoneNumber;
    @JsonIgnore
    boolean isGoogleAccount;

    public LoggedInUserContext() {}

    /**
     * auth is dereferenced at once, so it must not be null. primaryFundUrl,
     * requiresCampaignSelection and isGoogleAccount stay at their defaults of null, false and
     * false.
     */
    public LoggedInUserContext(long primaryFundId, AuthenticatedUserModel auth, long primaryCampaignId) {
        this.primaryFundId = primaryFundId;
        this.primaryCampaignId = primaryCampaignId;
        this.primaryUserId = auth.getUser_id();
        this.primaryPersonId = auth.getPerson_id();
        this.token = auth.getToken();
        this.auth = auth;
        this.phoneCountryIso = auth.getPhoneCountryIso();
        this.phoneCountryCode = auth.getPhoneCountryCode();
        this.phoneCountryName = auth.getPhoneCountryName();
        this.phoneNumber = auth.getPhoneNumber();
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

    public FundModel getPrimaryFund(RealmRepository realmRepository) {
        return realmRepository.getFirstById(FundModel.class, primaryFundId);
    }

    public CampaignModel getPrimaryCampaign(RealmRepository repository) {
        return repository.getFirstById(CampaignModel.class, primaryCampaignId);
    }

    public UserModel getPrimaryUser(RealmRepository realmRepository) {
        return realmRepository.getFirstById(UserModel.class, primaryUserId);
    }

    public PersonModel getPrimaryPerson(RealmRepository realmRepository) {
        return realmRepository.getFirstById(PersonModel.class, primaryPersonId);
    }

    /**
     * Finds the fund by its stored url field rather than by id, comparing against primaryFundUrl,
     * which only setPrimaryFundUrl assigns.
     */
    public FundModel getPrimaryFundByUrl(RealmRepository realmRepository){
        return  realmRepository.query(FundModel.class).equalTo("url" , primaryFundUrl).findFirst();
    }

    public FundModel getFundByUrl(RealmRepository realmRepository , String fundUrl){
        return  realmRepository.query(FundModel.class).equalTo("url" , fundUrl).findFirst();
    }

    /**
     * Static, so it reads the database rather than this object. It takes the first stored
     * AuthenticatedUserModel, or returns null when StringFormatting.isEmpty judges the list empty.
     * The instance getAuth below returns the held field instead.
     */
    public static AuthenticatedUserModel getAuth(final RealmRepository realmRepository) {
        final List<AuthenticatedUserModel> userModels = realmRepository.get(AuthenticatedUserModel.class);
        return StringFormatting.isEmpty(userModels) ? null : userModels.get(0);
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

    /**
     * True only when primaryUserId is positive. A context from the no-argument constructor keeps 0
     * and gives false. The value is not written to JSON.
     */
    @JsonIgnore
    public boolean isCo(){
        return primaryUserId > 0;
    }
    /**
     * The flag is excluded from JSON on its field, setter and getter, so a serialize-then-read
     * round trip leaves it false and it must be set again.
     */
    @JsonIgnore
    public void setIsGoogleAccount(boolean isGoogleAccount){this.isGoogleAccount = isGoogleAccount;}

    @JsonIgnore
    public boolean getIsGoogleAccount(){return isGoogleAccount;}
}
