/*
 * Builds FundExperienceUtils instances from providers of four draft-campaign use cases: get, save,
 * update and delete. The constructor or create stores the four providers and does nothing else.
 * Each get call resolves all four in that fixed order and passes them to newInstance, which calls
 * the FundExperienceUtils constructor with the same parameter order. Nothing is resolved until get
 * runs, so building the factory never touches the use cases or what they depend on.
 */
package com.fennotro.domain.fundExperience.campaign.utils;

import com.fennotro.domain.fundExperience.campaign.DeleteDraftCampaignUseCase;
import com.fennotro.domain.fundExperience.campaign.GetDraftCampaignUseCase;
import com.fennotro.domain.fundExperience.campaign.SaveDraftCampaignUseCase;
import com.fennotro.domain.fundExperience.campaign.UpdateDraftCampaignUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FundExperienceUtils_Factory implements Factory<FundExperienceUtils> {
  /**
   * Only providers are held, never use case instances. Each field is resolved again on every get
   * call.
   */
  private final Provider<GetDraftCampaignUseCase> getDraftCampaignUseCaseProvider;

  private final Provider<SaveDraftCampaignUseCase> saveDraftCampaignUseCaseProvider;

  private final Provider<UpdateDraftCampaignUseCase> updateDraftCampaignUseCaseProvider;

  private final Provider<DeleteDraftCampaignUseCase> deleteDraftCampaignUseCaseProvider;

  public FundExperienceUtils_Factory(Provider<GetDraftCampaignUseCase> getDraftCampaignUseCaseProvider,
      Provider<SaveDraftCampaignUseCase> saveDraftCampaignUseCaseProvider,
      Provider<UpdateDraftCampaignUseCase> updateDraftCampaignUseCaseProvider,
      Provider<DeleteDraftCampaignUseCase> deleteDraftCampaignUseCaseProvider) {
    this.getDraftCampaignUseCaseProvider = getDraftCampaignUseCaseProvider;
    this.saveDraftCampaignUseCaseProvider = saveDraftCampaignUseCaseProvider;
    this.updateDraftCampaignUseCaseProvider = updateDraftCampaignUseCaseProvider;
    this.deleteDraftCampaignUseCaseProvider = deleteDraftCampaignUseCaseProvider;
  }

  @Override
  public FundExperienceUtils get() {
    // The argument order must match the parameters of newInstance: get, save, update, delete.
    // Since the four use case types differ, swapping them fails to compile rather than mixing them
    // up silently. Every call builds a new FundExperienceUtils.
    return newInstance(getDraftCampaignUseCaseProvider.get(), saveDraftCampaignUseCaseProvider.get(), updateDraftCampaignUseCaseProvider.get(), deleteDraftCampaignUseCaseProvider.get());
  }

  public static FundExperienceUtils_Factory create(
      Provider<GetDraftCampaignUseCase> getDraftCampaignUseCaseProvider,
      Provider<SaveDraftCampaignUseCase> saveDraftCampaignUseCaseProvider,
      Provider<UpdateDraftCampaignUseCase> updateDraftCampaignUseCaseProvider,
      Provider<DeleteDraftCampaignUseCase> deleteDraftCampaignUseCaseProvider) {
    return new FundExperienceUtils_Factory(getDraftCampaignUseCaseProvider, saveDraftCampaignUseCaseProvider, updateDraftCampaignUseCaseProvider, deleteDraftCampaignUseCaseProvider);
  }

  /**
   * Can also be used on its own with four ready use cases. It adds no checks and forwards the
   * arguments unchanged to the constructor.
   */
  public static FundExperienceUtils newInstance(GetDraftCampaignUseCase getDraftCampaignUseCase,
      SaveDraftCampaignUseCase saveDraftCampaignUseCase,
      UpdateDraftCampaignUseCase updateDraftCampaignUseCase,
      DeleteDraftCampaignUseCase deleteDraftCampaignUseCase) {
    return new FundExperienceUtils(getDraftCampaignUseCase, saveDraftCampaignUseCase, updateDraftCampaignUseCase, deleteDraftCampaignUseCase);
  }
}
