/*
 * Wires CampaignPageModule's unauthenticated REST client method into the dependency graph as a
 * Factory. Construction only stores the module and the providers, and create() builds the same
 * object as the constructor. The work happens when get() fetches each value and hands them to the
 * static helper, which calls the module and requires a non-null result.
 */
package com.FennoTro.FennoTro.ia_ui.native_campaign;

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

/**
 * Supplies the IUnauthenticatedFennoTroApiService from seven dependencies, including a Realm and a
 * search provider. Each get() resolves every provider and calls the module again, so two calls may
 * produce clients holding different Realm instances, depending on how the Realm provider is
 * scoped.
 */
public final class CampaignPageModule_ProvidesUnauthenticatedFennoTroApiRestClient$mobile_releaseFactory implements Factory<IUnauthenticatedFennoTroApiService> {
  private final CampaignPageModule module;

  private final Provider<IRetrofitProvider> retrofitProvider;

  private final Provider<IAsyncFactory> asyncFactoryProvider;

  /**
   * The factory only passes the Realm along and never closes it, so the Realm's lifetime stays
   * with whatever supplied it.
   */
  private final Provider<Realm> realmProvider;

  private final Provider<IErrorHandlingService> errorHandlingServiceProvider;

  private final Provider<BaseLogger> loggerProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  /**
   * Although it is named without the usual Provider suffix, this is still a Provider and is
   * resolved in get() like the other fields.
   */
  private final Provider<IAlgoliaSearchProvider> algoliaSearchProvider;

  public CampaignPageModule_ProvidesUnauthenticatedFennoTroApiRestClient$mobile_releaseFactory(
      CampaignPageModule module, Provider<IRetrofitProvider> retrofitProvider,
      Provider<IAsyncFactory> asyncFactoryProvider, Provider<Realm> realmProvider,
      Provider<IErrorHandlingService> errorHandlingServiceProvider,
      Provider<BaseLogger> loggerProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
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

  /**
   * Arguments evaluate left to right, so retrofit, async factory, Realm, error handling, logger,
   * preferences and search provider are fetched in that order. A failure in any of them stops the
   * build before the module is called.
   */
  @Override
  public IUnauthenticatedFennoTroApiService get() {
    return providesUnauthenticatedFennoTroApiRestClient$mobile_release(module, retrofitProvider.get(), asyncFactoryProvider.get(), realmProvider.get(), errorHandlingServiceProvider.get(), loggerProvider.get(), sharedPreferencesProvider.get(), algoliaSearchProvider.get());
  }

  public static CampaignPageModule_ProvidesUnauthenticatedFennoTroApiRestClient$mobile_releaseFactory create(
      CampaignPageModule module, Provider<IRetrofitProvider> retrofitProvider,
      Provider<IAsyncFactory> asyncFactoryProvider, Provider<Realm> realmProvider,
      Provider<IErrorHandlingService> errorHandlingServiceProvider,
      Provider<BaseLogger> loggerProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<IAlgoliaSearchProvider> algoliaSearchProvider) {
    return new CampaignPageModule_ProvidesUnauthenticatedFennoTroApiRestClient$mobile_releaseFactory(module, retrofitProvider, asyncFactoryProvider, realmProvider, errorHandlingServiceProvider, loggerProvider, sharedPreferencesProvider, algoliaSearchProvider);
  }

  /**
   * Static, so a caller that already holds resolved values can build the client without a factory
   * instance; for the same reason the module is passed in explicitly.
   */
  public static IUnauthenticatedFennoTroApiService providesUnauthenticatedFennoTroApiRestClient$mobile_release(
      CampaignPageModule instance, IRetrofitProvider retrofitProvider,
      IAsyncFactory asyncFactory, Realm realm, IErrorHandlingService errorHandlingService,
      BaseLogger logger, SharedPreferences sharedPreferences,
      IAlgoliaSearchProvider algoliaSearchProvider) {
    // If the module returns null, checkNotNullFromProvides throws a NullPointerException here, so
    // a missing client is reported at the point where it is provided.
    return Preconditions.checkNotNullFromProvides(instance.providesUnauthenticatedFennoTroApiRestClient$mobile_release(retrofitProvider, asyncFactory, realm, errorHandlingService, logger, sharedPreferences, algoliaSearchProvider));
  }
}
