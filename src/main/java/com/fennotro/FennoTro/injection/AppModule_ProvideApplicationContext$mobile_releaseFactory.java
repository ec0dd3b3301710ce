/*
 * Supplies the Context produced by an AppModule; each get() calls the static
 * provideApplicationContext$mobile_release, which asks the module and fails with a
 * NullPointerException if it returns null.
 */
package com.FennoTro.FennoTro.injection;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvideApplicationContext$mobile_releaseFactory
    implements Factory<Context> {
  private final AppModule module;

  public AppModule_ProvideApplicationContext$mobile_releaseFactory(
      AppModule module) {
    this.module = module;
  }

  @Override
  public Context get() {
    return provideApplicationContext$mobile_release(module);
  }

  public static AppModule_ProvideApplicationContext$mobile_releaseFactory create(
      AppModule module) {
    // Equivalent to the constructor; the module is stored unchecked.
    return new AppModule_ProvideApplicationContext$mobile_releaseFactory(module);
  }

  public static Context provideApplicationContext$mobile_release(
      AppModule module) {
    return Preconditions.checkNotNullFromProvides(
        module.provideApplicationContext$mobile_release());
  }
}
