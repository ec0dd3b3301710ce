/*
 * Supplies an ISearchRepository by passing two API clients, an IFennoTroApiService and an
 * IUnauthenticatedFennoTroApiService, to NativeSearchModule. A Realm repository, a logger and
 * shared preferences go along with them. The unauthenticated client is of the type that the
 * rest-client factory in this package produces. As with the other factories here, providers are
 * stored and resolved only inside get(), and the result is null-checked before it is returned.
 */
package com.FennoTro.FennoTro.ia_ui.native_search;

import android.content.SharedPreferences;

import com.FennoTro.FennoTro.ia_ui.search_base.ISearchRepository;
import com.FennoTro.data.service.RealmRepository;
import com.FennoTro.logging.BaseLogger;
import com.FennoTro.services.co.IFennoTroApiService;
import com.FennoTro.services.donor.IUnauthenticatedFennoTroApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NativeSearchModule_ProvidesSearchRepository$mobile_releaseFactory implements Factory<ISearchRepository> {
  private final NativeSearchModule module;

  /**
   * Provider for the first API client argument; it is always passed ahead of the unauthenticated
   * one below.
   */
  private final Provider<IFennoTroApiService> fennoTroApiServiceProvider;

  /**
   * This is a separate type from IFennoTroApiService, so the two services cannot be passed in each
   * other's place.
   */
  private final Provider<IUnauthenticatedFennoTroApiService> unauthenticatedFennoTroApiServiceProvider;

  private final Provider<RealmRepository> realmRepositoryProvider;

  private final Provider<BaseLogger> loggerProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  /**
   * Stores providers only; no dependency is created until get() runs.
   */
  public NativeSearchModule_ProvidesSearchRepository$mobile_releaseFactory(NativeSearchModule module,
      Provider<IFennoTroApiService> fennoTroApiServiceProvider,
      Provider<IUnauthenticatedFennoTroApiService> unauthenticatedFennoTroApiServiceProvider,
      Provider<RealmRepository> realmRepositoryProvider, Provider<BaseLogger> loggerProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.module = module;
    this.fennoTroApiServiceProvider = fennoTroApiServiceProvider;
    this.unauthenticatedFennoTroApiServiceProvider = unauthenticatedFennoTroApiServiceProvider;
    this.realmRepositoryProvider = realmRepositoryProvider;
    this.loggerProvider = loggerProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public ISearchRepository get() {
    // The two API clients go first, IFennoTroApiService and then the unauthenticated one, matching
    // the module method. Every provider is asked once per call.
    return providesSearchRepository$mobile_release(module, fennoTroApiServiceProvider.get(), unauthenticatedFennoTroApiServiceProvider.get(), realmRepositoryProvider.get(), loggerProvider.get(), sharedPreferencesProvider.get());
  }

  public static NativeSearchModule_ProvidesSearchRepository$mobile_releaseFactory create(
      NativeSearchModule module,
      Provider<IFennoTroApiService> fennoTroApiServiceProvider,
      Provider<IUnauthenticatedFennoTroApiService> unauthenticatedFennoTroApiServiceProvider,
      Provider<RealmRepository> realmRepositoryProvider, Provider<BaseLogger> loggerProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new NativeSearchModule_ProvidesSearchRepository$mobile_releaseFactory(module, fennoTroApiServiceProvider, unauthenticatedFennoTroApiServiceProvider, realmRepositoryProvider, loggerProvider, sharedPreferencesProvider);
  }

  /**
   * A null from the module becomes a NullPointerException, so neither get() nor this method ever
   * returns a null repository.
   */
  public static ISearchRepository providesSearchRepository$mobile_release(NativeSearchModule instance,
      IFennoTroApiService fennoTroApiService,
      IUnauthenticatedFennoTroApiService unauthenticatedFennoTroApiService,
      RealmRepository realmRepository, BaseLogger logger, SharedPreferences sharedPreferences) {
    return Preconditions.checkNotNullFromProvides(instance.providesSearchRepository$mobile_release(fennoTroApiService, unauthenticatedFennoTroApiService, realmRepository, logger, sharedPreferences));
  }
}
