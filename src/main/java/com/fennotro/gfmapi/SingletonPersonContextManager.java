/*
 * Keeps process-wide session state in one lazily created instance: the logged-in user context,
 * share configurations, likes (hearts), social counts and an rcid value. The login context is
 * built once from the authenticated user in Realm plus the fund and campaign ids saved in
 * SharedPreferences, and is then cached. The fund, user, person and MFA token lookups all go
 * through that context and fetch records by id from the given RealmRepository. Share network lists
 * are turned into name-keyed maps on first use. setSharedPreferences must run before the context
 * is first loaded from Realm.
 */
package com.FennoTro.gfmapi;

import android.content.SharedPreferences;

import com.FennoTro.data.database.realms.AuthenticatedUserModel;
import com.FennoTro.data.database.realms.FundModel;
import com.FennoTro.data.database.realms.IPersonModel;
import com.FennoTro.data.database.realms.LoggedInUserContext;
import com.FennoTro.data.database.realms.MFATokenModel;
import com.FennoTro.data.database.realms.PersonModel;
import com.FennoTro.data.database.realms.UserModel;
import com.FennoTro.data.service.RealmRepository;
import com.FennoTro.data.service.StringFormatting;
import com.FennoTro.gfmapi.model.HeartResponseModel;
import com.FennoTro.gfmapi.model.SocialCountsResponseModel;
import com.FennoTro.gfmapi.model.fund.EnabledShareNetwork;
import com.FennoTro.gfmapi.model.fund.ShareConfigResponseModel;

import io.realm.Realm;

import java.util.HashMap;

/**
 * Singleton instance containing current context
 */
public class SingletonPersonContextManager {

    /**
     * Created lazily by either static accessor; both accessors return this same object.
     */
    private static SingletonPersonContextManager instance = null;
    private HashMap<String, EnabledShareNetwork> campaignEnabledShareNetworkHashMap;
    private HashMap<String, EnabledShareNetwork> personEnabledShareNetworkHashMap;
    private SharedPreferences sharedPreferences;
    private LoggedInUserContext loggedInUserContext;
    private ShareConfigResponseModel campaignPreferredShareConfig;
    private ShareConfigResponseModel personShareConfig;
    private HeartResponseModel heartsResponseModel;
    private SocialCountsResponseModel socialCountsResponseModel;
    private String rcid;

    /**
     * Private, so instances come only from the static accessors.
     */
    private SingletonPersonContextManager() {
    }

    @Deprecated
    public static SingletonPersonContextManager getInstance() {
        if (instance == null) {
            instance = new SingletonPersonContextManager();
        }

        return instance;
    }

    /**
     * Same lazy creation and same instance as getInstance; only the name differs.
     */
    public static SingletonPersonContextManager getInstanceForViewModel() {
        if (instance == null) {
            instance = new SingletonPersonContextManager();
        }

        return instance;
    }

    public void setSharedPreferences(SharedPreferences sharedPreferences) {
        this.sharedPreferences = sharedPreferences;
        // Storing the preferences also resets the saved rcid to an empty string, clearing any
        // earlier value; commit writes synchronously.
        sharedPreferences.edit().putString("rcid", "").commit();
    }

    public LoggedInUserContext getLoggedInUserContext(RealmRepository realmRepository) {
        // The context is cached after the first successful load. While no authenticated user
        // exists it stays null, and each call queries Realm again.
        if (loggedInUserContext == null) {
            if (realmRepository != null) {
                getAuthFromRealm(realmRepository);
            } else {
                // Without a caller-supplied repository, a temporary one on the default Realm is
                // opened here and closed right after loading, so it is not left open.
                RealmRepository repository = new RealmRepository(Realm.getDefaultInstance());
                getAuthFromRealm(repository);
                repository.getRealm().close();
            }
        }

        return loggedInUserContext;
    }

    private void getAuthFromRealm(RealmRepository realmRepository) {
        AuthenticatedUserModel loggedInUser = LoggedInUserContext.getAuth(realmRepository);
        if (loggedInUser != null) {
            // Reads sharedPreferences without a null check, so setSharedPreferences must have been
            // called first. A missing key defaults to "" before StringFormatting.parseLong
            // converts it.
            String fundId = sharedPreferences.getString("fund_id", "");
            String campaignId = sharedPreferences.getString("campaign_id", "");

            loggedInUserContext = new LoggedInUserContext(StringFormatting.parseLong(fundId), loggedInUser, StringFormatting.parseLong(campaignId));
        }
    }

    /**
     * Replaces the cached context directly; passing null makes the next getLoggedInUserContext
     * reload it from Realm.
     */
    public void setLoggedInUserContext(LoggedInUserContext _loggedInUserContext) {
        loggedInUserContext = _loggedInUserContext;
    }

    public String getAuthToken(RealmRepository realmRepository) {
        LoggedInUserContext loggedInUserContext = getLoggedInUserContext(realmRepository);
        if (loggedInUserContext != null) {
            // The result is null when no one is logged in.
            return loggedInUserContext.getToken();
        }
        return null;
    }

    public String getMFASessionToken(RealmRepository realmRepository) {
        LoggedInUserContext loggedInUserContext = this.getLoggedInUserContext(realmRepository);

        MFATokenModel mfaTokenModelTempUser = null;
        MFATokenModel mfaTokenModelTempPerson = null;
        if (loggedInUserContext != null) {
            mfaTokenModelTempUser = realmRepository.getFirstById(MFATokenModel.class, loggedInUserContext.getPrimaryUserId());
            mfaTokenModelTempPerson = realmRepository.getFirstById(MFATokenModel.class, loggedInUserContext.getPrimaryPersonId());
        }

        // A token stored under the primary user id wins over one stored under the primary person
        // id. With neither token, or with no context, the result is null.
        if (mfaTokenModelTempUser != null) {
            return mfaTokenModelTempUser.getMfa_token();
        } else if (mfaTokenModelTempPerson != null) {
            return mfaTokenModelTempPerson.getMfa_token();
        } else {
            return null;
        }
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

    public void setPersonShareConfig(ShareConfigResponseModel _personShareConfig) {
        personShareConfig = _personShareConfig;
    }

    public ShareConfigResponseModel getPersonShareConfig() {
        return personShareConfig;
    }

    public boolean isCampaignLiked(long fundId) {
        // Each liked check is false when the hearts data or the relevant id list is absent, e.g.
        // before setHeartsResponseModel has been called.
        return heartsResponseModel != null && heartsResponseModel.getFunds() != null && heartsResponseModel.getFunds().contains(fundId);
    }

    public boolean isCommentLiked(long id) {
        return heartsResponseModel != null && heartsResponseModel.getComments() != null && heartsResponseModel.getComments().contains(id);
    }

    public boolean isDonationLiked(long id) {
        return heartsResponseModel != null && heartsResponseModel.getDonations() != null && heartsResponseModel.getDonations().contains(id);
    }

    public boolean isUpdateLiked(int id) {
        return heartsResponseModel != null && heartsResponseModel.getUpdates() != null && heartsResponseModel.getUpdates().contains(id);
    }

    public boolean isContentLiked(long id) {
        return heartsResponseModel != null && heartsResponseModel.getContents() != null && heartsResponseModel.getContents().contains(id);
    }

    public SocialCountsResponseModel getSocialCountsResponseModel() {
        return socialCountsResponseModel;
    }

    public void setSocialCountsResponseModel(SocialCountsResponseModel _socialCountsResponseModel) {
        socialCountsResponseModel = _socialCountsResponseModel;
    }

    public HashMap<String, EnabledShareNetwork> getCampaignEnabledShareNetworkHashMap() {
        // The map is built once from the config present at the first call, and a later
        // setCampaignPreferredShareConfig does not rebuild it. If two networks share a name, the
        // later one overwrites the earlier. The result stays null while no config has been set.
        if (campaignEnabledShareNetworkHashMap == null && campaignPreferredShareConfig != null) {
            campaignEnabledShareNetworkHashMap = new HashMap<>();
            for (EnabledShareNetwork enabledShareNetwork : campaignPreferredShareConfig.getShareNetworkList()) {
                campaignEnabledShareNetworkHashMap.put(enabledShareNetwork.getName(), enabledShareNetwork);
            }
        }

        return campaignEnabledShareNetworkHashMap;
    }

    public HashMap<String, EnabledShareNetwork> getPersonEnabledShareNetworkHashMap() {
        // Same lazy, build-once behaviour as the campaign map, but built from personShareConfig.
        if (personEnabledShareNetworkHashMap == null && personShareConfig != null) {
            personEnabledShareNetworkHashMap = new HashMap<>();
            for (EnabledShareNetwork enabledShareNetwork : personShareConfig.getShareNetworkList()) {
                personEnabledShareNetworkHashMap.put(enabledShareNetwork.getName(), enabledShareNetwork);
            }
        }

        return personEnabledShareNetworkHashMap;
    }

    public EnabledShareNetwork getCampaignEnabledNetworkByName(String name) {

        // Returns null both when no config is set and when the name is not in the map.
        if (getCampaignEnabledShareNetworkHashMap() != null) {

            return getCampaignEnabledShareNetworkHashMap().get(name);
        }
        return null;
    }


    public EnabledShareNetwork getPersonEnabledNetworkByName(String name) {
        if (getPersonEnabledShareNetworkHashMap() != null) {

            return getPersonEnabledShareNetworkHashMap().get(name);
        }
        return null;
    }

    public void updateRCID(String rcid) {
        // The value is always kept in memory, but it is persisted only after setSharedPreferences
        // has supplied the preferences.
        this.rcid = rcid;
        if (sharedPreferences != null) {
            sharedPreferences.edit().putString("rcid", rcid).commit();
        }
    }

    public FundModel getPrimaryFund(RealmRepository realmRepository) {
        LoggedInUserContext loggedInUserContext = this.getLoggedInUserContext(realmRepository);
        if (loggedInUserContext != null) {
            // Each primary lookup loads the context first, possibly from Realm, and returns null
            // when no one is logged in.
            return realmRepository.getFirstById(FundModel.class, loggedInUserContext.getPrimaryFundId());
        }
        return null;
    }

    public UserModel getPrimaryUser(RealmRepository realmRepository) {
        LoggedInUserContext loggedInUserContext = this.getLoggedInUserContext(realmRepository);
        if (loggedInUserContext != null) {
            return realmRepository.getFirstById(UserModel.class, loggedInUserContext.getPrimaryUserId());
        }
        return null;
    }

    public PersonModel getPrimaryPerson(RealmRepository realmRepository) {
        LoggedInUserContext loggedInUserContext = this.getLoggedInUserContext(realmRepository);
        if (loggedInUserContext != null) {
            return realmRepository.getFirstById(PersonModel.class, loggedInUserContext.getPrimaryPersonId());
        }
        return null;
    }

    public IPersonModel getCurrentUser(RealmRepository realmRepository) {
        // A user record takes precedence; the person record is used only when no user record
        // exists for the primary user id.
        if (getPrimaryUser(realmRepository) != null) {
            return getPrimaryUser(realmRepository);
        } else {
            return getPrimaryPerson(realmRepository);
        }
    }

    public Long getCurrentUserId(RealmRepository realmRepository) {
        LoggedInUserContext loggedInUserContext = this.getLoggedInUserContext(realmRepository);
        if (loggedInUserContext != null) {
            // Zero marks an absent user id. For example, user id 0 with person id 42 returns 42,
            // while user id 7 returns 7 whatever the person id is; with no context the result is
            // null.
            if (loggedInUserContext.getPrimaryUserId() != 0) {
                return loggedInUserContext.getPrimaryUserId();
            } else {
                return loggedInUserContext.getPrimaryPersonId();
            }
        }
        return null;
    }
}
