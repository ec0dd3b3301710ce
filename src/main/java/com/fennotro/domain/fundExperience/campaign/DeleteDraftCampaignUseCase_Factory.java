/*
 * Supplies DeleteDraftCampaignUseCase instances wired to a person repository. The constructor or
 * create keeps the provider it is given. get resolves that provider and forwards the repository to
 * newInstance, which only calls the use case constructor.
 */
package com.fennotro.domain.fundExperience.campaign;

import com.fennotro.data.repository.FennoTroPersonRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeleteDraftCampaignUseCase_Factory implements Factory<DeleteDraftCampaignUseCase> {
  private final Provider<FennoTroPersonRepository> fennoTroPersonRepositoryProvider;

  public DeleteDraftCampaignUseCase_Factory(
      Provider<FennoTroPersonRepository> fennoTroPersonRepositoryProvider) {
    this.fennoTroPersonRepositoryProvider = fennoTroPersonRepositoryProvider;
  }

  @Override
  public DeleteDraftCampaignUseCase get() {
    // Because the provider is resolved at call time, every get yields a separate use case built on
    // whatever repository the provider returns at that moment.
    return newInstance(fennoTroPersonRepositoryProvider.get());
  }

  public static DeleteDraftCampaignUseCase_Factory create(
      Provider<FennoTroPersonRepository> fennoTroPersonRepositoryProvider) {
    return new DeleteDraftCampaignUseCase_Factory(fennoTroPersonRepositoryProvider);
  }

  public static DeleteDraftCampaignUseCase newInstance(
      FennoTroPersonRepository fennoTroPersonRepository) {
    return new DeleteDraftCampaignUseCase(fennoTroPersonRepository);
  }
}
