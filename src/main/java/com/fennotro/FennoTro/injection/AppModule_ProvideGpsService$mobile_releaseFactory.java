/*
 * Hands out a GPSTracker by asking an AppModule on every get(); the factory stores only the module
 * and holds no tracker, so the module decides whether instances are reused.
 */
package com.FennoTro.FennoTro.injection;

import com.FennoTro.FennoTro.services.GPSTracker;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvideGpsService$mobile_releaseFactory
    implements Factory<GPSTracker> {
  private final AppModule module;

  public AppModule_ProvideGpsService$mobile_releaseFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public GPSTracker get() {
    return provideGpsService$mobile_release(module);
  }

  public static AppModule_ProvideGpsService$mobile_releaseFactory create(
      AppModule module) {
    return new AppModule_ProvideGpsService$mobile_releaseFactory(module);
  }

  public static GPSTracker provideGpsService$mobile_release(AppModule module) {
    // Throws a NullPointerException if the module yields null.
    return Preconditions.checkNotNullFromProvides(
        module.provideGpsService$mobile_release());
  }
}
