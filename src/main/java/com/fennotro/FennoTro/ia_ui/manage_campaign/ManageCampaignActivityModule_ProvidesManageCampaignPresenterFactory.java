/*
 * Assembles the IManageCampaignPresenter via the module's providesManageCampaignPresenter, which
 * takes nine arguments fed by eight providers. get() reads the single routing-service Provider
 * twice, once for the app URL routing argument and once for the trailing URL routing argument. The
 * static proxy instead takes the two routing services as separate parameters, so a caller can pass
 * the same object or different ones. A null presenter becomes a NullPointerException.
 */
package com.FennoTro.FennoTro.ia_ui.manage_campaign;

import com.FennoTro.FennoTro.services.IGFMAppUrlRoutingService;
import com.FennoTro.FennoTro.services.IShareConfigService;
import com.FennoTro.FennoTro.services.IShareSheetDelegate;
import com.FennoTro.FennoTro.services.image_control.IFaceBuilder;
import com.FennoTro.data.service.RealmRepository;
import com.FennoTro.logging.BaseLogger;
import com.FennoTro.services.co.IFennoTroApiService;
import com.FennoTro.services.error.IErrorHandlingService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ManageCampaignActivityModule_ProvidesManageCampaignPresenterFactory
  implements Factory<IManageCampaignPresenter>
{
  private final ManageCampaignActivityModule module;
  private final Provider<IFennoTroApiService> fennoTroApiServiceProvider;
  private final Provider<RealmRepository> realmRepositoryProvider;
  private final Provider<IErrorHandlingService> errorHandlingServiceProvider;
  private final Provider<BaseLogger> loggerProvider;
  /**
   * Feeds two module parameters. If it returns a fresh instance per get(), the presenter receives
   * two distinct routing services; if it returns a shared one, both arguments are the same object.
   */
  private final Provider<IGFMAppUrlRoutingService> igfmAppUrlRoutingServiceAndUrlRoutingServiceProvider;
  /**
   * Typed as IShareSheetDelegate; its value goes to the module's shareSheetDelegate parameter.
   */
  private final Provider<IShareSheetDelegate> shareCampaignBottomSheetServiceProvider;
  private final Provider<IFaceBuilder> faceBuilderProvider;
  private final Provider<IShareConfigService> shareConfigServiceProvider;
  
  /**
   * Takes eight providers rather than nine because the routing provider serves two module
   * arguments. It is reused again at the end of the call in get().
   */
  public ManageCampaignActivityModule_ProvidesManageCampaignPresenterFactory(ManageCampaignActivityModule module, Provider<IFennoTroApiService> fennoTroApiServiceProvider, Provider<RealmRepository> realmRepositoryProvider, Provider<IErrorHandlingService> errorHandlingServiceProvider, Provider<BaseLogger> loggerProvider, Provider<IGFMAppUrlRoutingService> igfmAppUrlRoutingServiceAndUrlRoutingServiceProvider, Provider<IShareSheetDelegate> shareCampaignBottomSheetServiceProvider, Provider<IFaceBuilder> faceBuilderProvider, Provider<IShareConfigService> shareConfigServiceProvider)
  {
    this.module = module;
    this.fennoTroApiServiceProvider = fennoTroApiServiceProvider;
    this.realmRepositoryProvider = realmRepositoryProvider;
    this.errorHandlingServiceProvider = errorHandlingServiceProvider;
    this.loggerProvider = loggerProvider;
    this.igfmAppUrlRoutingServiceAndUrlRoutingServiceProvider = igfmAppUrlRoutingServiceAndUrlRoutingServiceProvider;
    this.shareCampaignBottomSheetServiceProvider = shareCampaignBottomSheetServiceProvider;
    this.faceBuilderProvider = faceBuilderProvider;
    this.shareConfigServiceProvider = shareConfigServiceProvider;
  }
  
  public static ManageCampaignActivityModule_ProvidesManageCampaignPresenterFactory create(ManageCampaignActivityModule module, Provider<IFennoTroApiService> fennoTroApiServiceProvider, Provider<RealmRepository> realmRepositoryProvider, Provider<IErrorHandlingService> errorHandlingServiceProvider, Provider<BaseLogger> loggerProvider, Provider<IGFMAppUrlRoutingService> igfmAppUrlRoutingServiceAndUrlRoutingServiceProvider, Provider<IShareSheetDelegate> shareCampaignBottomSheetServiceProvider, Provider<IFaceBuilder> faceBuilderProvider, Provider<IShareConfigService> shareConfigServiceProvider)
  {
    return new ManageCampaignActivityModule_ProvidesManageCampaignPresenterFactory(module, fennoTroApiServiceProvider, realmRepositoryProvider, errorHandlingServiceProvider, loggerProvider, igfmAppUrlRoutingServiceAndUrlRoutingServiceProvider, shareCampaignBottomSheetServiceProvider, faceBuilderProvider, shareConfigServiceProvider);
  }
  
  /**
   * Unlike get(), this takes ten values including the module. appUrlRoutingService comes fifth and
   * urlRoutingService last, matching the module method's parameter order.
   */
  public static IManageCampaignPresenter proxyProvidesManageCampaignPresenter(ManageCampaignActivityModule module, IFennoTroApiService fennoTroApiService, RealmRepository realmRepository, IErrorHandlingService errorHandlingService, BaseLogger logger, IGFMAppUrlRoutingService appUrlRoutingService, IShareSheetDelegate shareSheetDelegate, IFaceBuilder faceBuilder, IShareConfigService shareConfigService, IGFMAppUrlRoutingService urlRoutingService)
  {
    return Preconditions.checkNotNull(module.providesManageCampaignPresenter(fennoTroApiService, realmRepository, errorHandlingService, logger, appUrlRoutingService, shareSheetDelegate, faceBuilder, shareConfigService, urlRoutingService), "Cannot return null from a non-@Nullable @Provides method");
  }
  
  public IManageCampaignPresenter get()
  {
    // Providers are called left to right: API service, repository, error handling, logger, routing
    // service, share sheet, face builder, share config, then the routing service again. A new
    // presenter is requested from the module on each call.
    return Preconditions.checkNotNull(this.module.providesManageCampaignPresenter(this.fennoTroApiServiceProvider.get(), this.realmRepositoryProvider.get(), this.errorHandlingServiceProvider.get(), this.loggerProvider.get(), this.igfmAppUrlRoutingServiceAndUrlRoutingServiceProvider.get(), this.shareCampaignBottomSheetServiceProvider.get(), this.faceBuilderProvider.get(), this.shareConfigServiceProvider.get(), this.igfmAppUrlRoutingServiceAndUrlRoutingServiceProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }
}
