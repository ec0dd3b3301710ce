/*
 * Builds the share-campaign bottom sheet service for dependency injection by resolving four
 * dependencies from their providers and passing them to the matching provides method on
 * SocialShareModule. The constructor and create only store the module and the providers, so
 * nothing is resolved until get runs. Each get call asks every provider again and calls the module
 * method again, so whether callers share one instance is decided by the module and the providers,
 * not here.
 */
package com.FennoTro.FennoTro.injection;

import com.FennoTro.FennoTro.services.IShareCampaignBottomSheetService;
import com.FennoTro.FennoTro.services.IShareSheetDelegate;
import com.FennoTro.FennoTro.services.experiments.IExperimentsManager;
import com.FennoTro.data.service.RealmRepository;
import com.FennoTro.logging.BaseLogger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SocialShareModule_ProvidesShareShareCampaignBottomSheetService$mobile_releaseFactory implements Factory<IShareCampaignBottomSheetService> {
    private final SocialShareModule module;
    private final javax.inject.Provider<IShareSheetDelegate> shareSheetDelegateProvider;
    private final javax.inject.Provider<BaseLogger> loggerProvider;
    private final javax.inject.Provider<IExperimentsManager> experimentsManagerProvider;
    private final javax.inject.Provider<RealmRepository> realmRepositoryProvider;

    public SocialShareModule_ProvidesShareShareCampaignBottomSheetService$mobile_releaseFactory(SocialShareModule module, javax.inject.Provider<IShareSheetDelegate> shareSheetDelegateProvider, javax.inject.Provider<BaseLogger> loggerProvider, javax.inject.Provider<IExperimentsManager> experimentsManagerProvider, javax.inject.Provider<RealmRepository> realmRepositoryProvider) {
        this.module = module;
        this.shareSheetDelegateProvider = shareSheetDelegateProvider;
        this.loggerProvider = loggerProvider;
        this.experimentsManagerProvider = experimentsManagerProvider;
        this.realmRepositoryProvider = realmRepositoryProvider;
    }

    @Override
    public IShareCampaignBottomSheetService get() {
        // Java evaluates arguments left to right, so the providers are resolved in this order:
        // delegate, logger, experiments manager, then repository. If any provider throws, the call
        // stops before the module is reached.
        return providesShareShareCampaignBottomSheetService$mobile_release(module, shareSheetDelegateProvider.get(), loggerProvider.get(), experimentsManagerProvider.get(), realmRepositoryProvider.get());
    }

    public static SocialShareModule_ProvidesShareShareCampaignBottomSheetService$mobile_releaseFactory create(SocialShareModule module, javax.inject.Provider<IShareSheetDelegate> shareSheetDelegateProvider, javax.inject.Provider<BaseLogger> loggerProvider, javax.inject.Provider<IExperimentsManager> experimentsManagerProvider, javax.inject.Provider<RealmRepository> realmRepositoryProvider) {
        return new SocialShareModule_ProvidesShareShareCampaignBottomSheetService$mobile_releaseFactory(module, shareSheetDelegateProvider, loggerProvider, experimentsManagerProvider, realmRepositoryProvider);
    }

    public static IShareCampaignBottomSheetService providesShareShareCampaignBottomSheetService$mobile_release(SocialShareModule instance, IShareSheetDelegate shareSheetDelegate, BaseLogger logger, IExperimentsManager experimentsManager, RealmRepository realmRepository) {
        // checkNotNullFromProvides throws a NullPointerException if the module method returns
        // null, so a null never reaches an injection site. Because this method is static, callers
        // that already hold the four dependencies can also use it and skip the providers.
        return Preconditions.checkNotNullFromProvides(instance.providesShareShareCampaignBottomSheetService$mobile_release(shareSheetDelegate, logger, experimentsManager, realmRepository));
    }
}
