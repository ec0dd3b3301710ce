/*
 * Adapts the module's experimentFactory() binding to the Factory interface. get() delegates to the
 * static proxy, which calls the module method and throws NullPointerException with the fixed
 * message if it returns null.
 */
package com.FennoTro.FennoTro.ia_ui.manage_campaign;

import Experiments.IExperimentFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ManageCampaignActivityModule_ExperimentFactoryFactory implements Factory<IExperimentFactory> {
  private final ManageCampaignActivityModule module;

  public ManageCampaignActivityModule_ExperimentFactoryFactory(ManageCampaignActivityModule module) {
    this.module = module;
  }

  @Override
  public IExperimentFactory get() {
    return proxyExperimentFactory(module);
  }

  public static ManageCampaignActivityModule_ExperimentFactoryFactory create(
      ManageCampaignActivityModule module) {
    return new ManageCampaignActivityModule_ExperimentFactoryFactory(module);
  }

  // Nothing is cached here: each call runs experimentFactory(), which makes a new
  // ExperimentFactory. Reuse across one activity therefore depends on whatever holds this factory.
  public static IExperimentFactory proxyExperimentFactory(ManageCampaignActivityModule instance) {
    return Preconditions.checkNotNull(instance.experimentFactory(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
