/*
 * Produces the home-screen presenter for the main activity graph by fanning in thirteen
 * dependencies. They run from the API services through storage, sharing, heart, search, permission
 * and location services to the nearby-campaigns repository. The constructor and create only keep
 * the module and the thirteen providers. get() resolves each provider in turn and passes the
 * values by position to the static provides method, which calls the module and rejects a null
 * result. IHeartService and IShareConfigService are taken here as providers; they are the same
 * types the heart and share-config factories in this package return.
 */
package com.FennoTro.FennoTro.ia_ui.main;

import android.content.SharedPreferences;

import com.FennoTro.FennoTro.ia_ui.main.home.IHomePresenter;
import com.FennoTro.FennoTro.ia_ui.nearby_campaigns.INearbyCampaignsRepository;
import com.FennoTro.FennoTro.ia_ui.search_base.ISearchRepository;
import com.FennoTro.FennoTro.services.IGFMGPSAndLocationService;
import com.FennoTro.FennoTro.services.IGFMPermissionsService;
import com.FennoTro.FennoTro.services.IHeartService;
import com.FennoTro.FennoTro.services.IShareCampaignBottomSheetService;
import com.FennoTro.FennoTro.services.IShareConfigService;
import com.FennoTro.data.service.RealmRepository;
import com.FennoTro.services.co.IFennoTroApiService;
import com.FennoTro.services.donor.IUnauthenticatedFennoTroApiService;
import com.FennoTro.services.error.IErrorHandlingService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MainActivityModule_ProvidesIHomePresenter$mobile_releaseFactory implements Factory<IHomePresenter> {
    private final MainActivityModule module;
    private final Provider<IFennoTroApiService> fennoTroApiServiceProvider;
    private final Provider<RealmRepository> realmRepositoryProvider;
    private final Provider<IErrorHandlingService> errorHandlingServiceProvider;
    private final Provider<com.FennoTro.logging.BaseLogger> loggerProvider;
    /**
     * This is a different interface type from fennoTroApiServiceProvider, and the presenter
     * receives both values one after the other.
     */
    private final Provider<IUnauthenticatedFennoTroApiService> unauthenticatedFennoTroApiServiceProvider;
    private final Provider<SharedPreferences> sharedPreferencesProvider;
    private final Provider<IShareCampaignBottomSheetService> shareCampaignBottomSheetServiceProvider;
    /**
     * The heart service arrives as a provider, so its own construction is deferred until get()
     * runs.
     */
    private final Provider<IHeartService> heartServiceProvider;
    private final Provider<IShareConfigService> shareConfigServiceProvider;
    private final Provider<ISearchRepository> searchRepositoryProvider;
    private final Provider<IGFMPermissionsService> gfmPermissionsServiceProvider;
    private final Provider<IGFMGPSAndLocationService> gfmgpsAndLocationServiceProvider;
    private final Provider<INearbyCampaignsRepository> nearbyCampaignsRepositoryProvider;

    /**
     * The module comes first, then the providers in the same order that get() reads them and the
     * module method expects them. Every parameter has a different type, so passing two of them
     * swapped fails to compile rather than misrouting a dependency.
     */
    public MainActivityModule_ProvidesIHomePresenter$mobile_releaseFactory(MainActivityModule module, Provider<IFennoTroApiService> fennoTroApiServiceProvider, Provider<RealmRepository> realmRepositoryProvider, Provider<IErrorHandlingService> errorHandlingServiceProvider, Provider<com.FennoTro.logging.BaseLogger> loggerProvider, Provider<IUnauthenticatedFennoTroApiService> unauthenticatedFennoTroApiServiceProvider, Provider<SharedPreferences> sharedPreferencesProvider, Provider<IShareCampaignBottomSheetService> shareCampaignBottomSheetServiceProvider, Provider<IHeartService> heartServiceProvider, Provider<IShareConfigService> shareConfigServiceProvider, Provider<ISearchRepository> searchRepositoryProvider, Provider<IGFMPermissionsService> gfmPermissionsServiceProvider, Provider<IGFMGPSAndLocationService> gfmgpsAndLocationServiceProvider, Provider<INearbyCampaignsRepository> nearbyCampaignsRepositoryProvider) {
        this.module = module;
        this.fennoTroApiServiceProvider = fennoTroApiServiceProvider;
        this.realmRepositoryProvider = realmRepositoryProvider;
        this.errorHandlingServiceProvider = errorHandlingServiceProvider;
        this.loggerProvider = loggerProvider;
        this.unauthenticatedFennoTroApiServiceProvider = unauthenticatedFennoTroApiServiceProvider;
        this.sharedPreferencesProvider = sharedPreferencesProvider;
        this.shareCampaignBottomSheetServiceProvider = shareCampaignBottomSheetServiceProvider;
        this.heartServiceProvider = heartServiceProvider;
        this.shareConfigServiceProvider = shareConfigServiceProvider;
        this.searchRepositoryProvider = searchRepositoryProvider;
        this.gfmPermissionsServiceProvider = gfmPermissionsServiceProvider;
        this.gfmgpsAndLocationServiceProvider = gfmgpsAndLocationServiceProvider;
        this.nearbyCampaignsRepositoryProvider = nearbyCampaignsRepositoryProvider;
    }

    @Override
    public IHomePresenter get() {
        // All thirteen providers are read left to right on every call, before the module runs. If,
        // say, the twelfth provider (location) throws, the eleven values already fetched go
        // unused.
        return providesIHomePresenter$mobile_release(module, fennoTroApiServiceProvider.get(), realmRepositoryProvider.get(), errorHandlingServiceProvider.get(), loggerProvider.get(), unauthenticatedFennoTroApiServiceProvider.get(), sharedPreferencesProvider.get(), shareCampaignBottomSheetServiceProvider.get(), heartServiceProvider.get(), shareConfigServiceProvider.get(), searchRepositoryProvider.get(), gfmPermissionsServiceProvider.get(), gfmgpsAndLocationServiceProvider.get(), nearbyCampaignsRepositoryProvider.get());
    }

    /**
     * Has the same effect as the constructor and lets callers build the factory through a static
     * method. Nothing is resolved until get().
     */
    public static MainActivityModule_ProvidesIHomePresenter$mobile_releaseFactory create(MainActivityModule module, Provider<IFennoTroApiService> fennoTroApiServiceProvider, Provider<RealmRepository> realmRepositoryProvider, Provider<IErrorHandlingService> errorHandlingServiceProvider, Provider<com.FennoTro.logging.BaseLogger> loggerProvider, Provider<IUnauthenticatedFennoTroApiService> unauthenticatedFennoTroApiServiceProvider, Provider<SharedPreferences> sharedPreferencesProvider, Provider<IShareCampaignBottomSheetService> shareCampaignBottomSheetServiceProvider, Provider<IHeartService> heartServiceProvider, Provider<IShareConfigService> shareConfigServiceProvider, Provider<ISearchRepository> searchRepositoryProvider, Provider<IGFMPermissionsService> gfmPermissionsServiceProvider, Provider<IGFMGPSAndLocationService> gfmgpsAndLocationServiceProvider, Provider<INearbyCampaignsRepository> nearbyCampaignsRepositoryProvider) {
        return new MainActivityModule_ProvidesIHomePresenter$mobile_releaseFactory(module, fennoTroApiServiceProvider, realmRepositoryProvider, errorHandlingServiceProvider, loggerProvider, unauthenticatedFennoTroApiServiceProvider, sharedPreferencesProvider, shareCampaignBottomSheetServiceProvider, heartServiceProvider, shareConfigServiceProvider, searchRepositoryProvider, gfmPermissionsServiceProvider, gfmgpsAndLocationServiceProvider, nearbyCampaignsRepositoryProvider);
    }

    /**
     * The parameters permissionsService and gpsAndLocationService take the values read from
     * gfmPermissionsServiceProvider and gfmgpsAndLocationServiceProvider. Position, not name, ties
     * each value to the module method's parameter.
     */
    public static IHomePresenter providesIHomePresenter$mobile_release(MainActivityModule module, IFennoTroApiService fennoTroApiService, RealmRepository realmRepository, IErrorHandlingService errorHandlingService, com.FennoTro.logging.BaseLogger logger, IUnauthenticatedFennoTroApiService unauthenticatedFennoTroApiService, SharedPreferences sharedPreferences, IShareCampaignBottomSheetService shareCampaignBottomSheetService, IHeartService heartService, IShareConfigService shareConfigService, ISearchRepository searchRepository, IGFMPermissionsService permissionsService, IGFMGPSAndLocationService gpsAndLocationService, INearbyCampaignsRepository nearbyCampaignsRepository) {
        // If the module returns null for the presenter, checkNotNullFromProvides throws
        // NullPointerException here. So get() either yields a non-null IHomePresenter or throws.
        return Preconditions.checkNotNullFromProvides(module.providesIHomePresenter$mobile_release(fennoTroApiService, realmRepository, errorHandlingService, logger, unauthenticatedFennoTroApiService, sharedPreferences, shareCampaignBottomSheetService, heartService, shareConfigService, searchRepository, permissionsService, gpsAndLocationService, nearbyCampaignsRepository));
    }
}
