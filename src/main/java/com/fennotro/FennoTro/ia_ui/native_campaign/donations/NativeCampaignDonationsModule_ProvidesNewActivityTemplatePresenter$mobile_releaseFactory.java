/*
 * Provides the donations presenter for the Dagger graph. The factory holds the module plus six
 * providers: API service, Realm repository, logger, heart service, Facebook service and error
 * handler. Each get() pulls one value from every provider and passes them, in that order, to the
 * module's presenter method, then rejects a null result. No instance is cached in this class, so
 * every get() builds through the module again; the activity's presenter is the one its injector
 * obtained from this chain.
 */
package com.FennoTro.FennoTro.ia_ui.native_campaign.donations;

import com.FennoTro.FennoTro.services.FacebookService;
import com.FennoTro.FennoTro.services.IHeartService;
import com.FennoTro.data.service.RealmRepository;
import com.FennoTro.logging.BaseLogger;
import com.FennoTro.services.co.IFennoTroApiService;
import com.FennoTro.services.error.IErrorHandlingService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NativeCampaignDonationsModule_ProvidesNewActivityTemplatePresenter$mobile_releaseFactory implements Factory<INativeCampaignDonationsPresenter> {
  private final NativeCampaignDonationsModule module;

  private final Provider<IFennoTroApiService> apiServiceProvider;

  private final Provider<RealmRepository> realmRepositoryProvider;

  private final Provider<BaseLogger> loggerProvider;

  private final Provider<IHeartService> heartServiceProvider;

  private final Provider<FacebookService> facebookServiceProvider;

  private final Provider<IErrorHandlingService> errorHandlingServiceProvider;

  public NativeCampaignDonationsModule_ProvidesNewActivityTemplatePresenter$mobile_releaseFactory(
      NativeCampaignDonationsModule module,
      Provider<IFennoTroApiService> apiServiceProvider,
      Provider<RealmRepository> realmRepositoryProvider,
      Provider<BaseLogger> loggerProvider,
      Provider<IHeartService> heartServiceProvider,
      Provider<FacebookService> facebookServiceProvider,
      Provider<IErrorHandlingService> errorHandlingServiceProvider) {
    this.module = module;
    this.apiServiceProvider = apiServiceProvider;
    this.realmRepositoryProvider = realmRepositoryProvider;
    this.loggerProvider = loggerProvider;
    this.heartServiceProvider = heartServiceProvider;
    this.facebookServiceProvider = facebookServiceProvider;
    this.errorHandlingServiceProvider = errorHandlingServiceProvider;
  }

  @Override
  public INativeCampaignDonationsPresenter get() {
    // Six provider lookups happen on each call, one per dependency.
    return providesNewActivityTemplatePresenter$mobile_release(module, apiServiceProvider.get(), realmRepositoryProvider.get(), loggerProvider.get(), heartServiceProvider.get(), facebookServiceProvider.get(), errorHandlingServiceProvider.get());
  }

  public static NativeCampaignDonationsModule_ProvidesNewActivityTemplatePresenter$mobile_releaseFactory create(
      NativeCampaignDonationsModule module,
      Provider<IFennoTroApiService> apiServiceProvider,
      Provider<RealmRepository> realmRepositoryProvider,
      Provider<BaseLogger> loggerProvider,
      Provider<IHeartService> heartServiceProvider,
      Provider<FacebookService> facebookServiceProvider,
      Provider<IErrorHandlingService> errorHandlingServiceProvider) {
    return new NativeCampaignDonationsModule_ProvidesNewActivityTemplatePresenter$mobile_releaseFactory(module, apiServiceProvider, realmRepositoryProvider, loggerProvider, heartServiceProvider, facebookServiceProvider, errorHandlingServiceProvider);
  }

  /**
   * Static entry point taking concrete dependencies; the argument order must match the module
   * method.
   */
  public static INativeCampaignDonationsPresenter providesNewActivityTemplatePresenter$mobile_release(
      NativeCampaignDonationsModule instance, IFennoTroApiService apiService,
      RealmRepository realmRepository, BaseLogger logger, IHeartService heartService,
      FacebookService facebookService, IErrorHandlingService errorHandlingService) {
    // checkNotNullFromProvides throws if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.providesNewActivityTemplatePresenter$mobile_release(apiService, realmRepository, logger, heartService, facebookService, errorHandlingService));
  }
}
