/*
 * Supplies an IGFMAppUrlRoutingService to the dependency graph. It collects eight dependencies
 * from providers and passes them to CampaignTipsActivityModule.providesIGFMAppUrlRoutingService.
 * The constructor or create only stores the module and the providers, and nothing is resolved
 * until get() runs. Each get() asks every provider again and calls the module method again, so
 * whether callers share one instance depends on the providers and the module, not on this class.
 * The static proxy method makes the same module call with values already in hand, and both paths
 * reject a null result.
 */
package com.FennoTro.FennoTro.ia_ui.manage_campaign.tips;

import android.content.SharedPreferences;

import com.FennoTro.FennoTro.services.FacebookService;
import com.FennoTro.FennoTro.services.IGFMAppUrlRoutingService;
import com.FennoTro.FennoTro.services.IShareConfigService;
import com.FennoTro.FennoTro.services.video.IPleaToShareService;
import com.FennoTro.data.service.RealmRepository;
import com.FennoTro.logging.BaseLogger;
import com.FennoTro.services.api.config.IRetrofitProvider;
import com.FennoTro.services.error.IErrorHandlingService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CampaignTipsActivityModule_ProvidesIGFMAppUrlRoutingServiceFactory implements Factory<IGFMAppUrlRoutingService> {
    /**
     * Module whose provides method builds the routing service; the same module object is used for
     * every get() and is the receiver of the module call.
     */
    private final CampaignTipsActivityModule module;

    private final Provider<BaseLogger> loggerProvider;

    private final Provider<IRetrofitProvider> retrofitProvider;

    private final Provider<FacebookService> facebookServiceProvider;

    private final Provider<IErrorHandlingService> errorHandlingServiceProvider;

    private final Provider<RealmRepository> realmRepositoryProvider;

    private final Provider<IPleaToShareService> pleaToShareServiceProvider;

    private final Provider<SharedPreferences> sharedPreferencesProvider;

    private final Provider<IShareConfigService> shareConfigServiceProvider;

    /**
     * Only stores references and calls no provider, so building the factory creates no dependency;
     * a null provider shows up only later, as a NullPointerException inside get().
     */
    public CampaignTipsActivityModule_ProvidesIGFMAppUrlRoutingServiceFactory(
            CampaignTipsActivityModule module,
            Provider<BaseLogger> loggerProvider,
            Provider<IRetrofitProvider> retrofitProvider,
            Provider<FacebookService> facebookServiceProvider,
            Provider<IErrorHandlingService> errorHandlingServiceProvider,
            Provider<RealmRepository> realmRepositoryProvider,
            Provider<IPleaToShareService> pleaToShareServiceProvider,
            Provider<SharedPreferences> sharedPreferencesProvider,
            Provider<IShareConfigService> shareConfigServiceProvider) {
        this.module = module;
        this.loggerProvider = loggerProvider;
        this.retrofitProvider = retrofitProvider;
        this.facebookServiceProvider = facebookServiceProvider;
        this.errorHandlingServiceProvider = errorHandlingServiceProvider;
        this.realmRepositoryProvider = realmRepositoryProvider;
        this.pleaToShareServiceProvider = pleaToShareServiceProvider;
        this.sharedPreferencesProvider = sharedPreferencesProvider;
        this.shareConfigServiceProvider = shareConfigServiceProvider;
    }

    @Override
    public IGFMAppUrlRoutingService get() {
        // Java evaluates arguments left to right, so the providers are asked in parameter order,
        // logger first and share config service last. If the module returns null, checkNotNull
        // throws a NullPointerException carrying the message below instead of handing null to the
        // graph.
        return Preconditions.checkNotNull(
                module.providesIGFMAppUrlRoutingService(loggerProvider.get(), retrofitProvider.get(), facebookServiceProvider.get(), errorHandlingServiceProvider.get(), realmRepositoryProvider.get(), pleaToShareServiceProvider.get(), sharedPreferencesProvider.get(), shareConfigServiceProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Equivalent to calling the constructor with the same arguments; the module and providers are
     * stored unchanged and nothing is resolved yet.
     */
    public static CampaignTipsActivityModule_ProvidesIGFMAppUrlRoutingServiceFactory create(
            CampaignTipsActivityModule module,
            Provider<BaseLogger> loggerProvider,
            Provider<IRetrofitProvider> retrofitProvider,
            Provider<FacebookService> facebookServiceProvider,
            Provider<IErrorHandlingService> errorHandlingServiceProvider,
            Provider<RealmRepository> realmRepositoryProvider,
            Provider<IPleaToShareService> pleaToShareServiceProvider,
            Provider<SharedPreferences> sharedPreferencesProvider,
            Provider<IShareConfigService> shareConfigServiceProvider) {
        return new CampaignTipsActivityModule_ProvidesIGFMAppUrlRoutingServiceFactory(module, loggerProvider, retrofitProvider, facebookServiceProvider, errorHandlingServiceProvider, realmRepositoryProvider, pleaToShareServiceProvider, sharedPreferencesProvider, shareConfigServiceProvider);
    }

    /**
     * Runs the module method on instances the caller already holds, bypassing the providers
     * entirely. It still throws a NullPointerException with the same message when the module
     * returns null.
     */
    public static IGFMAppUrlRoutingService proxyProvidesIGFMAppUrlRoutingService(CampaignTipsActivityModule instance,
            BaseLogger logger, IRetrofitProvider retrofitProvider, FacebookService facebookService,
            IErrorHandlingService errorHandlingService, RealmRepository realmRepository,
            IPleaToShareService pleaToShareService, SharedPreferences sharedPreferences,
            IShareConfigService shareConfigService) {
        return Preconditions.checkNotNull(
                instance.providesIGFMAppUrlRoutingService(logger, retrofitProvider, facebookService, errorHandlingService, realmRepository, pleaToShareService, sharedPreferences, shareConfigService), "Cannot return null from a non-@Nullable @Provides method");
    }
}
