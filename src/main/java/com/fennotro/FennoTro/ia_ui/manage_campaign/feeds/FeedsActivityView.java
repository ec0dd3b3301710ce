package com.FennoTro.FennoTro.ia_ui.manage_campaign.feeds;

import android.view.View;

import com.FennoTro.FennoTro.ia_ui.base.TabActivityViewScreen;
import com.FennoTro.data.database.realms.FundModel;
import com.google.android.material.button.MaterialButton;

/**
 * The feeds screen's view: the tabbed toolbar screen with the donations error state. Its views are
 * bound by FeedsActivityView_ViewBinding.
 */
public class FeedsActivityView extends TabActivityViewScreen {
    public MaterialButton donation_error_button;
    public View error_state;

    /** Hands on the fund that a donation id was looked up for, or the lookup's failure. */
    public interface IUpdatedFundModelByDonationIdCallback {
        void handleResponse(FundModel fundModel);

        void exceptionError();
    }
}
