/*
 * Dagger factory for the comments tab presenter. get() asks each of the four providers for its
 * value at call time. It passes them, with the module, to the static
 * provideManageCampaignCommentsPresenter, which calls the module method and checks the result. The
 * factory caches nothing, so each get() builds a new presenter, and keeping one per activity is
 * left to whoever wraps it.
 */
package com.FennoTro.FennoTro.ia_ui.manage_campaign.feeds;

import com.FennoTro.FennoTro.ia_ui.manage_campaign.feeds.tabs.comments.IManageCampaignCommentsPresenter;
import com.FennoTro.data.service.RealmRepository;
import com.FennoTro.logging.BaseLogger;
import com.FennoTro.services.co.IFennoTroApiService;
import com.FennoTro.services.error.IErrorHandlingService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FeedsActivityModule_ProvideManageCampaignCommentsPresenterFactory
    implements Factory<IManageCampaignCommentsPresenter> {
  /**
   * Holds the activity that the presenter is built around.
   */
  private final FeedsActivityModule module;

  private final Provider<IFennoTroApiService> fennoTroApiServiceProvider;

  private final Provider<RealmRepository> realmRepositoryProvider;

  private final Provider<IErrorHandlingService> errorHandlingServiceProvider;

  private final Provider<BaseLogger> loggerProvider;

  public FeedsActivityModule_ProvideManageCampaignCommentsPresenterFactory(
      FeedsActivityModule module,
      Provider<IFennoTroApiService> fennoTroApiServiceProvider,
      Provider<RealmRepository> realmRepositoryProvider,
      Provider<IErrorHandlingService> errorHandlingServiceProvider,
      Provider<BaseLogger> loggerProvider) {
    this.module = module;
    this.fennoTroApiServiceProvider = fennoTroApiServiceProvider;
    this.realmRepositoryProvider = realmRepositoryProvider;
    this.errorHandlingServiceProvider = errorHandlingServiceProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public IManageCampaignCommentsPresenter get() {
    return provideManageCampaignCommentsPresenter(module, fennoTroApiServiceProvider.get(), realmRepositoryProvider.get(), errorHandlingServiceProvider.get(), loggerProvider.get());
  }

  /**
   * Only wraps the arguments; no provider is queried until get().
   */
  public static FeedsActivityModule_ProvideManageCampaignCommentsPresenterFactory create(
      FeedsActivityModule module,
      Provider<IFennoTroApiService> fennoTroApiServiceProvider,
      Provider<RealmRepository> realmRepositoryProvider,
      Provider<IErrorHandlingService> errorHandlingServiceProvider,
      Provider<BaseLogger> loggerProvider) {
    return new FeedsActivityModule_ProvideManageCampaignCommentsPresenterFactory(module, fennoTroApiServiceProvider, realmRepositoryProvider, errorHandlingServiceProvider, loggerProvider);
  }

  /**
   * Usable without a factory instance. Preconditions.checkNotNullFromProvides throws
   * NullPointerException if the module method returns null and otherwise returns the presenter
   * unchanged.
   */
  public static IManageCampaignCommentsPresenter provideManageCampaignCommentsPresenter(
      FeedsActivityModule instance,
      IFennoTroApiService fennoTroApiService,
      RealmRepository realmRepository,
      IErrorHandlingService errorHandlingService,
      BaseLogger logger) {
    return Preconditions.checkNotNullFromProvides(instance.provideManageCampaignCommentsPresenter(fennoTroApiService, realmRepository, errorHandlingService, logger));
  }
}
