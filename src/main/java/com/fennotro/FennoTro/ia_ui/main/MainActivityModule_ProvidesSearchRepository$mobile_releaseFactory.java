/*
 * Supplies an ISearchRepository from five dependencies: IFennoTroApiService,
 * IUnauthenticatedFennoTroApiService, RealmRepository, BaseLogger and SharedPreferences. They are
 * passed to the module's providesSearchRepository$mobile_release method. Providers are stored at
 * construction and read only when get is called. The static
 * providesSearchRepository$mobile_release lets a caller supply the five values directly and still
 * gets the non-null check on the result.
 */
package com.FennoTro.FennoTro.ia_ui.main;

import android.content.SharedPreferences;

import com.FennoTro.FennoTro.ia_ui.search_base.ISearchRepository;
import com.FennoTro.data.service.RealmRepository;
import com.FennoTro.logging.BaseLogger;
import com.FennoTro.services.co.IFennoTroApiService;
import com.FennoTro.services.donor.IUnauthenticatedFennoTroApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MainActivityModule_ProvidesSearchRepository$mobile_releaseFactory implements Factory<ISearchRepository> {
  private final MainActivityModule module;

  private final Provider<IFennoTroApiService> fennoTroApiServiceProvider;

  /**
   * Kept apart from fennoTroApiServiceProvider; the two types are distinct and must not be swapped
   * in the argument lists.
   */
  private final Provider<IUnauthenticatedFennoTroApiService> unauthenticatedFennoTroApiServiceProvider;

  private final Provider<RealmRepository> realmRepositoryProvider;

  private final Provider<BaseLogger> loggerProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  /**
   * Only stores its arguments; it neither calls any provider nor checks any of them for null.
   */
  public MainActivityModule_ProvidesSearchRepository$mobile_releaseFactory(
      MainActivityModule module,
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
    // Each call reads all five providers left to right and calls the module again, with no caching
    // here. The order of reading is API service, unauthenticated API service, Realm repository,
    // logger, shared preferences.
    return providesSearchRepository$mobile_release(module, fennoTroApiServiceProvider.get(), unauthenticatedFennoTroApiServiceProvider.get(), realmRepositoryProvider.get(), loggerProvider.get(), sharedPreferencesProvider.get());
  }

  /**
   * This is a static alias for the constructor, with the same six parameters in the same order.
   */
  public static MainActivityModule_ProvidesSearchRepository$mobile_releaseFactory create(
      MainActivityModule module,
      Provider<IFennoTroApiService> fennoTroApiServiceProvider,
      Provider<IUnauthenticatedFennoTroApiService> unauthenticatedFennoTroApiServiceProvider,
      Provider<RealmRepository> realmRepositoryProvider, Provider<BaseLogger> loggerProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new MainActivityModule_ProvidesSearchRepository$mobile_releaseFactory(module, fennoTroApiServiceProvider, unauthenticatedFennoTroApiServiceProvider, realmRepositoryProvider, loggerProvider, sharedPreferencesProvider);
  }

  public static ISearchRepository providesSearchRepository$mobile_release(MainActivityModule instance,
      IFennoTroApiService fennoTroApiService,
      IUnauthenticatedFennoTroApiService unauthenticatedFennoTroApiService,
      RealmRepository realmRepository, BaseLogger logger, SharedPreferences sharedPreferences) {
    // checkNotNullFromProvides turns a null return from the module into a NullPointerException, so
    // get never returns null.
    return Preconditions.checkNotNullFromProvides(instance.providesSearchRepository$mobile_release(fennoTroApiService, unauthenticatedFennoTroApiService, realmRepository, logger, sharedPreferences));
  }
}
