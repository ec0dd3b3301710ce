/*
 * Supplies an IFrescoService to Dagger by calling MainActivityModule's no-argument provider method
 * and rejecting a null result. get() and the static proxy run the same null-checked call: one uses
 * the module held by this factory, the other takes a module instance as a parameter. create only
 * wraps the module.
 */
package com.FennoTro.FennoTro.ia_ui.main;

import com.FennoTro.FennoTro.services.fresco.IFrescoService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MainActivityModule_ProvidesFrescoService$mobile_prodReleaseFactory implements Factory<IFrescoService> {
  private final MainActivityModule module;

  public MainActivityModule_ProvidesFrescoService$mobile_prodReleaseFactory(MainActivityModule module) {
    this.module = module;
  }

  @Override
  public IFrescoService get() {
    return Preconditions.checkNotNull(
        module.providesFrescoService$mobile_prodRelease(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static MainActivityModule_ProvidesFrescoService$mobile_prodReleaseFactory create(
      MainActivityModule module) {
    return new MainActivityModule_ProvidesFrescoService$mobile_prodReleaseFactory(module);
  }

  public static IFrescoService proxyProvidesFrescoService$mobile_prodRelease(
      MainActivityModule instance) {
    return Preconditions.checkNotNull(
        instance.providesFrescoService$mobile_prodRelease(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
