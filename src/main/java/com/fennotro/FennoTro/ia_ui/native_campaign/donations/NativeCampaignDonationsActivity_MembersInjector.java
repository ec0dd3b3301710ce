/*
 * Fills the six @Inject fields of the donations activity for Dagger. create takes one Provider per
 * field; injectMembers asks each provider for a value once per call and assigns it through a
 * static inject method. Those methods write the package-private fields directly, which is why the
 * activity's fields cannot be private. Whether repeated injections get new or shared objects
 * depends on how each provider is scoped, not on this class.
 */
package com.FennoTro.FennoTro.ia_ui.native_campaign.donations;

import com.FennoTro.FennoTro.services.FacebookService;
import com.FennoTro.FennoTro.services.IHeartService;
import com.FennoTro.logging.BaseLogger;
import com.FennoTro.services.co.IFennoTroApiService;
import com.FennoTro.services.error.IErrorHandlingService;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Holds only providers and never caches the values they return.
 */
public final class NativeCampaignDonationsActivity_MembersInjector implements MembersInjector<NativeCampaignDonationsActivity> {
  private final Provider<INativeCampaignDonationsPresenter> nativeCampaignDonationsPresenterProvider;

  private final Provider<BaseLogger> loggerProvider;

  private final Provider<IFennoTroApiService> fennoTroApiServiceProvider;

  private final Provider<IHeartService> heartServiceProvider;

  private final Provider<FacebookService> facebookServiceProvider;

  private final Provider<IErrorHandlingService> errorHandlingServiceProvider;

  public NativeCampaignDonationsActivity_MembersInjector(
      Provider<INativeCampaignDonationsPresenter> nativeCampaignDonationsPresenterProvider,
      Provider<BaseLogger> loggerProvider,
      Provider<IFennoTroApiService> fennoTroApiServiceProvider,
      Provider<IHeartService> heartServiceProvider,
      Provider<FacebookService> facebookServiceProvider,
      Provider<IErrorHandlingService> errorHandlingServiceProvider) {
    this.nativeCampaignDonationsPresenterProvider = nativeCampaignDonationsPresenterProvider;
    this.loggerProvider = loggerProvider;
    this.fennoTroApiServiceProvider = fennoTroApiServiceProvider;
    this.heartServiceProvider = heartServiceProvider;
    this.facebookServiceProvider = facebookServiceProvider;
    this.errorHandlingServiceProvider = errorHandlingServiceProvider;
  }

  /**
   * Static factory equivalent to the constructor, taking providers in the same order.
   */
  public static MembersInjector<NativeCampaignDonationsActivity> create(
      Provider<INativeCampaignDonationsPresenter> nativeCampaignDonationsPresenterProvider,
      Provider<BaseLogger> loggerProvider,
      Provider<IFennoTroApiService> fennoTroApiServiceProvider,
      Provider<IHeartService> heartServiceProvider,
      Provider<FacebookService> facebookServiceProvider,
      Provider<IErrorHandlingService> errorHandlingServiceProvider) {
    return new NativeCampaignDonationsActivity_MembersInjector(
        nativeCampaignDonationsPresenterProvider, loggerProvider, fennoTroApiServiceProvider, heartServiceProvider, facebookServiceProvider, errorHandlingServiceProvider);
  }

  /**
   * Assigns in field order: presenter, logger, API service, heart service, Facebook service, error
   * handler; a failing provider leaves the later fields unset.
   */
  @Override
  public void injectMembers(NativeCampaignDonationsActivity instance) {
    injectNativeCampaignDonationsPresenter(instance, nativeCampaignDonationsPresenterProvider.get());
    injectLogger(instance, loggerProvider.get());
    injectFennoTroApiService(instance, fennoTroApiServiceProvider.get());
    injectHeartService(instance, heartServiceProvider.get());
    injectFacebookService(instance, facebookServiceProvider.get());
    injectErrorHandlingService(instance, errorHandlingServiceProvider.get());
  }

  /**
   * Static so the component can set a single field without an injector instance.
   */
  public static void injectNativeCampaignDonationsPresenter(
      NativeCampaignDonationsActivity instance,
      INativeCampaignDonationsPresenter nativeCampaignDonationsPresenter) {
    instance.nativeCampaignDonationsPresenter = nativeCampaignDonationsPresenter;
  }

  public static void injectLogger(NativeCampaignDonationsActivity instance, BaseLogger logger) {
    instance.logger = logger;
  }

  public static void injectFennoTroApiService(NativeCampaignDonationsActivity instance,
      IFennoTroApiService fennoTroApiService) {
    instance.fennoTroApiService = fennoTroApiService;
  }

  public static void injectHeartService(NativeCampaignDonationsActivity instance,
      IHeartService heartService) {
    instance.heartService = heartService;
  }

  public static void injectFacebookService(NativeCampaignDonationsActivity instance,
      FacebookService facebookService) {
    instance.facebookService = facebookService;
  }

  public static void injectErrorHandlingService(NativeCampaignDonationsActivity instance,
      IErrorHandlingService errorHandlingService) {
    instance.errorHandlingService = errorHandlingService;
  }
}
