/*
 * Yields UpdateDraftCampaignUseCase instances bound to the person repository. The stored provider
 * is used only inside get, which then hands the constructor call to newInstance. newInstance is
 * public and static, so a caller that already holds a repository can skip the provider.
 */
package com.fennotro.domain.fundExperience.campaign;

import com.fennotro.data.repository.FennoTroPersonRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UpdateDraftCampaignUseCase_Factory implements Factory<UpdateDraftCampaignUseCase> {
  private final Provider<FennoTroPersonRepository> fennoTroPersonRepositoryProvider;

  public UpdateDraftCampaignUseCase_Factory(
      Provider<FennoTroPersonRepository> fennoTroPersonRepositoryProvider) {
    this.fennoTroPersonRepositoryProvider = fennoTroPersonRepositoryProvider;
  }

  @Override
  public UpdateDraftCampaignUseCase get() {
    // Every call returns a newly constructed use case.
    return newInstance(fennoTroPersonRepositoryProvider.get());
  }

  public static UpdateDraftCampaignUseCase_Factory create(
      Provider<FennoTroPersonRepository> fennoTroPersonRepositoryProvider) {
    return new UpdateDraftCampaignUseCase_Factory(fennoTroPersonRepositoryProvider);
  }

  public static UpdateDraftCampaignUseCase newInstance(
      FennoTroPersonRepository fennoTroPersonRepository) {
    return new UpdateDraftCampaignUseCase(fennoTroPersonRepository);
  }
}
