/*
 * Supplies an IFrescoService to Dagger from SearchActivityModule. get() calls the held module's
 * provider method, and the static proxy does the same for a module passed in. Either one throws
 * with the given message when the module returns null. create builds the factory around a module.
 */
package com.FennoTro.FennoTro.ia_ui.main.search;

import com.FennoTro.FennoTro.services.fresco.IFrescoService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SearchActivityModule_ProvidesFrescoService$mobile_prodReleaseFactory implements Factory<IFrescoService> {
  private final SearchActivityModule module;

  public SearchActivityModule_ProvidesFrescoService$mobile_prodReleaseFactory(
      SearchActivityModule module) {
    this.module = module;
  }

  @Override
  public IFrescoService get() {
    return Preconditions.checkNotNull(
        module.providesFrescoService$mobile_prodRelease(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static SearchActivityModule_ProvidesFrescoService$mobile_prodReleaseFactory create(
      SearchActivityModule module) {
    return new SearchActivityModule_ProvidesFrescoService$mobile_prodReleaseFactory(module);
  }

  public static IFrescoService proxyProvidesFrescoService$mobile_prodRelease(
      SearchActivityModule instance) {
    return Preconditions.checkNotNull(
        instance.providesFrescoService$mobile_prodRelease(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
