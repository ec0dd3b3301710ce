/*
 * Contract for the feeds presenter: it looks up funds by id or url, holds a fund name, fetches a
 * fund from a donation and holds the callback that receives that result.
 */
package com.FennoTro.FennoTro.ia_ui.manage_campaign.feeds;

import com.FennoTro.FennoTro.ia_ui.base.TabActivityViewScreen;
import com.FennoTro.FennoTro.ui.framework.IPresenter;
import com.FennoTro.data.database.realms.FundModel;
import com.FennoTro.services.api.response.FeedsApiResponseModel;

public interface IFeedsActivityPresenter extends IPresenter<TabActivityViewScreen, FeedsApiResponseModel> {

    void setSelectedFragment(int selectedScreen);

    FundModel getFundUrl(long realmID);

    FundModel getFundUrl(String realmID);

    String getFundName();

    void setFundName(String fundName);

    /**
     * The reply arrives through the callback set by setUpdatedFundModelByDonationIdCallback, not
     * as a return value.
     */
    void getDonateThankYou(final long donationId);

    FeedsActivityView.IUpdatedFundModelByDonationIdCallback getUpdatedFundModelByDonationIdCallback();

    void setUpdatedFundModelByDonationIdCallback(FeedsActivityView.IUpdatedFundModelByDonationIdCallback updatedFundModelByDonationIdCallback);
}
