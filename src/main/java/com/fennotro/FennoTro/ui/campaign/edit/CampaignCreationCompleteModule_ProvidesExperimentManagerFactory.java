/*
 * Supplies an IExperimentsManager from CampaignCreationCompleteModule.providesExperimentManager,
 * whose only input is a RealmRepository. The repository is resolved from its Provider on every
 * get() and handed to the static providesExperimentManager, which forwards it to the module and
 * rejects a null result.
 */
package com.FennoTro.FennoTro.ui.campaign.edit;

import com.FennoTro.FennoTro.services.experiments.IExperimentsManager;
import com.FennoTro.data.service.RealmRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CampaignCreationCompleteModule_ProvidesExperimentManagerFactory implements Factory<IExperimentsManager> {
  private final CampaignCreationCompleteModule module;

  /**
   * Consulted once per get(), never at construction, so the repository binding must be resolvable
   * whenever the manager is requested.
   */
  private final Provider<RealmRepository> realmRepositoryProvider;

  public CampaignCreationCompleteModule_ProvidesExperimentManagerFactory(
      CampaignCreationCompleteModule module,
      Provider<RealmRepository> realmRepositoryProvider) {
    this.module = module;
    this.realmRepositoryProvider = realmRepositoryProvider;
  }

  @Override
  public IExperimentsManager get() {
    // A repeated get() repeats both the Provider lookup and the module call; no manager is reused
    // by this class.
    return providesExperimentManager(module, realmRepositoryProvider.get());
  }

  public static CampaignCreationCompleteModule_ProvidesExperimentManagerFactory create(
      CampaignCreationCompleteModule module,
      Provider<RealmRepository> realmRepositoryProvider) {
    return new CampaignCreationCompleteModule_ProvidesExperimentManagerFactory(module, realmRepositoryProvider);
  }

  public static IExperimentsManager providesExperimentManager(CampaignCreationCompleteModule module,
      RealmRepository realmRepository) {
    // Throws NullPointerException if the module returns null instead of passing null onward.
    return Preconditions.checkNotNullFromProvides(module.providesExperimentManager(realmRepository));
  }
}
