/*
 * Supplies SharedPreferences from an AppModule: get() forwards to the static
 * provideSharedPrefs$mobile_release, which calls the module each time and throws a
 * NullPointerException if it returns null.
 */
package com.FennoTro.FennoTro.injection;

import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvideSharedPrefs$mobile_releaseFactory
    implements Factory<SharedPreferences> {
  /**
   * The only state; it is set once in the constructor and read on every get().
   */
  private final AppModule module;

  public AppModule_ProvideSharedPrefs$mobile_releaseFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public SharedPreferences get() {
    return provideSharedPrefs$mobile_release(module);
  }

  public static AppModule_ProvideSharedPrefs$mobile_releaseFactory create(
      AppModule module) {
    return new AppModule_ProvideSharedPrefs$mobile_releaseFactory(module);
  }

  public static SharedPreferences provideSharedPrefs$mobile_release(
      AppModule module) {
    return Preconditions.checkNotNullFromProvides(
        module.provideSharedPrefs$mobile_release());
  }
}
