/*
 * Supplies an IExperimentFactory from NearbyCampaignsActivityModule as a Factory. get() takes no
 * inputs besides the module and rejects a null result with NullPointerException.
 */
package com.FennoTro.FennoTro.ia_ui.nearby_campaigns;

import Experiments.IExperimentFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NearbyCampaignsActivityModule_ProvidesExperimentFactory$mobile_releaseFactory implements Factory<IExperimentFactory> {
  private final NearbyCampaignsActivityModule module;

  public NearbyCampaignsActivityModule_ProvidesExperimentFactory$mobile_releaseFactory(
      NearbyCampaignsActivityModule module) {
    this.module = module;
  }

  @Override
  public IExperimentFactory get() {
    return providesExperimentFactory$mobile_release(module);
  }

  public static NearbyCampaignsActivityModule_ProvidesExperimentFactory$mobile_releaseFactory create(
      NearbyCampaignsActivityModule module) {
    return new NearbyCampaignsActivityModule_ProvidesExperimentFactory$mobile_releaseFactory(module);
  }

  /**
   * Calls the module directly; the null check makes the module's method unable to yield null to
   * callers.
   */
  public static IExperimentFactory providesExperimentFactory$mobile_release(
      NearbyCampaignsActivityModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.providesExperimentFactory$mobile_release());
  }
}
