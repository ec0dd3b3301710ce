/*
 * Supplies an IFrescoService to Dagger by calling FeedsActivityModule.providesFrescoService. Both
 * the instance get() and the static proxy call the same module method and run the same null check,
 * and the factory keeps no instance of its own, so each call reaches the module again.
 */
package com.FennoTro.FennoTro.ia_ui.manage_campaign.feeds;

import com.FennoTro.FennoTro.services.fresco.IFrescoService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FeedsActivityModule_ProvidesFrescoServiceFactory implements Factory<IFrescoService> {
  private final FeedsActivityModule module;

  public FeedsActivityModule_ProvidesFrescoServiceFactory(FeedsActivityModule module) {
    this.module = module;
  }

  @Override
  public IFrescoService get() {
    // Preconditions.checkNotNull throws a NullPointerException with this message if the module
    // returns null. A null service therefore fails here, during injection, and not later when it
    // is used.
    return Preconditions.checkNotNull(module.providesFrescoService(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static FeedsActivityModule_ProvidesFrescoServiceFactory create(FeedsActivityModule module) {
    return new FeedsActivityModule_ProvidesFrescoServiceFactory(module);
  }

  public static IFrescoService proxyProvidesFrescoService(FeedsActivityModule instance) {
    return Preconditions.checkNotNull(instance.providesFrescoService(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
