/*
 * Fills the three @Inject fields of CampaignPageActivity from Dagger providers. An instance keeps
 * one provider for each field, and injectMembers asks each for a value in field order: logger,
 * Facebook service, presenter. The static inject methods each set one field and can be called
 * without an instance. Because the fields are package-private, this class must sit in the
 * activity's package.
 */
package com.FennoTro.FennoTro.ia_ui.native_campaign;

import com.FennoTro.FennoTro.services.FacebookService;
import com.FennoTro.logging.BaseLogger;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CampaignPageActivity_MembersInjector
    implements MembersInjector<CampaignPageActivity> {
  private final Provider<BaseLogger> loggerProvider;

  private final Provider<FacebookService> facebookServiceProvider;

  private final Provider<ICampaignPageActivityPresenter> campaignPageActivityPresenterProvider;

  /**
   * Providers are stored rather than values, so each injectMembers call asks them again; whether
   * the same object comes back depends on how each provider is scoped.
   */
  public CampaignPageActivity_MembersInjector(
      Provider<BaseLogger> loggerProvider,
      Provider<FacebookService> facebookServiceProvider,
      Provider<ICampaignPageActivityPresenter> campaignPageActivityPresenterProvider) {
    this.loggerProvider = loggerProvider;
    this.facebookServiceProvider = facebookServiceProvider;
    this.campaignPageActivityPresenterProvider = campaignPageActivityPresenterProvider;
  }

  public static MembersInjector<CampaignPageActivity> create(
      Provider<BaseLogger> loggerProvider,
      Provider<FacebookService> facebookServiceProvider,
      Provider<ICampaignPageActivityPresenter> campaignPageActivityPresenterProvider) {
    return new CampaignPageActivity_MembersInjector(
        loggerProvider, facebookServiceProvider, campaignPageActivityPresenterProvider);
  }

  @Override
  public void injectMembers(CampaignPageActivity instance) {
    // Values are written straight into the fields with no further setup; the activity reads them
    // only after component().inject returns in onCreate.
    injectLogger(instance, loggerProvider.get());
    injectFacebookService(instance, facebookServiceProvider.get());
    injectCampaignPageActivityPresenter(instance, campaignPageActivityPresenterProvider.get());
  }

  public static void injectLogger(CampaignPageActivity instance, BaseLogger logger) {
    instance.logger = logger;
  }

  public static void injectFacebookService(
      CampaignPageActivity instance, FacebookService facebookService) {
    instance.facebookService = facebookService;
  }

  public static void injectCampaignPageActivityPresenter(
      CampaignPageActivity instance,
      ICampaignPageActivityPresenter campaignPageActivityPresenter) {
    instance.campaignPageActivityPresenter = campaignPageActivityPresenter;
  }
}
