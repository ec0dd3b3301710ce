/*
 * Fills seven dependency fields of a ManageCampaignActivity after the object already exists.
 * injectMembers resolves each provider once, in a fixed order, and writes each value through a
 * static per-field method. Those methods can also be called alone with a value already in hand.
 * Because fields are assigned directly, they must be visible from this package. They stay null
 * until injectMembers has run on the instance.
 */
package com.FennoTro.FennoTro.ia_ui.manage_campaign;

import com.FennoTro.FennoTro.ia_ui.manage_campaign.feeds.tabs.donations.IManageCampaignDonationsPresenter;
import com.FennoTro.FennoTro.services.IGFMPermissionsService;
import com.FennoTro.FennoTro.services.image_control.IFaceBuilder;
import com.FennoTro.FennoTro.services.video.IPleaToShareService;
import com.FennoTro.data.service.RealmRepository;
import com.FennoTro.logging.BaseLogger;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Holds one provider per injected field of the activity. A single injector can serve many activity
 * instances.
 */
public final class ManageCampaignActivity_MembersInjector implements MembersInjector<ManageCampaignActivity> {
  private final Provider<IManageCampaignPresenter> manageCampaignPresenterProvider;

  private final Provider<IManageCampaignDonationsPresenter> manageCampaignDonationsPresenterProvider;

  private final Provider<IGFMPermissionsService> permissionsServiceProvider;

  private final Provider<BaseLogger> loggerProvider;

  private final Provider<IPleaToShareService> pleaToShareServiceProvider;

  private final Provider<RealmRepository> realmRepositoryProvider;

  private final Provider<IFaceBuilder> faceBuilderProvider;

  /**
   * Stores the providers unchecked; a null provider surfaces only when injectMembers calls it.
   */
  public ManageCampaignActivity_MembersInjector(
      Provider<IManageCampaignPresenter> manageCampaignPresenterProvider,
      Provider<IManageCampaignDonationsPresenter> manageCampaignDonationsPresenterProvider,
      Provider<IGFMPermissionsService> permissionsServiceProvider,
      Provider<BaseLogger> loggerProvider,
      Provider<IPleaToShareService> pleaToShareServiceProvider,
      Provider<RealmRepository> realmRepositoryProvider,
      Provider<IFaceBuilder> faceBuilderProvider) {
    this.manageCampaignPresenterProvider = manageCampaignPresenterProvider;
    this.manageCampaignDonationsPresenterProvider = manageCampaignDonationsPresenterProvider;
    this.permissionsServiceProvider = permissionsServiceProvider;
    this.loggerProvider = loggerProvider;
    this.pleaToShareServiceProvider = pleaToShareServiceProvider;
    this.realmRepositoryProvider = realmRepositoryProvider;
    this.faceBuilderProvider = faceBuilderProvider;
  }

  /**
   * Returns the injector typed as the MembersInjector interface rather than the concrete class.
   */
  public static MembersInjector<ManageCampaignActivity> create(
      Provider<IManageCampaignPresenter> manageCampaignPresenterProvider,
      Provider<IManageCampaignDonationsPresenter> manageCampaignDonationsPresenterProvider,
      Provider<IGFMPermissionsService> permissionsServiceProvider,
      Provider<BaseLogger> loggerProvider,
      Provider<IPleaToShareService> pleaToShareServiceProvider,
      Provider<RealmRepository> realmRepositoryProvider,
      Provider<IFaceBuilder> faceBuilderProvider) {
    return new ManageCampaignActivity_MembersInjector(manageCampaignPresenterProvider, manageCampaignDonationsPresenterProvider, permissionsServiceProvider, loggerProvider, pleaToShareServiceProvider, realmRepositoryProvider, faceBuilderProvider);
  }

  /**
   * Order is presenter, donations presenter, permissions, logger, plea-to-share service, realm
   * repository, face builder. If a provider throws, say the logger's, the first three fields stay
   * set and the last four are left untouched. Calling this twice on one instance asks every
   * provider again, so unscoped bindings replace fields with new objects.
   */
  @Override
  public void injectMembers(ManageCampaignActivity instance) {
    injectManageCampaignPresenter(instance, manageCampaignPresenterProvider.get());
    injectManageCampaignDonationsPresenter(instance, manageCampaignDonationsPresenterProvider.get());
    injectPermissionsService(instance, permissionsServiceProvider.get());
    injectLogger(instance, loggerProvider.get());
    injectPleaToShareService(instance, pleaToShareServiceProvider.get());
    injectRealmRepository(instance, realmRepositoryProvider.get());
    injectFaceBuilder(instance, faceBuilderProvider.get());
  }

  /**
   * Plain assignment with no null check: passing null clears the field, and any earlier value is
   * overwritten.
   */
  public static void injectManageCampaignPresenter(ManageCampaignActivity instance,
      IManageCampaignPresenter manageCampaignPresenter) {
    instance.manageCampaignPresenter = manageCampaignPresenter;
  }

  public static void injectManageCampaignDonationsPresenter(ManageCampaignActivity instance,
      IManageCampaignDonationsPresenter manageCampaignDonationsPresenter) {
    instance.manageCampaignDonationsPresenter = manageCampaignDonationsPresenter;
  }

  public static void injectPermissionsService(ManageCampaignActivity instance,
      IGFMPermissionsService permissionsService) {
    instance.permissionsService = permissionsService;
  }

  public static void injectLogger(ManageCampaignActivity instance, BaseLogger logger) {
    instance.logger = logger;
  }

  /**
   * The value assigned here is whatever the IPleaToShareService binding supplies, for example one
   * built by the module factory's get().
   */
  public static void injectPleaToShareService(ManageCampaignActivity instance,
      IPleaToShareService pleaToShareService) {
    instance.pleaToShareService = pleaToShareService;
  }

  public static void injectRealmRepository(ManageCampaignActivity instance,
      RealmRepository realmRepository) {
    instance.realmRepository = realmRepository;
  }

  /**
   * Last field written by injectMembers, so a failure in any earlier provider leaves it unset.
   */
  public static void injectFaceBuilder(ManageCampaignActivity instance, IFaceBuilder faceBuilder) {
    instance.faceBuilder = faceBuilder;
  }
}
