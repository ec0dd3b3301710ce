/*
 * Creates GetDraftCampaignUseCase instances for injection, each holding a person repository.
 * create and the constructor only store the provider, and the repository is requested from it when
 * get runs. newInstance then builds the use case.
 */
package com.fennotro.domain.fundExperience.campaign;

import com.fennotro.data.repository.FennoTroPersonRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetDraftCampaignUseCase_Factory implements Factory<GetDraftCampaignUseCase> {
  private final Provider<FennoTroPersonRepository> fennoTroPersonRepositoryProvider;

  public GetDraftCampaignUseCase_Factory(
      Provider<FennoTroPersonRepository> fennoTroPersonRepositoryProvider) {
    this.fennoTroPersonRepositoryProvider = fennoTroPersonRepositoryProvider;
  }

  @Override
  public GetDraftCampaignUseCase get() {
    // No instance is cached here, so two get calls produce two distinct use cases.
    return newInstance(fennoTroPersonRepositoryProvider.get());
  }

  public static GetDraftCampaignUseCase_Factory create(
      Provider<FennoTroPersonRepository> fennoTroPersonRepositoryProvider) {
    return new GetDraftCampaignUseCase_Factory(fennoTroPersonRepositoryProvider);
  }

  public static GetDraftCampaignUseCase newInstance(
      FennoTroPersonRepository fennoTroPersonRepository) {
    return new GetDraftCampaignUseCase(fennoTroPersonRepository);
  }
}
