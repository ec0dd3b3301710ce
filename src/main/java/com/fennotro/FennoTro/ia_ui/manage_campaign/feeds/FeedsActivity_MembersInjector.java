/*
 * Fills the dependency fields of a FeedsActivity for Dagger. The injector holds six providers.
 * injectMembers pulls one value from each and writes it straight into the activity through the
 * static inject methods, in a fixed order that ends with the repository. The static methods can
 * also be called on their own to set a single field. The activity's fields must be visible to this
 * package, since they are assigned directly.
 */
package com.FennoTro.FennoTro.ia_ui.manage_campaign.feeds;

import com.FennoTro.FennoTro.ia_ui.manage_campaign.feeds.tabs.donations.IManageCampaignDonationsPresenter;
import com.FennoTro.FennoTro.services.IGFMPermissionsService;
import com.FennoTro.data.service.RealmRepository;
import com.FennoTro.logging.BaseLogger;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FeedsActivity_MembersInjector implements MembersInjector<FeedsActivity> {
  /**
   * Providers are stored unresolved; nothing is fetched until injectMembers runs.
   */
  private final Provider<FeedsActivityView.IUpdatedFundModelByDonationIdCallback> updatedFundModelByDonationIdCallbackProvider;

  private final Provider<IFeedsActivityPresenter> feedsActivityPresenterProvider;

  private final Provider<IManageCampaignDonationsPresenter> manageCampaignDonationsPresenterProvider;

  private final Provider<IGFMPermissionsService> permissionsServiceProvider;

  private final Provider<BaseLogger> loggerProvider;

  private final Provider<RealmRepository> realmRepositoryProvider;

  /**
   * The constructor only stores the six providers and does no other work.
   */
  public FeedsActivity_MembersInjector(
      Provider<FeedsActivityView.IUpdatedFundModelByDonationIdCallback> updatedFundModelByDonationIdCallbackProvider,
      Provider<IFeedsActivityPresenter> feedsActivityPresenterProvider,
      Provider<IManageCampaignDonationsPresenter> manageCampaignDonationsPresenterProvider,
      Provider<IGFMPermissionsService> permissionsServiceProvider,
      Provider<BaseLogger> loggerProvider,
      Provider<RealmRepository> realmRepositoryProvider) {
    this.updatedFundModelByDonationIdCallbackProvider = updatedFundModelByDonationIdCallbackProvider;
    this.feedsActivityPresenterProvider = feedsActivityPresenterProvider;
    this.manageCampaignDonationsPresenterProvider = manageCampaignDonationsPresenterProvider;
    this.permissionsServiceProvider = permissionsServiceProvider;
    this.loggerProvider = loggerProvider;
    this.realmRepositoryProvider = realmRepositoryProvider;
  }

  /**
   * Static form of the constructor, used by the component to build the injector.
   */
  public static MembersInjector<FeedsActivity> create(
      Provider<FeedsActivityView.IUpdatedFundModelByDonationIdCallback> updatedFundModelByDonationIdCallbackProvider,
      Provider<IFeedsActivityPresenter> feedsActivityPresenterProvider,
      Provider<IManageCampaignDonationsPresenter> manageCampaignDonationsPresenterProvider,
      Provider<IGFMPermissionsService> permissionsServiceProvider,
      Provider<BaseLogger> loggerProvider,
      Provider<RealmRepository> realmRepositoryProvider) {
    return new FeedsActivity_MembersInjector(updatedFundModelByDonationIdCallbackProvider, feedsActivityPresenterProvider, manageCampaignDonationsPresenterProvider, permissionsServiceProvider, loggerProvider, realmRepositoryProvider);
  }

  @Override
  public void injectMembers(FeedsActivity instance) {
    // get() is called on every provider each time an activity is injected, so whether instances
    // are shared depends on each provider's scope. Each assignment is independent of the others,
    // so the order here changes no results.
    injectUpdatedFundModelByDonationIdCallback(instance, updatedFundModelByDonationIdCallbackProvider.get());
    injectFeedsActivityPresenter(instance, feedsActivityPresenterProvider.get());
    injectManageCampaignDonationsPresenter(instance, manageCampaignDonationsPresenterProvider.get());
    injectPermissionsService(instance, permissionsServiceProvider.get());
    injectLogger(instance, loggerProvider.get());
    injectRealmRepository(instance, realmRepositoryProvider.get());
  }

  /**
   * A plain field assignment with no null check, so whatever the provider returns is stored as is.
   */
  public static void injectUpdatedFundModelByDonationIdCallback(FeedsActivity instance,
      FeedsActivityView.IUpdatedFundModelByDonationIdCallback updatedFundModelByDonationIdCallback) {
    instance.updatedFundModelByDonationIdCallback = updatedFundModelByDonationIdCallback;
  }

  public static void injectFeedsActivityPresenter(FeedsActivity instance,
      IFeedsActivityPresenter feedsActivityPresenter) {
    instance.feedsActivityPresenter = feedsActivityPresenter;
  }

  public static void injectManageCampaignDonationsPresenter(FeedsActivity instance,
      IManageCampaignDonationsPresenter manageCampaignDonationsPresenter) {
    instance.manageCampaignDonationsPresenter = manageCampaignDonationsPresenter;
  }

  public static void injectPermissionsService(FeedsActivity instance,
      IGFMPermissionsService permissionsService) {
    instance.permissionsService = permissionsService;
  }

  public static void injectLogger(FeedsActivity instance, BaseLogger logger) {
    instance.logger = logger;
  }

  public static void injectRealmRepository(FeedsActivity instance,
      RealmRepository realmRepository) {
    instance.realmRepository = realmRepository;
  }
}
