/*
 * Holds shared state for the logged-in person. A lazily created single instance caches the login
 * context read from Realm, the campaign and person share configurations with their per-network
 * lookup maps, the liked-item sets and the social counts. The login context joins the stored
 * authenticated user with fund and campaign ids read from SharedPreferences, so
 * setSharedPreferences must run before the first lookup that finds an authenticated user. The
 * getters for primary fund, user, person, auth token and MFA token all start from
 * getLoggedInUserContext and return null when no user is logged in.
 */
package com.FennoTro.FennoTro.services;

import android.content.SharedPreferences;

import com.FennoTro.FennoTro.model.LoggedInUserContext;
import com.FennoTro.data.database.realms.AuthenticatedUserModel;
import com.FennoTro.data.database.realms.FundModel;
import com.FennoTro.data.database.realms.IPersonModel;
import com.FennoTro.data.database.realms.MFATokenModel;
import com.FennoTro.data.database.realms.PersonModel;
import com.FennoTro.data.database.realms.UserModel;
import com.FennoTro.data.service.RealmRepository;
import com.FennoTro.data.service.StringFormmattingService;
import com.FennoTro.gfmapi.model.fund.EnabledShareNetwork;
import com.FennoTro.gfmapi.model.fund.ShareConfigResponseModel;
import com.FennoTro.services.api.response.HeartResponseModel;
import com.FennoTro.services.api.response.SocialCountsResponseModel;

import io.realm.Realm;

import java.util.HashMap;

public class SingletonPersonContextManager {

    /**
     * Shared by getInstance and getInstanceForViewModel; created on the first call of either and
     * kept afterwards.
     */
    private static SingletonPersonContextManager instance = null;

    private SharedPreferences sharedPreferences;

    private LoggedInUserContext loggedInUserContext;

    private ShareConfigResponseModel campaignPreferredShareConfig;

    private ShareConfigResponseModel personShareConfig;

    private HeartResponseModel heartsResponseModel;

    private SocialCountsResponseModel socialCountsResponseModel;

    /**
     * Built from campaignPreferredShareConfig on first read and then cached, keyed by network
     * name.
     */
    private HashMap<String, EnabledShareNetwork> campaignEnabledShareNetworkHashMap;

    private HashMap<String, EnabledShareNetwork> personEnabledShareNetworkHashMap;

    /**
     * Last value passed to updateRCID; the preference copy is reset to an empty string whenever
     * setSharedPreferences runs.
     */
    private String rcid;

    private SingletonPersonContextManager() {
    }

    /**
     * Stores the preferences used to read fund and campaign ids and to persist rcid, then clears
     * the stored rcid with a synchronous commit, so each newly set preferences object starts with
     * an empty rcid.
     */
    public void setSharedPreferences(SharedPreferences sharedPreferences) {
        this.sharedPreferences = sharedPreferences;
        this.sharedPreferences.edit().putString("rcid", "").commit();
    }

    @Deprecated
    public static SingletonPersonContextManager getInstance() {
        // Both factory methods check and fill this same field, so they always hand out the same
        // object once it exists.
        if (instance == null) {
            instance = new SingletonPersonContextManager();
        }

        return instance;
    }

    public static SingletonPersonContextManager getInstanceForViewModel() {
        if (instance == null) {
            instance = new SingletonPersonContextManager();
        }

        return instance;
    }

    /**
     * Returns the cached context and reads Realm only while the cache is null; if no authenticated
     * user is stored, it stays null and the next call tries again.
     */
    public LoggedInUserContext getLoggedInUserContext(RealmRepository realmRepository) {
        if (loggedInUserContext == null) {

            if (realmRepository != null) {
                getAuthFromRealm(realmRepository);
            } else {
                // With no repository given, a repository over the default Realm instance is opened
                // just for this read and closed right after it.
                RealmRepository realmRepositoryInner = new RealmRepository(Realm.getDefaultInstance());
                getAuthFromRealm(realmRepositoryInner);
                realmRepositoryInner.getRealm().close();
            }
        }
        return loggedInUserContext;
    }

    private void getAuthFromRealm(RealmRepository realmRepository) {
        AuthenticatedUserModel authenticatedUserModel = LoggedInUserContext.getAuth(realmRepository);
        if (authenticatedUserModel != null) {
            // Fund and campaign ids are kept as strings in preferences, and an empty string is
            // passed to parseLong when a key is absent; sharedPreferences must already be set
            // here.
            loggedInUserContext = new LoggedInUserContext(StringFormmattingService.parseLong(sharedPreferences.getString("fund_id", "")), authenticatedUserModel, StringFormmattingService.parseLong(sharedPreferences.getString("campaign_id", "")));
        }
    }

    /**
     * Replaces the cache directly; setting null makes the next getLoggedInUserContext call read
     * Realm again.
     */
    public void setLoggedInUserContext(LoggedInUserContext loggedInUserContext) {
        this.loggedInUserContext = loggedInUserContext;
    }

    public String getAuthToken(RealmRepository realmRepository) {
        LoggedInUserContext loggedInUserContext = getLoggedInUserContext(realmRepository);
        if (loggedInUserContext != null) {
            return loggedInUserContext.getToken();
        }
        return null;
    }

    /**
     * Looks up the MFA token stored under the primary user's id; the result is null when no user
     * is logged in, the user row is missing, or no token is stored.
     */
    public String getMFASessionToken(RealmRepository realmRepository) {
        String mfaSessionToken = null;

        IPersonModel personModel = getPrimaryUser(realmRepository);
        MFATokenModel mfaTokenModel = null;
        if (personModel != null) {
            mfaTokenModel = realmRepository.getFirstById(MFATokenModel.class, personModel.getId());
        }
        if (mfaTokenModel != null) {
            mfaSessionToken = mfaTokenModel.getMfa_token();
        }

        return mfaSessionToken;
    }

    public ShareConfigResponseModel getCampaignPreferredShareConfig() {
        return campaignPreferredShareConfig;
    }

    public void setCampaignPreferredShareConfig(ShareConfigResponseModel campaignPreferredShareConfig) {
        this.campaignPreferredShareConfig = campaignPreferredShareConfig;
    }

    public HeartResponseModel getHeartsResponseModel() {
        return heartsResponseModel;
    }

    public void setHeartsResponseModel(HeartResponseModel heartsResponseModel) {
        this.heartsResponseModel = heartsResponseModel;
    }

    public void setPersonShareConfig(ShareConfigResponseModel personShareConfig) {
        this.personShareConfig = personShareConfig;
    }

    public ShareConfigResponseModel getPersonShareConfig() {
        return personShareConfig;
    }

    /**
     * This check and the other like checks return false when the hearts data or its list for that
     * kind is missing, instead of failing.
     */
    public boolean isCampaignLiked(long campaignId) {
        return heartsResponseModel != null && heartsResponseModel.getFunds() != null && heartsResponseModel.getFunds().contains(campaignId);
    }

    public boolean isCommentLiked(long commentId) {
        return heartsResponseModel != null && heartsResponseModel.getComments() != null && heartsResponseModel.getComments().contains(commentId);
    }

    public boolean isDonationLiked(long donationId) {
        return heartsResponseModel != null && heartsResponseModel.getDonations() != null && heartsResponseModel.getDonations().contains(donationId);
    }

    public boolean isUpdateLiked(int updateId) {
        return heartsResponseModel != null && heartsResponseModel.getUpdates() != null && heartsResponseModel.getUpdates().contains(updateId);
    }

    public boolean isContentLiked(long contentId) {
        return heartsResponseModel != null && heartsResponseModel.getContents() != null && heartsResponseModel.getContents().contains(contentId);
    }

    public SocialCountsResponseModel getSocialCountsResponseModel() {
        return socialCountsResponseModel;
    }

    public void setSocialCountsResponseModel(SocialCountsResponseModel socialCountsResponseModel) {
        this.socialCountsResponseModel = socialCountsResponseModel;
    }

    public HashMap<String, EnabledShareNetwork> getCampaignEnabledShareNetworkHashMap() {
        // The map is built once: after the first build, a later setCampaignPreferredShareConfig
        // does not rebuild it, and while the config is null the method returns null. When two
        // networks share a name, the later one in list order wins.
        if (campaignEnabledShareNetworkHashMap == null && campaignPreferredShareConfig != null) {
            campaignEnabledShareNetworkHashMap = new HashMap<>();
            for (EnabledShareNetwork enabledShareNetwork : campaignPreferredShareConfig.getShareNetworkList()) {
                campaignEnabledShareNetworkHashMap.put(enabledShareNetwork.getName(), enabledShareNetwork);
            }
        }
        return campaignEnabledShareNetworkHashMap;
    }

    public HashMap<String, EnabledShareNetwork> getPersonEnabledShareNetworkHashMap() {
        // Same one-time build as the campaign map, taken from personShareConfig.
        if (personEnabledShareNetworkHashMap == null && personShareConfig != null) {
            personEnabledShareNetworkHashMap = new HashMap<>();
            for (EnabledShareNetwork enabledShareNetwork : personShareConfig.getShareNetworkList()) {
                personEnabledShareNetworkHashMap.put(enabledShareNetwork.getName(), enabledShareNetwork);
            }
        }
        return personEnabledShareNetworkHashMap;
    }

    /**
     * Returns null both when no campaign config has been set and when the name is not among the
     * enabled networks.
     */
    public EnabledShareNetwork getCampaignEnabledNetworkByName(String shareName) {
        if (getCampaignEnabledShareNetworkHashMap() != null) {
            return getCampaignEnabledShareNetworkHashMap().get(shareName);
        }
        return null;
    }

    public EnabledShareNetwork getPersonEnabledNetworkByName(String shareName) {
        if (getPersonEnabledShareNetworkHashMap() != null) {
            return getPersonEnabledShareNetworkHashMap().get(shareName);
        }
        return null;
    }

    /**
     * The in-memory rcid is always updated; it is persisted only once preferences have been set,
     * and commit writes synchronously.
     */
    public void updateRCID(String rcid) {
        this.rcid = rcid;
        if (this.sharedPreferences != null) {
            this.sharedPreferences.edit().putString("rcid", rcid).commit();
        }
    }

    /**
     * Looks up the fund whose id is the context's primary fund id, through the given repository;
     * null when nobody is logged in.
     */
    public FundModel getPrimaryFund(RealmRepository realmRepository) {
        LoggedInUserContext localLoggedInUserContext = getLoggedInUserContext(realmRepository);
        if (localLoggedInUserContext != null) {
            return realmRepository.getFirstById(FundModel.class, localLoggedInUserContext.getPrimaryFundId());
        }
        return null;
    }

    /**
     * Also used by getMFASessionToken to find the id under which the MFA token is stored.
     */
    public UserModel getPrimaryUser(RealmRepository realmRepository) {
        LoggedInUserContext localLoggedInUserContext = getLoggedInUserContext(realmRepository);
        if (localLoggedInUserContext != null) {
            return realmRepository.getFirstById(UserModel.class, localLoggedInUserContext.getPrimaryUserId());
        }
        return null;
    }

    public PersonModel getPrimaryPerson(RealmRepository realmRepository) {
        LoggedInUserContext localLoggedInUserContext = getLoggedInUserContext(realmRepository);
        if (localLoggedInUserContext != null) {
            return realmRepository.getFirstById(PersonModel.class, localLoggedInUserContext.getPrimaryPersonId());
        }
        return null;
    }

}
