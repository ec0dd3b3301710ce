/*
 * Runs the campaign management screen, which has a donations tab and a comments tab, and resolves
 * funds from the local store. bindControls sets the toolbar title, the fund name as subtitle and
 * the tab names, then defers to the base presenter. getDonateThankYou asks the API which fund a
 * donation belongs to. handleDataReceived then looks that fund up with getFundUrl and passes it to
 * the callback held in updatedFundModelByDonationIdCallback. Every successful getFundUrl lookup
 * also makes that fund the logged-in user's primary fund.
 */
package com.FennoTro.FennoTro.ia_ui.manage_campaign.feeds;

import androidx.appcompat.app.AppCompatActivity;

import android.content.Context;

import com.FennoTro.FennoTro.R;
import com.FennoTro.FennoTro.ia_ui.base.TabActivityBasePresenter;
import com.FennoTro.FennoTro.ia_ui.base.TabActivityViewScreen;
import com.FennoTro.FennoTro.ia_ui.base.TabsPageBaseAdapter;
import com.FennoTro.FennoTro.ui.file_writer.IFileHandler;
import com.FennoTro.data.database.realms.DonationModel;
import com.FennoTro.data.database.realms.FundModel;
import com.FennoTro.data.service.RealmRepository;
import com.FennoTro.gfmapi.SingletonPersonContextManager;
import com.FennoTro.logging.BaseLogger;
import com.FennoTro.services.api.response.FeedsApiResponseModel;
import com.FennoTro.services.api.response.GFMApiResponse;
import com.FennoTro.services.co.IFennoTroApiService;
import com.FennoTro.services.error.IErrorHandlingService;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

import timber.log.Timber;

public class FeedsActivityPresenter extends TabActivityBasePresenter<TabActivityViewScreen, FeedsApiResponseModel> implements IFeedsActivityPresenter {

    private static final int TAB_COUNT = 2;
    private FundModel fundModel;
    private RealmRepository realmRepository;
    private IFennoTroApiService fennoTroApiService;
    private IErrorHandlingService errorHandlingService;
    private BaseLogger logger;

    private FeedsPagerAdapter feedsPagerAdapter;
    private String fundName;
    private IFileHandler fileHandler;
    /**
     * Receives the fund found from a donation and any failure. It is used without a null check, so
     * it must be set before a reply arrives.
     */
    private FeedsActivityView.IUpdatedFundModelByDonationIdCallback updatedFundModelByDonationIdCallback;

    protected FeedsActivityPresenter(Context context, FeedsActivityView view, IFennoTroApiService fennoTroApiService, RealmRepository realmRepository, IErrorHandlingService errorHandlingService, BaseLogger logger, IFileHandler fileHandler) {
        super(context, view, false, logger, realmRepository);
        this.realmRepository = realmRepository;
        this.fennoTroApiService = fennoTroApiService;
        this.errorHandlingService = errorHandlingService;
    }

    @Override
    public void setSelectedFragment(int selectedScreen) {
        getLogger().info("selectedScreen: " + selectedScreen);
        super.setSelectedFragment(selectedScreen);
    }

    @Override
    public FundModel getFundUrl(long realmID) {
        // Matches on the fund's id field and returns null when nothing matches, leaving the user
        // context unchanged. For example, realmID 42 with fund 42 stored returns that fund and
        // makes 42 the primary fund.
        FundModel fundModel = realmRepository.getFirstById(FundModel.class, "id", realmID);
        if (fundModel != null) {
            SingletonPersonContextManager.getInstance()
                    .getLoggedInUserContext(realmRepository)
                    .setPrimaryFundId(realmID);
        }
        return fundModel;
    }

    @Override
    public FundModel getFundUrl(String realmID) {
        // Matches on the url field instead. The primary fund is then set from the found model's
        // own id, since the argument is a url.
        FundModel fundModel = realmRepository.getFirstById(FundModel.class, "url", realmID);
        if (fundModel != null) {
            SingletonPersonContextManager.getInstance()
                    .getLoggedInUserContext(realmRepository)
                    .setPrimaryFundId(fundModel.getId());
        }
        return fundModel;
    }

    @Override
    public String getFundName() {
        return fundName;
    }

    @Override
    public void getDonateThankYou(final long donationId) {
        String token = this.getToken();
        // Success goes to handleDataReceived. Errors go to the error service's callback, which is
        // built around a consumer that calls exceptionError on the screen callback.
        fennoTroApiService.getFundFromDonationID(token, donationId)
                .subscribe(handleDataReceived,
                    errorHandlingService.createErrorHandlingCallback(new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        updatedFundModelByDonationIdCallback.exceptionError();
                    }
                }));
    }

    protected final io.reactivex.functions.Consumer<GFMApiResponse> handleDataReceived = new Consumer<GFMApiResponse>() {
        @Override
        public void accept(GFMApiResponse apiResponse) {
            // Only the first donation in the reply's references counts; a null or empty list ends
            // here with no callback.
            List<DonationModel> donationModelList = apiResponse.getReferences().getDonations();
            if (donationModelList != null && !donationModelList.isEmpty()) {
                DonationModel donationModel = donationModelList.get(0);
                // A fund id of zero or below means no fund, so nothing is passed on. With fund_id
                // 7, fund 7 is read from the local store, made primary and handed over; if it is
                // not stored, null is handed over.
                if (donationModel != null && donationModel.getFund_id() > 0) { // did we get a fund id
                    fundModel = getFundUrl(donationModel.getFund_id());
                    // update fund model, then hand it to the callback
                    updatedFundModelByDonationIdCallback.handleResponse(fundModel);
                }
            }
        }
    };

    @Override
    public void setFundName(String fundName) {
        this.fundName = fundName;
    }

    @Override
    public void bindControls() {
        this.setChildToolbar(true);
        this.setTitle(context.getString(R.string.manage));

        Timber.e("Fund name : %s", fundName);
        this.setSubtitle(fundName);

        // The indexes fix the tab order: donations first, comments second.
        ArrayList<String> tabNames = new ArrayList<String>();
        tabNames.add(0, context.getString(R.string.donations_tab_title));
        tabNames.add(1, context.getString(R.string.comments_tab_title));
        this.setTabNames(tabNames);

        // Called after the titles and tab names are set, so they are already in place when the
        // base runs.
        super.bindControls();

        stopLoadingProgress();
    }

    @Override
    public void show() {
    }

    @Override
    public void hide() {
        // no implementation
    }

    @Override
    protected TabsPageBaseAdapter getTabsPageBaseAdapter() {
        // The cast throws unless the activity is an AppCompatActivity. The page count is read from
        // the tab layout at call time, so a layout without tabs yields zero pages.
        return new FeedsPagerAdapter(((AppCompatActivity) getActivity()).getSupportFragmentManager(), this.getView().tabLayout.getTabCount());
    }

    @Override
    public FeedsActivityView.IUpdatedFundModelByDonationIdCallback getUpdatedFundModelByDonationIdCallback() {
        return updatedFundModelByDonationIdCallback;
    }

    @Override
    public void setUpdatedFundModelByDonationIdCallback(FeedsActivityView.IUpdatedFundModelByDonationIdCallback updatedFundModelByDonationIdCallback) {
        this.updatedFundModelByDonationIdCallback = updatedFundModelByDonationIdCallback;
    }
}
