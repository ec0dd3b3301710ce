/*
 * Supplies an IMyCampaignsPresenter by passing six resolved dependencies to the matching
 * MainActivityModule method: error handling, the Realm repository, a logger, shared preferences,
 * the share-config service and the my-campaigns repository. Construction only records the
 * providers. Each get resolves all six and calls the module anew, while the static proxy does the
 * same from values the caller already holds. In both paths a null presenter from the module
 * becomes a NullPointerException, so callers never receive null from this class.
 */
package com.FennoTro.FennoTro.ia_ui.main;

import android.content.SharedPreferences;

import com.FennoTro.FennoTro.ia_ui.main.my_campaigns.IMyCampaignsPresenter;
import com.FennoTro.FennoTro.ia_ui.main.my_campaigns.IMyCampaignsRepository;
import com.FennoTro.FennoTro.services.IShareConfigService;
import com.FennoTro.data.service.RealmRepository;
import com.FennoTro.logging.BaseLogger;
import com.FennoTro.services.error.IErrorHandlingService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * A {@link Factory} for {@link MainActivityModule#providesMyCampaignActivityPresenter$mobile_prodRelease(IErrorHandlingService, RealmRepository, BaseLogger, SharedPreferences, IShareConfigService, IMyCampaignsRepository)} that injects
 * dependencies into that method.
 */
public final class MainActivityModule_ProvidesMyCampaignActivityPresenter$mobile_prodReleaseFactory implements Factory<IMyCampaignsPresenter> {
  /**
   * Module instance whose provides method builds the presenter. The same instance serves every get
   * call on this factory.
   */
  private final MainActivityModule module;

  private final Provider<IErrorHandlingService> errorHandlingServiceProvider;

  private final Provider<RealmRepository> realmRepositoryProvider;

  private final Provider<BaseLogger> loggerProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<IShareConfigService> shareConfigServiceProvider;

  /**
   * Passed last to the module method, so on each get it is resolved after the other five
   * providers.
   */
  private final Provider<IMyCampaignsRepository> myCampaignsRepositoryProvider;

  /**
   * No argument is checked here, so a null provider surfaces only at the first get.
   */
  public MainActivityModule_ProvidesMyCampaignActivityPresenter$mobile_prodReleaseFactory(
      MainActivityModule module,
      Provider<IErrorHandlingService> errorHandlingServiceProvider,
      Provider<RealmRepository> realmRepositoryProvider,
      Provider<BaseLogger> loggerProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<IShareConfigService> shareConfigServiceProvider,
      Provider<IMyCampaignsRepository> myCampaignsRepositoryProvider) {
    this.module = module;
    this.errorHandlingServiceProvider = errorHandlingServiceProvider;
    this.realmRepositoryProvider = realmRepositoryProvider;
    this.loggerProvider = loggerProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.shareConfigServiceProvider = shareConfigServiceProvider;
    this.myCampaignsRepositoryProvider = myCampaignsRepositoryProvider;
  }

  @Override
  public IMyCampaignsPresenter get() {
    // Six provider lookups run in argument order, then the module call. Nothing is cached, so two
    // get calls mean twelve lookups and two calls to the module method. Whether those calls return
    // the same presenter is up to the module.
    return Preconditions.checkNotNull(
        module.providesMyCampaignActivityPresenter$mobile_prodRelease(
            errorHandlingServiceProvider.get(), realmRepositoryProvider.get(), loggerProvider.get(), sharedPreferencesProvider.get(), shareConfigServiceProvider.get(), myCampaignsRepositoryProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static counterpart of the constructor, taking the same seven arguments in the same order.
   */
  public static MainActivityModule_ProvidesMyCampaignActivityPresenter$mobile_prodReleaseFactory create(
      MainActivityModule module,
      Provider<IErrorHandlingService> errorHandlingServiceProvider,
      Provider<RealmRepository> realmRepositoryProvider,
      Provider<BaseLogger> loggerProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<IShareConfigService> shareConfigServiceProvider,
      Provider<IMyCampaignsRepository> myCampaignsRepositoryProvider) {
    return new MainActivityModule_ProvidesMyCampaignActivityPresenter$mobile_prodReleaseFactory(
        module, errorHandlingServiceProvider, realmRepositoryProvider, loggerProvider, sharedPreferencesProvider, shareConfigServiceProvider, myCampaignsRepositoryProvider);
  }

  /**
   * Proxies {@link MainActivityModule#providesMyCampaignActivityPresenter$mobile_prodRelease(IErrorHandlingService, RealmRepository, BaseLogger, SharedPreferences, IShareConfigService, IMyCampaignsRepository)}.
   */
  public static IMyCampaignsPresenter proxyProvidesMyCampaignActivityPresenter$mobile_prodRelease(
      MainActivityModule instance,
      IErrorHandlingService errorHandlingService,
      RealmRepository realmRepository,
      BaseLogger logger,
      SharedPreferences sharedPreferences,
      IShareConfigService shareConfigService,
      IMyCampaignsRepository myCampaignsRepository) {
    // Bypasses the providers entirely, so the caller must supply all six arguments. The result
    // gets the same non-null check as in get.
    return Preconditions.checkNotNull(instance.providesMyCampaignActivityPresenter$mobile_prodRelease(errorHandlingService, realmRepository, logger, sharedPreferences, shareConfigService, myCampaignsRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
