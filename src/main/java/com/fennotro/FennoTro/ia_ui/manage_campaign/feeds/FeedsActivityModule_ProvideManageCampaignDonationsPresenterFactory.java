package com.FennoTro.FennoTro.ia_ui.manage_campaign.feeds;

import android.content.SharedPreferences;

import com.FennoTro.FennoTro.ia_ui.manage_campaign.feeds.tabs.donations.IManageCampaignDonationsPresenter;
import com.FennoTro.FennoTro.ui.file_writer.IFileHandler;
import com.FennoTro.data.service.RealmRepository;
import com.FennoTro.logging.BaseLogger;
import com.FennoTro.services.co.IFennoTroApiService;
import com.FennoTro.services.error.IErrorHandlingService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger factory for the donations tab presenter, shaped like the comments one but with six
 * providers, including shared preferences and the file handler. get() resolves them in constructor
 * order on every call. It hands them, with the module, to the static method, which runs the module
 * method and rejects a null result. Nothing is cached here, so each get() yields a fresh
 * presenter.
 */
public final class FeedsActivityModule_ProvideManageCampaignDonationsPresenterFactory
    implements Factory<IManageCampaignDonationsPresenter> {
  private final FeedsActivityModule module;

  private final Provider<IFennoTroApiService> fennoTroApiServiceProvider;

  private final Provider<RealmRepository> realmRepositoryProvider;

  private final Provider<IErrorHandlingService> errorHandlingServiceProvider;

  /**
   * Resolved on every get() like the others, so the component needs a SharedPreferences binding
   * for this factory to work.
   */
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<BaseLogger> loggerProvider;

  /**
   * Through this provider the presenter gets the file handler built by
   * FeedsActivityModule.providesFileHandler.
   */
  private final Provider<IFileHandler> fileHandlerProvider;

  public FeedsActivityModule_ProvideManageCampaignDonationsPresenterFactory(
      FeedsActivityModule module,
      Provider<IFennoTroApiService> fennoTroApiServiceProvider,
      Provider<RealmRepository> realmRepositoryProvider,
      Provider<IErrorHandlingService> errorHandlingServiceProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<BaseLogger> loggerProvider,
      Provider<IFileHandler> fileHandlerProvider) {
    this.module = module;
    this.fennoTroApiServiceProvider = fennoTroApiServiceProvider;
    this.realmRepositoryProvider = realmRepositoryProvider;
    this.errorHandlingServiceProvider = errorHandlingServiceProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.loggerProvider = loggerProvider;
    this.fileHandlerProvider = fileHandlerProvider;
  }

  /**
   * Each call queries every provider again; for example, two calls query the logger provider twice
   * and build two presenters.
   */
  @Override
  public IManageCampaignDonationsPresenter get() {
    return provideManageCampaignDonationsPresenter(module, fennoTroApiServiceProvider.get(), realmRepositoryProvider.get(), errorHandlingServiceProvider.get(), sharedPreferencesProvider.get(), loggerProvider.get(), fileHandlerProvider.get());
  }

  public static FeedsActivityModule_ProvideManageCampaignDonationsPresenterFactory create(
      FeedsActivityModule module,
      Provider<IFennoTroApiService> fennoTroApiServiceProvider,
      Provider<RealmRepository> realmRepositoryProvider,
      Provider<IErrorHandlingService> errorHandlingServiceProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<BaseLogger> loggerProvider,
      Provider<IFileHandler> fileHandlerProvider) {
    return new FeedsActivityModule_ProvideManageCampaignDonationsPresenterFactory(module, fennoTroApiServiceProvider, realmRepositoryProvider, errorHandlingServiceProvider, sharedPreferencesProvider, loggerProvider, fileHandlerProvider);
  }

  /**
   * Static entry point for callers that already hold the values; checkNotNullFromProvides throws
   * NullPointerException if the module returns null.
   */
  public static IManageCampaignDonationsPresenter provideManageCampaignDonationsPresenter(
      FeedsActivityModule instance,
      IFennoTroApiService fennoTroApiService,
      RealmRepository realmRepository,
      IErrorHandlingService errorHandlingService,
      SharedPreferences sharedPreferences,
      BaseLogger logger,
      IFileHandler fileHandler) {
    return Preconditions.checkNotNullFromProvides(instance.provideManageCampaignDonationsPresenter(fennoTroApiService, realmRepository, errorHandlingService, sharedPreferences, logger, fileHandler));
  }
}
