/*
 * Supplies the activity-scoped objects of the feeds screen: its own presenter, the donations and
 * comments tab presenters, a file handler and a fund callback. Each is built around the activity
 * passed to the constructor. Dagger passes every provider its dependencies from the component. The
 * @PerActivity scope keeps one result per component, so the file handler built here is the one
 * handed to both presenters that take one.
 */
package com.FennoTro.FennoTro.ia_ui.manage_campaign.feeds;

import android.app.Activity;
import android.content.SharedPreferences;

import com.FennoTro.FennoTro.ia_ui.IARecyclerWithEmptyStateView;
import com.FennoTro.FennoTro.ia_ui.manage_campaign.feeds.tabs.comments.IManageCampaignCommentsPresenter;
import com.FennoTro.FennoTro.ia_ui.manage_campaign.feeds.tabs.comments.ManageCampaignCommentsPresenter;
import com.FennoTro.FennoTro.ia_ui.manage_campaign.feeds.tabs.donations.IManageCampaignDonationsPresenter;
import com.FennoTro.FennoTro.ia_ui.manage_campaign.feeds.tabs.donations.ManageCampaignDonationsPresenter;
import com.FennoTro.FennoTro.injection.annotations.PerActivity;
import com.FennoTro.FennoTro.services.IGFMPermissionsService;
import com.FennoTro.FennoTro.ui.file_writer.FilePublisher;
import com.FennoTro.FennoTro.ui.file_writer.IFileHandler;
import com.FennoTro.data.database.realms.FundModel;
import com.FennoTro.data.service.RealmRepository;
import com.FennoTro.logging.BaseLogger;
import com.FennoTro.services.co.IFennoTroApiService;
import com.FennoTro.services.error.IErrorHandlingService;

import dagger.Module;
import dagger.Provides;

@Module
public class FeedsActivityModule {

    /**
     * Set by FeedsActivity.component() to the activity itself, and passed to every presenter and
     * to the file handler.
     */
    private final Activity activity;

    public FeedsActivityModule(Activity activity) {
        this.activity = activity;
    }

    @PerActivity
    @Provides
    Activity activity() {
        return this.activity;
    }

    @PerActivity
    @Provides
    IFeedsActivityPresenter providesNewActivityTemplatePresenter(IFennoTroApiService fennoTroApiService,
                RealmRepository realmRepository, IErrorHandlingService errorHandlingService, BaseLogger logger, IFileHandler fileHandler) {
        // The presenter gets a new view object of its own; that view receives its root view only
        // later, in FeedsActivity.displayFeedsPageByIndex.
        return new FeedsActivityPresenter(activity, new FeedsActivityView(), fennoTroApiService, realmRepository, errorHandlingService, logger, fileHandler);
    }

    @PerActivity
    @Provides
    IManageCampaignDonationsPresenter provideManageCampaignDonationsPresenter(IFennoTroApiService fennoTroApiService,
                                                                              RealmRepository realmRepository, IErrorHandlingService errorHandlingService,
                                                                              SharedPreferences sharedPreferences, BaseLogger logger, IFileHandler fileHandler) {
        // Both tab presenters use a recycler view with an empty state, but each gets a separate
        // instance.
        return new ManageCampaignDonationsPresenter(activity, new IARecyclerWithEmptyStateView(), fennoTroApiService, realmRepository, errorHandlingService, logger, fileHandler);
    }

    @PerActivity
    @Provides
    IManageCampaignCommentsPresenter provideManageCampaignCommentsPresenter(IFennoTroApiService fennoTroApiService,
                                                                            RealmRepository realmRepository, IErrorHandlingService errorHandlingService, BaseLogger logger) {
        return new ManageCampaignCommentsPresenter(activity, new IARecyclerWithEmptyStateView(), fennoTroApiService, realmRepository, errorHandlingService, logger);
    }

    @PerActivity
    @Provides
    FeedsActivityView.IUpdatedFundModelByDonationIdCallback providesIUpdatedFundModelByDonationIdCallback() {
        // Both methods do nothing. FeedsActivity overwrites its injected field with a working
        // callback before passing one to its presenter, so this instance only fills the binding.
        return new FeedsActivityView.IUpdatedFundModelByDonationIdCallback() {
            @Override
            public void handleResponse(FundModel fundModel) {

            }

            @Override
            public void exceptionError() {

            }
        };
    }

    @PerActivity
    @Provides
    IFileHandler providesFileHandler(BaseLogger logger, IGFMPermissionsService permissionsService,
                                     RealmRepository realmRepository){
        // Ties the activity to the permissions service, whose results FeedsActivity feeds in from
        // onRequestPermissionsResult.
        return new FilePublisher(activity, logger, permissionsService, realmRepository);
    }
}
