/*
 * Fills the eight @Inject fields of a HomeFragment from Provider instances kept since
 * construction. create is a static factory that does the same as the constructor. injectMembers
 * calls get() on each provider once per call, in field order, and hands each value to a static
 * setter that writes the matching field directly. The setters can also be called alone to set one
 * field. Because they write the fields directly, HomeFragment's injected fields must stay
 * non-private and in this package.
 */
package com.FennoTro.FennoTro.ia_ui.main.home;

import android.content.SharedPreferences;

import com.FennoTro.FennoTro.services.IHeartService;
import com.FennoTro.FennoTro.services.IShareCampaignBottomSheetService;
import com.FennoTro.data.service.RealmRepository;
import com.FennoTro.logging.BaseLogger;
import com.FennoTro.services.co.IFennoTroApiService;
import com.FennoTro.services.error.IErrorHandlingService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HomeFragment_MembersInjector implements MembersInjector<HomeFragment> {
    /**
     * Providers are stored, not values. Each injectMembers call asks them again, so whether two
     * fragments share an object depends on each provider.
     */
    private final Provider<IHomePresenter> homePresenterProvider;

    private final Provider<BaseLogger> loggerProvider;

    private final Provider<SharedPreferences> sharedPreferencesProvider;

    private final Provider<IFennoTroApiService> fennoTroApiServiceProvider;

    private final Provider<IHeartService> heartServiceProvider;

    private final Provider<RealmRepository> realmRepositoryProvider;

    private final Provider<IShareCampaignBottomSheetService> shareCampaignBottomSheetServiceProvider;

    private final Provider<IErrorHandlingService> errorHandlingServiceProvider;

    /**
     * Only stores the providers and calls no get(), so nothing is resolved until injectMembers
     * runs.
     */
    public HomeFragment_MembersInjector(
            Provider<IHomePresenter> homePresenterProvider,
            Provider<BaseLogger> loggerProvider,
            Provider<SharedPreferences> sharedPreferencesProvider,
            Provider<IFennoTroApiService> fennoTroApiServiceProvider,
            Provider<IHeartService> heartServiceProvider,
            Provider<RealmRepository> realmRepositoryProvider,
            Provider<IShareCampaignBottomSheetService> shareCampaignBottomSheetServiceProvider,
            Provider<IErrorHandlingService> errorHandlingServiceProvider) {
        this.homePresenterProvider = homePresenterProvider;
        this.loggerProvider = loggerProvider;
        this.sharedPreferencesProvider = sharedPreferencesProvider;
        this.fennoTroApiServiceProvider = fennoTroApiServiceProvider;
        this.heartServiceProvider = heartServiceProvider;
        this.realmRepositoryProvider = realmRepositoryProvider;
        this.shareCampaignBottomSheetServiceProvider = shareCampaignBottomSheetServiceProvider;
        this.errorHandlingServiceProvider = errorHandlingServiceProvider;
    }

    /**
     * Static entry point that returns a new injector over the given providers, with no caching.
     */
    public static MembersInjector<HomeFragment> create(
            Provider<IHomePresenter> homePresenterProvider,
            Provider<BaseLogger> loggerProvider,
            Provider<SharedPreferences> sharedPreferencesProvider,
            Provider<IFennoTroApiService> fennoTroApiServiceProvider,
            Provider<IHeartService> heartServiceProvider,
            Provider<RealmRepository> realmRepositoryProvider,
            Provider<IShareCampaignBottomSheetService> shareCampaignBottomSheetServiceProvider,
            Provider<IErrorHandlingService> errorHandlingServiceProvider) {
        return new HomeFragment_MembersInjector(
                homePresenterProvider,
                loggerProvider,
                sharedPreferencesProvider,
                fennoTroApiServiceProvider,
                heartServiceProvider,
                realmRepositoryProvider,
                shareCampaignBottomSheetServiceProvider,
                errorHandlingServiceProvider);
    }

    /**
     * Until this runs, every injected field of the fragment is null. HomeFragment's onCreateView
     * uses the presenter right after its inject call.
     */
    @Override
    public void injectMembers(HomeFragment instance) {
        injectHomePresenter(instance, homePresenterProvider.get());
        injectLogger(instance, loggerProvider.get());
        injectSharedPreferences(instance, sharedPreferencesProvider.get());
        injectFennoTroApiService(instance, fennoTroApiServiceProvider.get());
        injectHeartService(instance, heartServiceProvider.get());
        injectRealmRepository(instance, realmRepositoryProvider.get());
        injectShareCampaignBottomSheetService(instance, shareCampaignBottomSheetServiceProvider.get());
        injectErrorHandlingService(instance, errorHandlingServiceProvider.get());
    }

    /**
     * The presenter written here gets the fragment through setView in onCreateView, and drives the
     * feed from then on.
     */
    public static void injectHomePresenter(HomeFragment instance, IHomePresenter homePresenter) {
        instance.homePresenter = homePresenter;
    }

    /**
     * The logger is used by the fragment and is also handed to the feed adapter.
     */
    public static void injectLogger(HomeFragment instance, BaseLogger logger) {
        instance.logger = logger;
    }

    /**
     * The fragment reads force_campaign_page_to_browser and should_show_suggested_upgrade from
     * these preferences, and passes them to the adapter.
     */
    public static void injectSharedPreferences(HomeFragment instance,
                                               SharedPreferences sharedPreferences) {
        instance.sharedPreferences = sharedPreferences;
    }

    /**
     * Not used by the fragment itself; it is only forwarded to HomeRecyclerViewAdapter in
     * bindControls.
     */
    public static void injectFennoTroApiService(HomeFragment instance,
                                                IFennoTroApiService fennoTroApiService) {
        instance.fennoTroApiService = fennoTroApiService;
    }

    /**
     * Like the other services below, it is forwarded unchanged to HomeRecyclerViewAdapter in
     * bindControls.
     */
    public static void injectHeartService(HomeFragment instance, IHeartService heartService) {
        instance.heartService = heartService;
    }

    public static void injectRealmRepository(HomeFragment instance,
                                             RealmRepository realmRepository) {
        instance.realmRepository = realmRepository;
    }

    public static void injectShareCampaignBottomSheetService(
            HomeFragment instance, IShareCampaignBottomSheetService shareCampaignBottomSheetService) {
        instance.shareCampaignBottomSheetService = shareCampaignBottomSheetService;
    }

    public static void injectErrorHandlingService(HomeFragment instance,
                                                  IErrorHandlingService errorHandlingService) {
        instance.errorHandlingService = errorHandlingService;
    }
}
