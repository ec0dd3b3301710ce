/*
 * Fills three fields of a MyCampaignsFragment: the presenter, the Realm repository and the logger.
 * injectMembers resolves each provider and assigns the value through the static inject methods,
 * which can also be called alone to set a single field.
 */
package com.FennoTro.FennoTro.ia_ui.main.my_campaigns;

import com.FennoTro.data.service.RealmRepository;
import com.FennoTro.logging.BaseLogger;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyCampaignsFragment_MembersInjector implements MembersInjector<MyCampaignsFragment> {
  private final Provider<IMyCampaignsPresenter> campaignsPresenterProvider;

  private final Provider<RealmRepository> realmRepositoryProvider;

  private final Provider<BaseLogger> loggerProvider;

  public MyCampaignsFragment_MembersInjector(
      Provider<IMyCampaignsPresenter> campaignsPresenterProvider,
      Provider<RealmRepository> realmRepositoryProvider,
      Provider<BaseLogger> loggerProvider) {
    this.campaignsPresenterProvider = campaignsPresenterProvider;
    this.realmRepositoryProvider = realmRepositoryProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public void injectMembers(MyCampaignsFragment instance) {
    // Fields are set presenter first, then repository, then logger. A repeat call resolves each
    // provider again and overwrites the earlier values.
    injectCampaignsPresenter(instance, campaignsPresenterProvider.get());
    injectRealmRepository(instance, realmRepositoryProvider.get());
    injectLogger(instance, loggerProvider.get());
  }

  public static MembersInjector<MyCampaignsFragment> create(
      Provider<IMyCampaignsPresenter> campaignsPresenterProvider,
      Provider<RealmRepository> realmRepositoryProvider,
      Provider<BaseLogger> loggerProvider) {
    return new MyCampaignsFragment_MembersInjector(
        campaignsPresenterProvider, realmRepositoryProvider, loggerProvider);
  }

  /**
   * Assigns the field directly, so campaignsPresenter must be accessible from this package. The
   * value is stored as given, including null.
   */
  public static void injectCampaignsPresenter(
      MyCampaignsFragment instance, IMyCampaignsPresenter campaignsPresenter) {
    instance.campaignsPresenter = campaignsPresenter;
  }

  public static void injectRealmRepository(
      MyCampaignsFragment instance, RealmRepository realmRepository) {
    instance.realmRepository = realmRepository;
  }

  public static void injectLogger(
      MyCampaignsFragment instance, BaseLogger logger) {
    instance.logger = logger;
  }
}
