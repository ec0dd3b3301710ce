/*
 * Fills four package-visible fields of CampaignTipsActivity from providers: the tips presenter,
 * the plea-to-share service, the logger and the permissions service. injectMembers pulls one value
 * from each provider and assigns the fields in that order. The static inject methods each set a
 * single field and need no provider. Fields are assigned directly, so they must stay non-private.
 */
package com.FennoTro.FennoTro.ia_ui.manage_campaign.tips;

import com.FennoTro.FennoTro.services.IGFMPermissionsService;
import com.FennoTro.FennoTro.services.video.IPleaToShareService;
import com.FennoTro.logging.BaseLogger;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CampaignTipsActivity_MembersInjector implements MembersInjector<CampaignTipsActivity> {
  /**
   * Provider for the presenter, normally backed by the presenter factory in this package.
   */
  private final Provider<ICampaignTipsPresenter> campaignTipsPresenterProvider;

  private final Provider<IPleaToShareService> pleaToShareServiceProvider;

  private final Provider<BaseLogger> loggerProvider;

  private final Provider<IGFMPermissionsService> gfmPermissionsServiceProvider;

  /**
   * Stores the four providers; none is called until injectMembers.
   */
  public CampaignTipsActivity_MembersInjector(
      Provider<ICampaignTipsPresenter> campaignTipsPresenterProvider,
      Provider<IPleaToShareService> pleaToShareServiceProvider,
      Provider<BaseLogger> loggerProvider,
      Provider<IGFMPermissionsService> gfmPermissionsServiceProvider) {
    this.campaignTipsPresenterProvider = campaignTipsPresenterProvider;
    this.pleaToShareServiceProvider = pleaToShareServiceProvider;
    this.loggerProvider = loggerProvider;
    this.gfmPermissionsServiceProvider = gfmPermissionsServiceProvider;
  }

  public static MembersInjector<CampaignTipsActivity> create(
      Provider<ICampaignTipsPresenter> campaignTipsPresenterProvider,
      Provider<IPleaToShareService> pleaToShareServiceProvider,
      Provider<BaseLogger> loggerProvider,
      Provider<IGFMPermissionsService> gfmPermissionsServiceProvider) {
    return new CampaignTipsActivity_MembersInjector(campaignTipsPresenterProvider, pleaToShareServiceProvider, loggerProvider, gfmPermissionsServiceProvider);
  }

  @Override
  public void injectMembers(CampaignTipsActivity instance) {
    // Each call resolves every provider afresh, so calling injectMembers twice replaces all four
    // fields with whatever the providers return at that time.
    injectCampaignTipsPresenter(instance, campaignTipsPresenterProvider.get());
    injectPleaToShareService(instance, pleaToShareServiceProvider.get());
    injectLogger(instance, loggerProvider.get());
    injectGfmPermissionsService(instance, gfmPermissionsServiceProvider.get());
  }

  public static void injectCampaignTipsPresenter(CampaignTipsActivity instance,
      ICampaignTipsPresenter campaignTipsPresenter) {
    // Plain assignment with no null check, so a null argument leaves the field null.
    instance.campaignTipsPresenter = campaignTipsPresenter;
  }

  public static void injectPleaToShareService(CampaignTipsActivity instance,
      IPleaToShareService pleaToShareService) {
    instance.pleaToShareService = pleaToShareService;
  }

  public static void injectLogger(CampaignTipsActivity instance, BaseLogger logger) {
    instance.logger = logger;
  }

  public static void injectGfmPermissionsService(CampaignTipsActivity instance,
      IGFMPermissionsService gfmPermissionsService) {
    instance.gfmPermissionsService = gfmPermissionsService;
  }
}
