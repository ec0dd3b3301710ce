/*
 * Holds the state for a campaign share sheet. The fund, share type, donation count, flow flag and
 * tracking type are set through setters and kept in fields; the flow flag and donation count can
 * be read back. Only the donation count is also forwarded to the share sheet delegate. isShareGrid
 * asks the experiments manager whether SHARE_GRID is on for the logged-in user's primary user id.
 */
package com.FennoTro.FennoTro.services;

import android.app.Activity;
import android.content.Context;

import androidx.appcompat.app.AppCompatDialog;

import com.FennoTro.FennoTro.FennoTroApplication;
import com.FennoTro.FennoTro.services.experiments.ExperimentsManager;
import com.FennoTro.FennoTro.services.experiments.IExperimentsManager;
import com.FennoTro.data.database.realms.IFundModel;
import com.FennoTro.data.service.RealmRepository;
import com.FennoTro.gfmapi.SingletonPersonContextManager;
import com.FennoTro.gfmapi.model.share.TrackShareShareType;
import com.FennoTro.logging.BaseLogger;

public class ShareCampaignBottomSheetService implements IShareCampaignBottomSheetService {
    private IFundModel fundModel;
    /**
     * Defaults to campaign until setShareType is called.
     */
    private ShareService.ShareType shareType = ShareService.ShareType.campaign;
    private int donationCount;
    private boolean notShareFlow;
    protected AppCompatDialog bottomSheetDialog;
    private TrackShareShareType trackShareSheetType;
    private IExperimentsManager experimentsManager;
    private BaseLogger logger;
    private Context context;
    private static final String TAG = "ShareCampaignBottomSheetService";
    private IShareSheetDelegate shareSheetDelegate;
    private RealmRepository realmRepository;

    @Override
    public IShareSheetDelegate getShareSheetDelegate() {
        return shareSheetDelegate;
    }

    public ShareCampaignBottomSheetService(Context context,
                                           BaseLogger logger,
                                           IExperimentsManager experimentsManager,
                                           IShareSheetDelegate shareSheetDelegate,
                                           RealmRepository realmRepository) {
        this.logger = logger;
        this.context = context;
        this.experimentsManager = experimentsManager;
        this.shareSheetDelegate = shareSheetDelegate;
        this.realmRepository = realmRepository;
    }

    /**
     * Requires the context to be an Activity; any other Context makes this cast throw
     * ClassCastException.
     */
    protected FennoTroApplication getApplication() {
        return (FennoTroApplication) ((Activity) context).getApplication();
    }

    @Override
    public boolean isShareGrid() {
        // Needs the singleton to return a logged-in context for realmRepository; a null context
        // throws NullPointerException here.
        return experimentsManager.isFeatureOnForUser(SingletonPersonContextManager.getInstance().getLoggedInUserContext(realmRepository).getPrimaryUserId(),
                ExperimentsManager.ExperimentNames.SHARE_GRID);
    }

    @Override
    public boolean getNotShareFlow() {
        return notShareFlow;
    }

    @Override
    public int getDonationCount() {
        return donationCount;
    }

    @Override
    public void setNotShareFlow(boolean notShareObtained) {
        notShareFlow = notShareObtained;
    }

    @Override
    public void setDonationCount(int numberOfDonations) {
        donationCount = numberOfDonations;
        // Keeps the delegate's count in step with the local field, so both always hold the last
        // value set.
        shareSheetDelegate.setDonationCount(numberOfDonations);
    }

    @Override
    public void setFundModel(IFundModel fund) {
        fundModel = fund;
    }

    @Override
    public void setShareType(ShareService.ShareType sType) {
        shareType = sType;
    }

    @Override
    public void setTrackShareSheetType(TrackShareShareType tsst) {
        trackShareSheetType = tsst;
    }

}
