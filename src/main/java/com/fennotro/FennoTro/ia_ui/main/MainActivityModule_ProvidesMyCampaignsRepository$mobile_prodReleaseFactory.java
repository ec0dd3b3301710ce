/*
 * Produces an IMyCampaignsRepository from seven dependencies: the IFennoTroApiService and
 * IUnauthenticatedFennoTroApiService, error handling, the Realm repository, a logger, shared
 * preferences and the DB service. get pulls each one from its provider and forwards them to
 * MainActivityModule.providesMyCampaignsRepository$mobile_prodRelease. create builds the factory,
 * and the static proxy calls the same module method with values the caller has already resolved.
 * Both paths throw a NullPointerException if the module returns null.
 */
package com.FennoTro.FennoTro.ia_ui.main;

import android.content.SharedPreferences;

import com.FennoTro.FennoTro.ia_ui.main.my_campaigns.IMyCampaignsRepository;
import com.FennoTro.data.service.RealmRepository;
import com.FennoTro.logging.BaseLogger;
import com.FennoTro.services.co.IFennoTroApiService;
import com.FennoTro.services.db.IFennoTroDBService;
import com.FennoTro.services.donor.IUnauthenticatedFennoTroApiService;
import com.FennoTro.services.error.IErrorHandlingService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * A {@link Factory} for {@link MainActivityModule#providesMyCampaignsRepository$mobile_prodRelease(IFennoTroApiService, IErrorHandlingService, RealmRepository, BaseLogger, SharedPreferences, IFennoTroDBService, IUnauthenticatedFennoTroApiService)} that injects
 * dependencies into that method.
 */
public final class MainActivityModule_ProvidesMyCampaignsRepository$mobile_prodReleaseFactory implements Factory<IMyCampaignsRepository> {
  /**
   * Target of every provides call. Apart from this module, the factory holds only the seven
   * providers.
   */
  private final MainActivityModule module;

  /**
   * Kept apart from the unauthenticated API service provider because the two have different
   * interface types. Both are resolved and passed on each call.
   */
  private final Provider<IFennoTroApiService> fennoTroApiServiceProvider;

  private final Provider<IErrorHandlingService> errorHandlingServiceProvider;

  private final Provider<RealmRepository> realmRepositoryProvider;

  private final Provider<BaseLogger> loggerProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<IFennoTroDBService> fennoTroDBServiceProvider;

  /**
   * Passed last to the module method, so it is resolved after the other six on each get.
   */
  private final Provider<IUnauthenticatedFennoTroApiService> unauthenticatedFennoTroApiServiceProvider;

  /**
   * All eight references are stored unchecked, and a null one fails only when get first runs.
   */
  public MainActivityModule_ProvidesMyCampaignsRepository$mobile_prodReleaseFactory(
      MainActivityModule module,
      Provider<IFennoTroApiService> fennoTroApiServiceProvider,
      Provider<IErrorHandlingService> errorHandlingServiceProvider,
      Provider<RealmRepository> realmRepositoryProvider,
      Provider<BaseLogger> loggerProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<IFennoTroDBService> fennoTroDBServiceProvider,
      Provider<IUnauthenticatedFennoTroApiService> unauthenticatedFennoTroApiServiceProvider) {
    this.module = module;
    this.fennoTroApiServiceProvider = fennoTroApiServiceProvider;
    this.errorHandlingServiceProvider = errorHandlingServiceProvider;
    this.realmRepositoryProvider = realmRepositoryProvider;
    this.loggerProvider = loggerProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.fennoTroDBServiceProvider = fennoTroDBServiceProvider;
    this.unauthenticatedFennoTroApiServiceProvider = unauthenticatedFennoTroApiServiceProvider;
  }

  @Override
  public IMyCampaignsRepository get() {
    // Every provider is read on every call, in argument order from the API service to the
    // unauthenticated API service. Java evaluates all the arguments before the module method runs,
    // so a provider that throws stops the call before the module is reached.
    return Preconditions.checkNotNull(
        module.providesMyCampaignsRepository$mobile_prodRelease(
            fennoTroApiServiceProvider.get(), errorHandlingServiceProvider.get(), realmRepositoryProvider.get(), loggerProvider.get(), sharedPreferencesProvider.get(), fennoTroDBServiceProvider.get(), unauthenticatedFennoTroApiServiceProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static counterpart of the constructor, taking the same eight arguments in the same order.
   */
  public static MainActivityModule_ProvidesMyCampaignsRepository$mobile_prodReleaseFactory create(
      MainActivityModule module,
      Provider<IFennoTroApiService> fennoTroApiServiceProvider,
      Provider<IErrorHandlingService> errorHandlingServiceProvider,
      Provider<RealmRepository> realmRepositoryProvider,
      Provider<BaseLogger> loggerProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<IFennoTroDBService> fennoTroDBServiceProvider,
      Provider<IUnauthenticatedFennoTroApiService> unauthenticatedFennoTroApiServiceProvider) {
    return new MainActivityModule_ProvidesMyCampaignsRepository$mobile_prodReleaseFactory(
        module, fennoTroApiServiceProvider, errorHandlingServiceProvider, realmRepositoryProvider, loggerProvider, sharedPreferencesProvider, fennoTroDBServiceProvider, unauthenticatedFennoTroApiServiceProvider);
  }

  /**
   * Proxies {@link MainActivityModule#providesMyCampaignsRepository$mobile_prodRelease(IFennoTroApiService, IErrorHandlingService, RealmRepository, BaseLogger, SharedPreferences, IFennoTroDBService, IUnauthenticatedFennoTroApiService)}.
   */
  public static IMyCampaignsRepository proxyProvidesMyCampaignsRepository$mobile_prodRelease(
      MainActivityModule instance,
      IFennoTroApiService fennoTroApiService,
      IErrorHandlingService errorHandlingService,
      RealmRepository realmRepository,
      BaseLogger logger,
      SharedPreferences sharedPreferences,
      IFennoTroDBService fennoTroDBService,
      IUnauthenticatedFennoTroApiService unauthenticatedFennoTroApiService) {
    // The caller supplies the seven values directly, so no provider is consulted. The non-null
    // check matches get.
    return Preconditions.checkNotNull(instance.providesMyCampaignsRepository$mobile_prodRelease(fennoTroApiService, errorHandlingService, realmRepository, logger, sharedPreferences, fennoTroDBService, unauthenticatedFennoTroApiService), "Cannot return null from a non-@Nullable @Provides method");
  }
}
