/*
 * Supplies the ICampaignTipsPresenter for the tips screen by resolving six dependencies and
 * calling CampaignTipsActivityModule.providesNewActivityTemplatePresenter. One input is the
 * IGFMAppUrlRoutingService, which the routing-service factory in this package produces. The
 * constructor or create stores the providers, and get() resolves each one and builds a presenter
 * on every call. The static proxy path takes resolved instances, and both paths refuse a null
 * presenter.
 */
package com.FennoTro.FennoTro.ia_ui.manage_campaign.tips;

import com.FennoTro.FennoTro.services.IGFMAppUrlRoutingService;
import com.FennoTro.FennoTro.services.IShareSheetDelegate;
import com.FennoTro.data.service.RealmRepository;
import com.FennoTro.logging.BaseLogger;
import com.FennoTro.services.co.IFennoTroApiService;
import com.FennoTro.services.error.IErrorHandlingService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CampaignTipsActivityModule_ProvidesNewActivityTemplatePresenterFactory implements Factory<ICampaignTipsPresenter> {
    /**
     * Module whose providesNewActivityTemplatePresenter builds the presenter on each get().
     */
    private final CampaignTipsActivityModule module;

    private final Provider<BaseLogger> loggerProvider;

    private final Provider<RealmRepository> realmRepositoryProvider;

    /**
     * Provider for the share sheet delegate; despite its field name it yields an
     * IShareSheetDelegate, which the presenter hands to the routing service.
     */
    private final Provider<IShareSheetDelegate> shareCampaignBottomSheetServiceProvider;

    private final Provider<IGFMAppUrlRoutingService> gfmAppUrlRoutingServiceProvider;

    private final Provider<IFennoTroApiService> fennoTroApiServiceProvider;

    private final Provider<IErrorHandlingService> errorHandlingServiceProvider;

    /**
     * Stores the providers only, so the routing service, API service and the rest are not created
     * while this factory is built.
     */
    public CampaignTipsActivityModule_ProvidesNewActivityTemplatePresenterFactory(
            CampaignTipsActivityModule module,
            Provider<BaseLogger> loggerProvider,
            Provider<RealmRepository> realmRepositoryProvider,
            Provider<IShareSheetDelegate> shareCampaignBottomSheetServiceProvider,
            Provider<IGFMAppUrlRoutingService> gfmAppUrlRoutingServiceProvider,
            Provider<IFennoTroApiService> fennoTroApiServiceProvider,
            Provider<IErrorHandlingService> errorHandlingServiceProvider) {
        this.module = module;
        this.loggerProvider = loggerProvider;
        this.realmRepositoryProvider = realmRepositoryProvider;
        this.shareCampaignBottomSheetServiceProvider = shareCampaignBottomSheetServiceProvider;
        this.gfmAppUrlRoutingServiceProvider = gfmAppUrlRoutingServiceProvider;
        this.fennoTroApiServiceProvider = fennoTroApiServiceProvider;
        this.errorHandlingServiceProvider = errorHandlingServiceProvider;
    }

    @Override
    public ICampaignTipsPresenter get() {
        // Arguments are resolved in order: logger, repository, share sheet delegate, routing
        // service, API service, error handler. Resolving the routing service can in turn pull the
        // routing factory's eight dependencies. A null presenter triggers a NullPointerException
        // with the message below.
        return Preconditions.checkNotNull(
                module.providesNewActivityTemplatePresenter(loggerProvider.get(), realmRepositoryProvider.get(), shareCampaignBottomSheetServiceProvider.get(), gfmAppUrlRoutingServiceProvider.get(), fennoTroApiServiceProvider.get(), errorHandlingServiceProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Equivalent to the constructor; the resulting factory resolves nothing until its get() is
     * called.
     */
    public static CampaignTipsActivityModule_ProvidesNewActivityTemplatePresenterFactory create(
            CampaignTipsActivityModule module,
            Provider<BaseLogger> loggerProvider,
            Provider<RealmRepository> realmRepositoryProvider,
            Provider<IShareSheetDelegate> shareCampaignBottomSheetServiceProvider,
            Provider<IGFMAppUrlRoutingService> gfmAppUrlRoutingServiceProvider,
            Provider<IFennoTroApiService> fennoTroApiServiceProvider,
            Provider<IErrorHandlingService> errorHandlingServiceProvider) {
        return new CampaignTipsActivityModule_ProvidesNewActivityTemplatePresenterFactory(module, loggerProvider, realmRepositoryProvider, shareCampaignBottomSheetServiceProvider, gfmAppUrlRoutingServiceProvider, fennoTroApiServiceProvider, errorHandlingServiceProvider);
    }

    /**
     * Builds the presenter from instances already in hand, with the same null check as get().
     */
    public static ICampaignTipsPresenter proxyProvidesNewActivityTemplatePresenter(
            CampaignTipsActivityModule instance, BaseLogger logger, RealmRepository realmRepository,
            IShareSheetDelegate shareCampaignBottomSheetService, IGFMAppUrlRoutingService gfmAppUrlRoutingService,
            IFennoTroApiService fennoTroApiService, IErrorHandlingService errorHandlingService) {
        return Preconditions.checkNotNull(
                instance.providesNewActivityTemplatePresenter(logger, realmRepository, shareCampaignBottomSheetService, gfmAppUrlRoutingService, fennoTroApiService, errorHandlingService), "Cannot return null from a non-@Nullable @Provides method");
    }
}
