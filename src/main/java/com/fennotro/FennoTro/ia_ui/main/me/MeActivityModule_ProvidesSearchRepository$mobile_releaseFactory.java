/*
 * Supplies the search repository for the Me screen. It gathers two API service flavours (the
 * regular one and the unauthenticated one), plus the Realm repository, logger and shared
 * preferences, and gives them to MeActivityModule's provider method. get() resolves all five
 * providers on every call and routes them through the static helper. The helper calls the module
 * and throws if the result is null. Because both API services are passed in, the repository can
 * use either one; this class does not choose between them.
 */
package com.FennoTro.FennoTro.ia_ui.main.me;

import android.content.SharedPreferences;

import com.FennoTro.FennoTro.ia_ui.search_base.ISearchRepository;
import com.FennoTro.data.service.RealmRepository;
import com.FennoTro.logging.BaseLogger;
import com.FennoTro.services.co.IFennoTroApiService;
import com.FennoTro.services.donor.IUnauthenticatedFennoTroApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MeActivityModule_ProvidesSearchRepository$mobile_releaseFactory
    implements Factory<ISearchRepository> {
  private final MeActivityModule module;

  private final Provider<IFennoTroApiService> fennoTroApiServiceProvider;

  /**
   * Kept apart from fennoTroApiServiceProvider. The two are separate types, so each resolves to
   * its own binding.
   */
  private final Provider<IUnauthenticatedFennoTroApiService> unauthenticatedFennoTroApiServiceProvider;

  private final Provider<RealmRepository> realmRepositoryProvider;

  private final Provider<BaseLogger> loggerProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public MeActivityModule_ProvidesSearchRepository$mobile_releaseFactory(
      MeActivityModule module,
      Provider<IFennoTroApiService> fennoTroApiServiceProvider,
      Provider<IUnauthenticatedFennoTroApiService> unauthenticatedFennoTroApiServiceProvider,
      Provider<RealmRepository> realmRepositoryProvider,
      Provider<BaseLogger> loggerProvider,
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
    // Providers are resolved in the module method's parameter order; swapping the two API
    // providers would not compile, because their types differ.
    return providesSearchRepository$mobile_release(
        module,
        fennoTroApiServiceProvider.get(),
        unauthenticatedFennoTroApiServiceProvider.get(),
        realmRepositoryProvider.get(),
        loggerProvider.get(),
        sharedPreferencesProvider.get());
  }

  public static MeActivityModule_ProvidesSearchRepository$mobile_releaseFactory create(
      MeActivityModule module,
      Provider<IFennoTroApiService> fennoTroApiServiceProvider,
      Provider<IUnauthenticatedFennoTroApiService> unauthenticatedFennoTroApiServiceProvider,
      Provider<RealmRepository> realmRepositoryProvider,
      Provider<BaseLogger> loggerProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new MeActivityModule_ProvidesSearchRepository$mobile_releaseFactory(
        module,
        fennoTroApiServiceProvider,
        unauthenticatedFennoTroApiServiceProvider,
        realmRepositoryProvider,
        loggerProvider,
        sharedPreferencesProvider);
  }

  /**
   * Can be called directly with ready-made dependencies, without providers, for example when the
   * module's result is needed outside the graph.
   */
  public static ISearchRepository providesSearchRepository$mobile_release(
      MeActivityModule instance,
      IFennoTroApiService fennoTroApiService,
      IUnauthenticatedFennoTroApiService unauthenticatedFennoTroApiService,
      RealmRepository realmRepository,
      BaseLogger logger,
      SharedPreferences sharedPreferences) {
    // A null repository from the module becomes a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(
        instance.providesSearchRepository$mobile_release(fennoTroApiService, unauthenticatedFennoTroApiService, realmRepository, logger, sharedPreferences));
  }
}
