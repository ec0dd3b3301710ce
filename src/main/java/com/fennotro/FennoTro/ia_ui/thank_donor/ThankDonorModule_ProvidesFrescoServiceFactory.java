/*
 * Dagger factory for the module's IFrescoService binding. It has no dependencies beyond the
 * module. get and proxyProvidesFrescoService both call providesFrescoService and throw
 * NullPointerException on a null result. create wraps the constructor.
 */
package com.FennoTro.FennoTro.ia_ui.thank_donor;

import com.FennoTro.FennoTro.services.fresco.IFrescoService;

import dagger.internal.Factory;

public final class ThankDonorModule_ProvidesFrescoServiceFactory
    implements Factory<IFrescoService> {
  private final ThankDonorModule module;

  public ThankDonorModule_ProvidesFrescoServiceFactory(ThankDonorModule module) {
    this.module = module;
  }

  /**
   * A fresh call on each get(); per-activity reuse comes from scoping outside this class.
   */
  @Override
  public IFrescoService get() {
    IFrescoService provided = module.providesFrescoService();
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static ThankDonorModule_ProvidesFrescoServiceFactory create(ThankDonorModule module) {
    return new ThankDonorModule_ProvidesFrescoServiceFactory(module);
  }

  /**
   * The same as get(), but for a module instance the caller supplies.
   */
  public static IFrescoService proxyProvidesFrescoService(ThankDonorModule instance) {
    IFrescoService provided = instance.providesFrescoService();
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }
}
