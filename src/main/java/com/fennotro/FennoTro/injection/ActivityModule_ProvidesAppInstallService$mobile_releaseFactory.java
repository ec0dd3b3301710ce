/*
 * Produces an IAppInstallService from an ActivityModule: get() calls the static
 * providesAppInstallService$mobile_release, which invokes the module's method each time and checks
 * that the result is not null.
 */
package com.FennoTro.FennoTro.injection;

import com.FennoTro.FennoTro.services.IAppInstallService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ActivityModule_ProvidesAppInstallService$mobile_releaseFactory
    implements Factory<IAppInstallService> {
  private final ActivityModule module;

  public ActivityModule_ProvidesAppInstallService$mobile_releaseFactory(
      ActivityModule module) {
    this.module = module;
  }

  @Override
  public IAppInstallService get() {
    return providesAppInstallService$mobile_release(module);
  }

  public static ActivityModule_ProvidesAppInstallService$mobile_releaseFactory create(
      ActivityModule module) {
    return new ActivityModule_ProvidesAppInstallService$mobile_releaseFactory(module);
  }

  /**
   * Both get() and any caller that already holds the module use this; the constructor does not
   * check the module, so a null module only fails here.
   */
  public static IAppInstallService providesAppInstallService$mobile_release(
      ActivityModule module) {
    return Preconditions.checkNotNullFromProvides(
        module.providesAppInstallService$mobile_release());
  }
}
