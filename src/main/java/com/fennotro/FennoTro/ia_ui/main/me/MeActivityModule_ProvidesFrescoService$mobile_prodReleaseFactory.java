/*
 * Supplies an IFrescoService to Dagger from MeActivityModule. get() and the static proxy both call
 * the module's provider method and throw with the given message on a null result. create wraps a
 * module instance in a new factory.
 */
package com.FennoTro.FennoTro.ia_ui.main.me;

import com.FennoTro.FennoTro.services.fresco.IFrescoService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MeActivityModule_ProvidesFrescoService$mobile_prodReleaseFactory implements Factory<IFrescoService> {
  private final MeActivityModule module;

  public MeActivityModule_ProvidesFrescoService$mobile_prodReleaseFactory(MeActivityModule module) {
    this.module = module;
  }

  @Override
  public IFrescoService get() {
    return Preconditions.checkNotNull(
        module.providesFrescoService$mobile_prodRelease(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static MeActivityModule_ProvidesFrescoService$mobile_prodReleaseFactory create(
      MeActivityModule module) {
    return new MeActivityModule_ProvidesFrescoService$mobile_prodReleaseFactory(module);
  }

  public static IFrescoService proxyProvidesFrescoService$mobile_prodRelease(
      MeActivityModule instance) {
    return Preconditions.checkNotNull(
        instance.providesFrescoService$mobile_prodRelease(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
