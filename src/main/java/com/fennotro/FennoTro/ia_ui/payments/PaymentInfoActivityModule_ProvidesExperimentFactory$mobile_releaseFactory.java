/*
 * Dagger factory for the IExperimentFactory that PaymentInfoActivityModule provides. It holds only
 * the module and needs no other dependencies; get delegates to the static
 * providesExperimentFactory$mobile_release, which calls the module method and rejects a null
 * result with a NullPointerException via checkNotNullFromProvides. create is shorthand for the
 * constructor.
 */
package com.FennoTro.FennoTro.ia_ui.payments;

import Experiments.IExperimentFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PaymentInfoActivityModule_ProvidesExperimentFactory$mobile_releaseFactory
    implements Factory<IExperimentFactory> {
  private final PaymentInfoActivityModule module;

  public PaymentInfoActivityModule_ProvidesExperimentFactory$mobile_releaseFactory(
      PaymentInfoActivityModule module) {
    this.module = module;
  }

  @Override
  public IExperimentFactory get() {
    return providesExperimentFactory$mobile_release(module);
  }

  public static PaymentInfoActivityModule_ProvidesExperimentFactory$mobile_releaseFactory create(
      PaymentInfoActivityModule module) {
    return new PaymentInfoActivityModule_ProvidesExperimentFactory$mobile_releaseFactory(module);
  }

  public static IExperimentFactory providesExperimentFactory$mobile_release(
      PaymentInfoActivityModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.providesExperimentFactory$mobile_release());
  }
}
