/*
 * Supplies an IUnauthenticatedFennoTroApiService by handing seven dependencies to
 * NativeSearchModule: a Retrofit provider, an async factory, a Realm instance, error handling, a
 * logger, shared preferences and an Algolia search provider. Like the other factories here, it
 * keeps providers and resolves each of them once per get() call. It then null-checks the module's
 * result. The static create and provides methods let callers build either the factory or the
 * client directly.
 */
package com.FennoTro.FennoTro.ia_ui.native_search;

import android.content.SharedPreferences;

import com.FennoTro.logging.BaseLogger;
import com.FennoTro.search.IAlgoliaSearchProvider;
import com.FennoTro.services.api.config.IRetrofitProvider;
import com.FennoTro.services.async.IAsyncFactory;
import com.FennoTro.services.donor.IUnauthenticatedFennoTroApiService;
import com.FennoTro.services.error.IErrorHandlingService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.realm.Realm;

import javax.inject.Provider;

public final class NativeSearchModule_ProvidesUnauthenticatedFennoTroApiRestClient$mobile_releaseFactory implements Factory<IUnauthenticatedFennoTroApiService> {
  private final NativeSearchModule module;

  /**
   * This is a Dagger Provider of an IRetrofitProvider; get() calls it once to obtain the
   * IRetrofitProvider the module receives.
   */
  private final Provider<IRetrofitProvider> retrofitProvider;

  private final Provider<IAsyncFactory> asyncFactoryProvider;

  /**
   * A Realm is taken from this provider on each get() and passed straight to the module.
   */
  private final Provider<Realm> realmProvider;

  private final Provider<IErrorHandlingService> errorHandlingServiceProvider;

  private final Provider<BaseLogger> loggerProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  /**
   * The field is named algoliaSearchProvider but holds a Provider of IAlgoliaSearchProvider; it is
   * the last argument in every signature here.
   */
  private final Provider<IAlgoliaSearchProvider> algoliaSearchProvider;

  public NativeSearchModule_ProvidesUnauthenticatedFennoTroApiRestClient$mobile_releaseFactory(
      NativeSearchModule module, Provider<IRetrofitProvider> retrofitProvider,
      Provider<IAsyncFactory> asyncFactoryProvider, Provider<Realm> realmProvider,
      Provider<IErrorHandlingService> errorHandlingServiceProvider,
      Provider<BaseLogger> loggerProvider, Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<IAlgoliaSearchProvider> algoliaSearchProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
    this.asyncFactoryProvider = asyncFactoryProvider;
    this.realmProvider = realmProvider;
    this.errorHandlingServiceProvider = errorHandlingServiceProvider;
    this.loggerProvider = loggerProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.algoliaSearchProvider = algoliaSearchProvider;
  }

  @Override
  public IUnauthenticatedFennoTroApiService get() {
    // The argument order follows the module method: Retrofit, async factory, Realm, error
    // handling, logger, preferences, Algolia.
    return providesUnauthenticatedFennoTroApiRestClient$mobile_release(module, retrofitProvider.get(), asyncFactoryProvider.get(), realmProvider.get(), errorHandlingServiceProvider.get(), loggerProvider.get(), sharedPreferencesProvider.get(), algoliaSearchProvider.get());
  }

  public static NativeSearchModule_ProvidesUnauthenticatedFennoTroApiRestClient$mobile_releaseFactory create(
      NativeSearchModule module, Provider<IRetrofitProvider> retrofitProvider,
      Provider<IAsyncFactory> asyncFactoryProvider, Provider<Realm> realmProvider,
      Provider<IErrorHandlingService> errorHandlingServiceProvider,
      Provider<BaseLogger> loggerProvider, Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<IAlgoliaSearchProvider> algoliaSearchProvider) {
    return new NativeSearchModule_ProvidesUnauthenticatedFennoTroApiRestClient$mobile_releaseFactory(module, retrofitProvider, asyncFactoryProvider, realmProvider, errorHandlingServiceProvider, loggerProvider, sharedPreferencesProvider, algoliaSearchProvider);
  }

  /**
   * Shared null-checking path: a null client from the module throws a NullPointerException instead
   * of being returned.
   */
  public static IUnauthenticatedFennoTroApiService providesUnauthenticatedFennoTroApiRestClient$mobile_release(
      NativeSearchModule instance, IRetrofitProvider retrofitProvider,
      IAsyncFactory asyncFactory, Realm realm, IErrorHandlingService errorHandlingService,
      BaseLogger logger, SharedPreferences sharedPreferences,
      IAlgoliaSearchProvider algoliaSearchProvider) {
    return Preconditions.checkNotNullFromProvides(instance.providesUnauthenticatedFennoTroApiRestClient$mobile_release(retrofitProvider, asyncFactory, realm, errorHandlingService, logger, sharedPreferences, algoliaSearchProvider));
  }
}
