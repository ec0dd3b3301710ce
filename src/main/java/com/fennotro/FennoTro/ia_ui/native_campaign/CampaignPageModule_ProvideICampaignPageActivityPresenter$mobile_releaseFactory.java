/*
 * Produces the campaign page presenter for Dagger by calling the module's provide method with four
 * dependencies. The factory keeps one provider each for the Realm repository, logger,
 * error-handling service and native campaign repository. Each get pulls one value from every
 * provider, in that order, and passes them to the static helper. The helper calls the module and
 * throws on a null result, so the presenter it returns is never null.
 */
package com.FennoTro.FennoTro.ia_ui.native_campaign;

import com.FennoTro.FennoTro.ia_ui.native_campaign.native_campaign.INativeCampaignRepository;
import com.FennoTro.data.service.RealmRepository;
import com.FennoTro.logging.BaseLogger;
import com.FennoTro.services.error.IErrorHandlingService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CampaignPageModule_ProvideICampaignPageActivityPresenter$mobile_releaseFactory
    implements Factory<ICampaignPageActivityPresenter> {
  private final CampaignPageModule module;

  private final Provider<RealmRepository> realmRepositoryProvider;

  private final Provider<BaseLogger> loggerProvider;

  private final Provider<IErrorHandlingService> errorHandlingServiceProvider;

  private final Provider<INativeCampaignRepository> nativeCampaignRepositoryProvider;

  /**
   * The module is fixed for the factory's lifetime; only the four dependencies come from
   * providers.
   */
  public CampaignPageModule_ProvideICampaignPageActivityPresenter$mobile_releaseFactory(
      CampaignPageModule module,
      Provider<RealmRepository> realmRepositoryProvider,
      Provider<BaseLogger> loggerProvider,
      Provider<IErrorHandlingService> errorHandlingServiceProvider,
      Provider<INativeCampaignRepository> nativeCampaignRepositoryProvider) {
    this.module = module;
    this.realmRepositoryProvider = realmRepositoryProvider;
    this.loggerProvider = loggerProvider;
    this.errorHandlingServiceProvider = errorHandlingServiceProvider;
    this.nativeCampaignRepositoryProvider = nativeCampaignRepositoryProvider;
  }

  @Override
  public ICampaignPageActivityPresenter get() {
    // Calls the module again on each get; whether a presenter is reused depends on the module
    // method or the component, not on this factory.
    return provideICampaignPageActivityPresenter$mobile_release(
        module,
        realmRepositoryProvider.get(),
        loggerProvider.get(),
        errorHandlingServiceProvider.get(),
        nativeCampaignRepositoryProvider.get());
  }

  public static CampaignPageModule_ProvideICampaignPageActivityPresenter$mobile_releaseFactory create(
      CampaignPageModule module,
      Provider<RealmRepository> realmRepositoryProvider,
      Provider<BaseLogger> loggerProvider,
      Provider<IErrorHandlingService> errorHandlingServiceProvider,
      Provider<INativeCampaignRepository> nativeCampaignRepositoryProvider) {
    return new CampaignPageModule_ProvideICampaignPageActivityPresenter$mobile_releaseFactory(
        module,
        realmRepositoryProvider,
        loggerProvider,
        errorHandlingServiceProvider,
        nativeCampaignRepositoryProvider);
  }

  /**
   * Takes values that are already resolved instead of providers; the argument order must match the
   * module method.
   */
  public static ICampaignPageActivityPresenter provideICampaignPageActivityPresenter$mobile_release(
      CampaignPageModule instance,
      RealmRepository realmRepository,
      BaseLogger logger,
      IErrorHandlingService errorHandlingService,
      INativeCampaignRepository nativeCampaignRepository) {
    // A null from the module throws a NullPointerException here instead of reaching the activity's
    // @Inject field.
    return Preconditions.checkNotNullFromProvides(
        instance.provideICampaignPageActivityPresenter$mobile_release(
            realmRepository, logger, errorHandlingService, nativeCampaignRepository));
  }
}
