/*
 * Supplies an IExperimentFactory by calling
 * CampaignCreationCompleteModule.providesExperimentFactory, which takes no dependencies. Each
 * get() calls the module afresh and throws NullPointerException if it returns null.
 */
package com.FennoTro.FennoTro.ui.campaign.edit;

import Experiments.IExperimentFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CampaignCreationCompleteModule_ProvidesExperimentFactoryFactory implements Factory<IExperimentFactory> {
  private final CampaignCreationCompleteModule module;

  public CampaignCreationCompleteModule_ProvidesExperimentFactoryFactory(
      CampaignCreationCompleteModule module) {
    this.module = module;
  }

  @Override
  public IExperimentFactory get() {
    return providesExperimentFactory(module);
  }

  public static CampaignCreationCompleteModule_ProvidesExperimentFactoryFactory create(
      CampaignCreationCompleteModule module) {
    return new CampaignCreationCompleteModule_ProvidesExperimentFactoryFactory(module);
  }

  public static IExperimentFactory providesExperimentFactory(
      CampaignCreationCompleteModule module) {
    // No argument is passed, so any configuration of the result comes from the module's own state.
    return Preconditions.checkNotNullFromProvides(module.providesExperimentFactory());
  }
}
