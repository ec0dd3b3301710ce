/*
 * Fills the three @Inject fields of ShareFlowActivity from Dagger providers. injectMembers takes
 * one value from each provider in a fixed order (presenter, permissions service, logger) and
 * assigns it through static setters, which can also be called one at a time. The fields are
 * package-visible, so these setters can write them directly.
 */
package com.FennoTro.FennoTro.ia_ui.campaign_creation.share_flow;

import com.FennoTro.FennoTro.services.IGFMPermissionsService;
import com.FennoTro.logging.BaseLogger;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ShareFlowActivity_MembersInjector implements MembersInjector<ShareFlowActivity> {
  /**
   * Providers are stored instead of values, so each injection fetches its own instances.
   */
  private final Provider<IShareFlowPresenter> shareCampaignPresenterProvider;

  private final Provider<IGFMPermissionsService> permissionsServiceProvider;

  private final Provider<BaseLogger> loggerProvider;

  public ShareFlowActivity_MembersInjector(
      Provider<IShareFlowPresenter> shareCampaignPresenterProvider,
      Provider<IGFMPermissionsService> permissionsServiceProvider,
      Provider<BaseLogger> loggerProvider) {
    this.shareCampaignPresenterProvider = shareCampaignPresenterProvider;
    this.permissionsServiceProvider = permissionsServiceProvider;
    this.loggerProvider = loggerProvider;
  }

  public static MembersInjector<ShareFlowActivity> create(
      Provider<IShareFlowPresenter> shareCampaignPresenterProvider,
      Provider<IGFMPermissionsService> permissionsServiceProvider,
      Provider<BaseLogger> loggerProvider) {
    return new ShareFlowActivity_MembersInjector(
        shareCampaignPresenterProvider, permissionsServiceProvider, loggerProvider);
  }

  /**
   * Whether get() returns a new or a scoped instance depends on the binding; calling this twice
   * reassigns all three fields.
   */
  @Override
  public void injectMembers(ShareFlowActivity instance) {
    injectShareCampaignPresenter(
        instance, shareCampaignPresenterProvider.get());
    injectPermissionsService(instance, permissionsServiceProvider.get());
    injectLogger(instance, loggerProvider.get());
  }

  public static void injectShareCampaignPresenter(
      ShareFlowActivity instance, IShareFlowPresenter shareCampaignPresenter) {
    instance.shareCampaignPresenter = shareCampaignPresenter;
  }

  public static void injectPermissionsService(ShareFlowActivity instance, IGFMPermissionsService permissionsService) {
    instance.permissionsService = permissionsService;
  }

  public static void injectLogger(ShareFlowActivity instance, BaseLogger logger) {
    instance.logger = logger;
  }
}
