/*
 * Fills the four @Inject fields of CampaignCreationCompleteActivity from Dagger providers.
 * injectMembers asks each provider for a value in a fixed order (presenter, plea-to-share service,
 * permissions service, logger) and writes it straight into the package-visible field. The static
 * inject methods let a caller set a single field on its own. Provider.get() is called on each
 * injection, so whether two activities share an object depends on how the provider is scoped.
 */
package com.FennoTro.FennoTro.ui.campaign.edit;

import com.FennoTro.FennoTro.services.IGFMPermissionsService;
import com.FennoTro.FennoTro.services.video.IPleaToShareService;
import com.FennoTro.logging.BaseLogger;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CampaignCreationCompleteActivity_MembersInjector
    implements MembersInjector<CampaignCreationCompleteActivity> {
  /**
   * The providers are stored, not resolved, at construction; values are fetched only when
   * injectMembers runs.
   */
  private final Provider<ICampaignCreationCompletePresenter> editCampaignPresenterProvider;

  private final Provider<IPleaToShareService> pleaToShareServiceProvider;

  private final Provider<IGFMPermissionsService> permissionsServiceProvider;

  private final Provider<BaseLogger> loggerProvider;

  public CampaignCreationCompleteActivity_MembersInjector(
      Provider<ICampaignCreationCompletePresenter> editCampaignPresenterProvider,
      Provider<IPleaToShareService> pleaToShareServiceProvider,
      Provider<IGFMPermissionsService> permissionsServiceProvider,
      Provider<BaseLogger> loggerProvider) {
    this.editCampaignPresenterProvider = editCampaignPresenterProvider;
    this.pleaToShareServiceProvider = pleaToShareServiceProvider;
    this.permissionsServiceProvider = permissionsServiceProvider;
    this.loggerProvider = loggerProvider;
  }

  public static MembersInjector<CampaignCreationCompleteActivity> create(
      Provider<ICampaignCreationCompletePresenter> editCampaignPresenterProvider,
      Provider<IPleaToShareService> pleaToShareServiceProvider,
      Provider<IGFMPermissionsService> permissionsServiceProvider,
      Provider<BaseLogger> loggerProvider) {
    return new CampaignCreationCompleteActivity_MembersInjector(
        editCampaignPresenterProvider,
        pleaToShareServiceProvider,
        permissionsServiceProvider,
        loggerProvider);
  }

  @Override
  public void injectMembers(CampaignCreationCompleteActivity instance) {
    // Fields are assigned one after another, so a provider that throws leaves the later fields
    // unset.
    injectEditCampaignPresenter(instance, editCampaignPresenterProvider.get());
    injectPleaToShareService(instance, pleaToShareServiceProvider.get());
    injectPermissionsService(instance, permissionsServiceProvider.get());
    injectLogger(instance, loggerProvider.get());
  }

  public static void injectEditCampaignPresenter(
      CampaignCreationCompleteActivity instance,
      ICampaignCreationCompletePresenter editCampaignPresenter) {
    // A direct field write, which works only because the activity's injected fields are not
    // private and this class is in the same package.
    instance.editCampaignPresenter = editCampaignPresenter;
  }

  public static void injectPleaToShareService(
      CampaignCreationCompleteActivity instance, IPleaToShareService pleaToShareService) {
    instance.pleaToShareService = pleaToShareService;
  }

  public static void injectPermissionsService(
      CampaignCreationCompleteActivity instance, IGFMPermissionsService permissionsService) {
    instance.permissionsService = permissionsService;
  }

  public static void injectLogger(CampaignCreationCompleteActivity instance, BaseLogger logger) {
    instance.logger = logger;
  }
}
