/*
 * Supplies the IShareConfigService, the type the routing-service factory takes as its last input.
 * It resolves five dependencies from providers and passes them to
 * CampaignTipsActivityModule.providesIShareConfigService. The providers are stored at construction
 * and read only inside get(), once per call. The static proxy method makes the same call with
 * resolved values, and a null result throws in both paths.
 */
package com.FennoTro.FennoTro.ia_ui.manage_campaign.tips;

import android.content.SharedPreferences;

import com.FennoTro.FennoTro.services.IShareConfigService;
import com.FennoTro.data.service.RealmRepository;
import com.FennoTro.logging.BaseLogger;
import com.FennoTro.services.co.IFennoTroApiService;
import com.FennoTro.services.error.IErrorHandlingService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CampaignTipsActivityModule_ProvidesIShareConfigServiceFactory implements Factory<IShareConfigService> {
    /**
     * Module receiving the providesIShareConfigService call; it is held for the factory's
     * lifetime.
     */
    private final CampaignTipsActivityModule module;

    private final Provider<IFennoTroApiService> fennoTroApiServiceProvider;

    private final Provider<IErrorHandlingService> errorHandlingServiceProvider;

    private final Provider<BaseLogger> loggerProvider;

    private final Provider<RealmRepository> realmRepositoryProvider;

    private final Provider<SharedPreferences> sharedPreferencesProvider;

    /**
     * Stores the module and providers without resolving them, so no API service, repository or
     * preferences object is touched until get().
     */
    public CampaignTipsActivityModule_ProvidesIShareConfigServiceFactory(
            CampaignTipsActivityModule module,
            Provider<IFennoTroApiService> fennoTroApiServiceProvider,
            Provider<IErrorHandlingService> errorHandlingServiceProvider,
            Provider<BaseLogger> loggerProvider,
            Provider<RealmRepository> realmRepositoryProvider,
            Provider<SharedPreferences> sharedPreferencesProvider) {
        this.module = module;
        this.fennoTroApiServiceProvider = fennoTroApiServiceProvider;
        this.errorHandlingServiceProvider = errorHandlingServiceProvider;
        this.loggerProvider = loggerProvider;
        this.realmRepositoryProvider = realmRepositoryProvider;
        this.sharedPreferencesProvider = sharedPreferencesProvider;
    }

    @Override
    public IShareConfigService get() {
        // Providers are queried left to right: API service, error handler, logger, repository,
        // then shared preferences. A null return from the module makes checkNotNull throw a
        // NullPointerException with the message shown.
        return Preconditions.checkNotNull(
                module.providesIShareConfigService(fennoTroApiServiceProvider.get(), errorHandlingServiceProvider.get(), loggerProvider.get(), realmRepositoryProvider.get(), sharedPreferencesProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Same effect as the constructor; returns a fresh factory holding these exact provider
     * references.
     */
    public static CampaignTipsActivityModule_ProvidesIShareConfigServiceFactory create(
            CampaignTipsActivityModule module,
            Provider<IFennoTroApiService> fennoTroApiServiceProvider,
            Provider<IErrorHandlingService> errorHandlingServiceProvider,
            Provider<BaseLogger> loggerProvider,
            Provider<RealmRepository> realmRepositoryProvider,
            Provider<SharedPreferences> sharedPreferencesProvider) {
        return new CampaignTipsActivityModule_ProvidesIShareConfigServiceFactory(module, fennoTroApiServiceProvider, errorHandlingServiceProvider, loggerProvider, realmRepositoryProvider, sharedPreferencesProvider);
    }

    /**
     * Skips the providers and calls the module with the given instances, keeping the same null
     * check on the result.
     */
    public static IShareConfigService proxyProvidesIShareConfigService(CampaignTipsActivityModule instance,
            IFennoTroApiService fennoTroApiService, IErrorHandlingService errorHandlingService,
            BaseLogger logger, RealmRepository realmRepository, SharedPreferences sharedPreferences) {
        return Preconditions.checkNotNull(
                instance.providesIShareConfigService(fennoTroApiService, errorHandlingService, logger, realmRepository, sharedPreferences), "Cannot return null from a non-@Nullable @Provides method");
    }
}
