/*
 * Supplies an IExperimentFactory to Dagger by calling
 * CampaignTipsActivityModule.experimentFactory. The instance get() and the static proxy both call
 * that method and check the result for null, and the factory itself keeps nothing between calls.
 */
package com.FennoTro.FennoTro.ia_ui.manage_campaign.tips;

import Experiments.IExperimentFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CampaignTipsActivityModule_ExperimentFactoryFactory implements Factory<IExperimentFactory> {
  private final CampaignTipsActivityModule module;

  public CampaignTipsActivityModule_ExperimentFactoryFactory(CampaignTipsActivityModule module) {
    this.module = module;
  }

  @Override
  public IExperimentFactory get() {
    // A null from the module throws a NullPointerException with this message, at the moment of
    // injection.
    return Preconditions.checkNotNull(module.experimentFactory(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static CampaignTipsActivityModule_ExperimentFactoryFactory create(
      CampaignTipsActivityModule module) {
    return new CampaignTipsActivityModule_ExperimentFactoryFactory(module);
  }

  public static IExperimentFactory proxyExperimentFactory(CampaignTipsActivityModule instance) {
    return Preconditions.checkNotNull(instance.experimentFactory(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
