/*
 * Supplies an IExperimentsManager that the module builds from a RealmRepository. The repository is
 * pulled from its provider at each get() call and handed to the module's method, whose result
 * passes a null check before being returned. Nothing is cached here, so every get() asks the
 * module again.
 */
package com.FennoTro.FennoTro.ia_ui.teams.contacts;

import com.FennoTro.FennoTro.services.experiments.IExperimentsManager;
import com.FennoTro.data.service.RealmRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TeamContactsPickerModule_ProvidesExperimentManagerFactory implements Factory<IExperimentsManager> {
  private final TeamContactsPickerModule module;

  private final Provider<RealmRepository> realmRepositoryProvider;

  public TeamContactsPickerModule_ProvidesExperimentManagerFactory(TeamContactsPickerModule module,
      Provider<RealmRepository> realmRepositoryProvider) {
    this.module = module;
    this.realmRepositoryProvider = realmRepositoryProvider;
  }

  @Override
  public IExperimentsManager get() {
    // The repository is fetched here rather than in the constructor, so its provider is not
    // consulted until an instance is actually needed.
    return providesExperimentManager(module, realmRepositoryProvider.get());
  }

  public static TeamContactsPickerModule_ProvidesExperimentManagerFactory create(
      TeamContactsPickerModule module, Provider<RealmRepository> realmRepositoryProvider) {
    return new TeamContactsPickerModule_ProvidesExperimentManagerFactory(module, realmRepositoryProvider);
  }

  public static IExperimentsManager providesExperimentManager(TeamContactsPickerModule instance,
      RealmRepository realmRepository) {
    return Preconditions.checkNotNullFromProvides(instance.providesExperimentManager(realmRepository));
  }
}
