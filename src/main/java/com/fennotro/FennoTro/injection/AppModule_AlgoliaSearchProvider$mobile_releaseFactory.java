/*
 * Provides an IAlgoliaSearchProvider from an AppModule and shared preferences. get() takes the
 * current SharedPreferences from its provider and passes it to the static
 * algoliaSearchProvider$mobile_release, which asks the module and rejects a null result.
 */
package com.FennoTro.FennoTro.injection;

import android.content.SharedPreferences;

import com.FennoTro.search.IAlgoliaSearchProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_AlgoliaSearchProvider$mobile_releaseFactory
    implements Factory<IAlgoliaSearchProvider> {
  private final AppModule module;

  /**
   * Resolved on each get(), not at construction, so the module receives the instance the provider
   * returns at call time.
   */
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public AppModule_AlgoliaSearchProvider$mobile_releaseFactory(AppModule module,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.module = module;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public IAlgoliaSearchProvider get() {
    return algoliaSearchProvider$mobile_release(module, sharedPreferencesProvider.get());
  }

  public static AppModule_AlgoliaSearchProvider$mobile_releaseFactory create(
      AppModule module, Provider<SharedPreferences> sharedPreferencesProvider) {
    return new AppModule_AlgoliaSearchProvider$mobile_releaseFactory(module, sharedPreferencesProvider);
  }

  public static IAlgoliaSearchProvider algoliaSearchProvider$mobile_release(
      AppModule module, SharedPreferences sharedPreferences) {
    // A null module throws a NullPointerException at this call, before the not-null check on the
    // result is reached.
    return Preconditions.checkNotNullFromProvides(
        module.algoliaSearchProvider$mobile_release(sharedPreferences));
  }
}
