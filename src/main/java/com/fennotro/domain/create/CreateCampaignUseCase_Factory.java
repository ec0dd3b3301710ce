/*
 * Builds a CreateCampaignUseCase from a FennoTroApiRepository and an UpdateDraftCampaignUseCase,
 * each pulled from its own provider. The constructor and create only store the providers, and
 * nothing is fetched until get() resolves both and passes them to newInstance. Each get() call
 * constructs a new use case, so any state one instance keeps is not shared with the next.
 */
package com.fennotro.domain.create;

import com.fennotro.data.repository.FennoTroApiRepository;
import com.fennotro.domain.fundExperience.campaign.UpdateDraftCampaignUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CreateCampaignUseCase_Factory implements Factory<CreateCampaignUseCase> {
  private final Provider<FennoTroApiRepository> fennoTroRepositoryProvider;

  private final Provider<UpdateDraftCampaignUseCase> updateDraftCampaignUseCaseProvider;

  public CreateCampaignUseCase_Factory(
      Provider<FennoTroApiRepository> fennoTroRepositoryProvider,
      Provider<UpdateDraftCampaignUseCase> updateDraftCampaignUseCaseProvider) {
    this.fennoTroRepositoryProvider = fennoTroRepositoryProvider;
    this.updateDraftCampaignUseCaseProvider = updateDraftCampaignUseCaseProvider;
  }

  @Override
  public CreateCampaignUseCase get() {
    // The repository provider is resolved first, then the draft-update provider, matching the
    // constructor's parameter order.
    return newInstance(fennoTroRepositoryProvider.get(), updateDraftCampaignUseCaseProvider.get());
  }

  public static CreateCampaignUseCase_Factory create(
      Provider<FennoTroApiRepository> fennoTroRepositoryProvider,
      Provider<UpdateDraftCampaignUseCase> updateDraftCampaignUseCaseProvider) {
    return new CreateCampaignUseCase_Factory(fennoTroRepositoryProvider, updateDraftCampaignUseCaseProvider);
  }

  public static CreateCampaignUseCase newInstance(FennoTroApiRepository fennoTroRepository,
      UpdateDraftCampaignUseCase updateDraftCampaignUseCase) {
    return new CreateCampaignUseCase(fennoTroRepository, updateDraftCampaignUseCase);
  }
}
