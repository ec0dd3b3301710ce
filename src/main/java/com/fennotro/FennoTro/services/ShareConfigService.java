/*
 * Fetches share-network configuration from the API and looks up single networks in it, for two
 * scopes: a campaign and a person. Each update method subscribes to an asynchronous API call. When
 * a non-null model arrives, it stores that model in the SingletonPersonContextManager instance.
 * Each find method reads the same stored model back and scans its network list, so a find sees
 * only what an earlier update has already delivered. Before that, or after a failed call, a find
 * returns null. Errors from the API calls go to the callback built by the error-handling service.
 */
package com.FennoTro.FennoTro.services;

import android.content.Context;

import com.FennoTro.data.service.RealmRepository;
import com.FennoTro.gfmapi.SingletonPersonContextManager;
import com.FennoTro.gfmapi.model.fund.EnabledShareNetwork;
import com.FennoTro.gfmapi.model.fund.ShareConfigResponseModel;
import com.FennoTro.logging.BaseLogger;
import com.FennoTro.services.co.IFennoTroApiService;
import com.FennoTro.services.error.IErrorHandlingService;

import io.reactivex.functions.Consumer;

public class ShareConfigService implements IShareConfigService {

    private Context context;

    private BaseLogger logger;

    private IErrorHandlingService errorHandlingService;

    /**
     * Set through setToken; no method shown here reads it for the API calls, which take skey
     * instead.
     */
    private String token;

    private IFennoTroApiService fennoTroApiService;

    private RealmRepository realmRepository;

    public ShareConfigService(Context context, IFennoTroApiService fennoTroApiService, RealmRepository realmRepository, BaseLogger logger, IErrorHandlingService errorHandlingService) {
        this.context = context;
        this.fennoTroApiService = fennoTroApiService;
        this.realmRepository = realmRepository;
        this.logger = logger;
        this.errorHandlingService = errorHandlingService;

    }

    /**
     * Sets the token
     *
     * @param token
     */
    public void setToken(String token) {
        this.token = token;
    }


    public void updateCampaignShareConfig(String skey, final String fund_share_url) {
        // The result arrives later on the subscription, so the stored config changes only after
        // this method returns. A null model is ignored, leaving any earlier campaign config in
        // place.
        fennoTroApiService.getShareConfigAsync(skey, fund_share_url).subscribe(new Consumer<ShareConfigResponseModel>() {
            @Override
            public void accept(ShareConfigResponseModel responseModel) {

                if (responseModel != null) {
                    SingletonPersonContextManager.getInstance().setCampaignPreferredShareConfig(responseModel);
                }
            }
        }, errorHandlingService.createErrorHandlingCallback(false));
    }

    public void updatePersonShareConfig(String skey) {
        // Same flow as the campaign update, but it fills the person slot, which only
        // findPersonEnabledSharedNetworkByName reads.
        fennoTroApiService.getPersonShareConfigAsync(skey).subscribe(new Consumer<ShareConfigResponseModel>() {
            @Override
            public void accept(ShareConfigResponseModel responseModel) {

                if (responseModel != null) {
                    SingletonPersonContextManager.getInstance().setPersonShareConfig(responseModel);
                }
            }
        }, errorHandlingService.createErrorHandlingCallback(false));
    }

    /**
     * Linear scan that returns the first network whose name equals the given one exactly, with
     * case counting. It returns null when no config is stored, the list is null or empty, or
     * nothing matches. With networks named "twitter" then "sms", asking for "sms" returns the
     * second entry.
     */
    public EnabledShareNetwork findEnabledCampaignSharedNetworkByName(String name) {

        ShareConfigResponseModel shareConfigResponseModel = SingletonPersonContextManager.getInstance().getCampaignPreferredShareConfig();
        EnabledShareNetwork sharedModel = null;
        if (shareConfigResponseModel != null && shareConfigResponseModel.getShareNetworkList() != null && !shareConfigResponseModel.getShareNetworkList().isEmpty()) {
            for (EnabledShareNetwork sharedNetworks : shareConfigResponseModel.getShareNetworkList()) {
                // The comparison is called on the entry's name, so passing a null name matches
                // nothing rather than failing.
                if (sharedNetworks.getName().equals(name)) {
                    sharedModel = sharedNetworks;
                    break;
                }
            }
        }
        return sharedModel;
    }


    /**
     * Same lookup as the campaign version, run against the person config stored by
     * updatePersonShareConfig.
     */
    public EnabledShareNetwork findPersonEnabledSharedNetworkByName(String name) {

        ShareConfigResponseModel shareConfigResponseModel = SingletonPersonContextManager.getInstance().getPersonShareConfig();
        EnabledShareNetwork sharedModel = null;
        if (shareConfigResponseModel != null && shareConfigResponseModel.getShareNetworkList() != null && !shareConfigResponseModel.getShareNetworkList().isEmpty()) {
            for (EnabledShareNetwork sharedNetworks : shareConfigResponseModel.getShareNetworkList()) {
                if (sharedNetworks.getName().equals(name)) {
                    sharedModel = sharedNetworks;
                    break;
                }
            }
        }
        return sharedModel;
    }

}
