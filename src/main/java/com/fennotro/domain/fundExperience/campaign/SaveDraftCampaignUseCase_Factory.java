/*
 * Makes SaveDraftCampaignUseCase instances from a provider of the person repository. The
 * constructor and create only capture the provider. get asks it for a repository each time and
 * passes the result to newInstance, which calls the use case constructor and does nothing else.
 */
package com.fennotro.domain.fundExperience.campaign;

import com.fennotro.data.repository.FennoTroPersonRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SaveDraftCampaignUseCase_Factory implements Factory<SaveDraftCampaignUseCase> {
  private final Provider<FennoTroPersonRepository> fennoTroPersonRepositoryProvider;

  public SaveDraftCampaignUseCase_Factory(
      Provider<FennoTroPersonRepository> fennoTroPersonRepositoryProvider) {
    this.fennoTroPersonRepositoryProvider = fennoTroPersonRepositoryProvider;
  }

  @Override
  public SaveDraftCampaignUseCase get() {
    // Each call returns a new use case, and this factory keeps no result between calls.
    return newInstance(fennoTroPersonRepositoryProvider.get());
  }

  public static SaveDraftCampaignUseCase_Factory create(
      Provider<FennoTroPersonRepository> fennoTroPersonRepositoryProvider) {
    return new SaveDraftCampaignUseCase_Factory(fennoTroPersonRepositoryProvider);
  }

  public static SaveDraftCampaignUseCase newInstance(
      FennoTroPersonRepository fennoTroPersonRepository) {
    return new SaveDraftCampaignUseCase(fennoTroPersonRepository);
  }
}
