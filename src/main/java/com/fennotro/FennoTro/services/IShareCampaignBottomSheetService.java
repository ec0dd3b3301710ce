/*
 * Declares state for the campaign share bottom sheet: a not-share-flow flag, the fund, the
 * track-share type, the donation count and the share type. It exposes the IShareSheetDelegate that
 * the sheet works through.
 */
package com.FennoTro.FennoTro.services;

import com.FennoTro.data.database.realms.IFundModel;
import com.FennoTro.gfmapi.model.share.TrackShareShareType;

public interface IShareCampaignBottomSheetService {

    boolean getNotShareFlow();

    void setNotShareFlow(boolean notShareFlow);

    void setFundModel(IFundModel bundleIFundModel);

    void setTrackShareSheetType(TrackShareShareType type);

    int getDonationCount();

    void setDonationCount(int donationCount);

    void setShareType(ShareService.ShareType shareType);

    boolean isShareGrid();

    IShareSheetDelegate getShareSheetDelegate();
}
