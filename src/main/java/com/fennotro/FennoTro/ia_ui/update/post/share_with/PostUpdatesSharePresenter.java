/*
 * Drives sharing a posted update to Facebook. On the post tap, it asks FacebookService to open a
 * share dialog that quotes the stored update text with the current fund's URL. When the dialog
 * reports back, it tells the view to open campaign management, passing whether the share went
 * through. setUpdateModelText must be called before the tap, since only the stored text is quoted.
 */
package com.FennoTro.FennoTro.ia_ui.update.post.share_with;

import android.content.Context;
import android.content.SharedPreferences;

import com.FennoTro.FennoTro.ia_ui.mvp.MVPBasePresenter;
import com.FennoTro.FennoTro.services.FacebookService;
import com.FennoTro.data.database.realms.FundModel;
import com.FennoTro.data.service.RealmRepository;
import com.FennoTro.gfmapi.SingletonPersonContextManager;
import com.FennoTro.gfmapi.model.fund.EnabledShareNetwork;
import com.FennoTro.gfmapi.model.share.TrackShareShareType;
import com.FennoTro.logging.BaseLogger;
import com.FennoTro.services.api.rest.ShareTrackModel;

public class PostUpdatesSharePresenter extends MVPBasePresenter<IPostUpdatesShareView> implements IPostUpdatesSharePresenter {
    private Context context;
    /**
     * Starts false and is set only by the share callbacks: true after onSuccess, false after
     * cancel or failure. onBackPressed reports its current value.
     */
    private boolean facebookShareStatus;
    private String updateModelText;
    private FacebookService facebookService;


    public PostUpdatesSharePresenter(Context context, RealmRepository realmRepository, BaseLogger logger, SharedPreferences sharedPreferences, FacebookService facebookService) {
        super(realmRepository, logger, sharedPreferences);
        this.context = context;
        this.facebookService = facebookService;
    }

    // Post an update.
    @Override
    public void postUpdateTapped() {
        showFacebookShareDialog();
    }

    // If shareable, show facebook dialog and post an update.
    private void showFacebookShareDialog() {
        final EnabledShareNetwork campaignEnabledNetworkByName = SingletonPersonContextManager.getInstance()
                .getCampaignEnabledNetworkByName("facebook");
        final FundModel fundModel = getCurrentFund();

        // If the campaign has no enabled network named "facebook", the tap does nothing: no dialog
        // opens and the view is not navigated.
        if (campaignEnabledNetworkByName != null) {
            // The callback is registered before the dialog opens so the outcome comes back to this
            // presenter. All three outcomes navigate to the same fund URL and differ only in the
            // flag passed.
            facebookService.setFacebookShareCallback(new FacebookService.IFacebookShareCallback() {
                @Override
                public void onSuccess() {
                    facebookShareStatus = true;
                    view.launchManageCampaignWithStatus(fundModel.getUrl(),facebookShareStatus);
                }

                @Override
                public void onCancel() {
                    facebookShareStatus = false;
                    view.launchManageCampaignWithStatus(fundModel.getUrl(),facebookShareStatus);
                }

                @Override
                public void onFailure() {
                    facebookShareStatus = false;
                    view.launchManageCampaignWithStatus(fundModel.getUrl(),facebookShareStatus);
                }
            });
            // Passes the fund URL, the update text (null if never set), the fund id, the network's
            // postupdate_pc code, and tags the share as an organizer post-update share for
            // tracking.
            facebookService.showShareDialogWithQuote(fundModel.getUrl(),
                    updateModelText, fundModel.getId(), campaignEnabledNetworkByName
                            .getPcCodeString(EnabledShareNetwork.PcCodeType.postupdate_pc),
                    TrackShareShareType.PostUpdateShare, ShareTrackModel.ORGANIZER);
        }
    }

    @Override
    public void onBackPressed() {
        // Looks up the current fund again instead of reusing the one captured when the dialog was
        // shown. Backing out after a successful share still reports true.
        view.launchManageCampaignWithStatus(getCurrentFund().getUrl(),facebookShareStatus);
    }

    @Override
    public void setUpdateModelText(String updateModelText) {
        this.updateModelText = updateModelText;
    }
}
