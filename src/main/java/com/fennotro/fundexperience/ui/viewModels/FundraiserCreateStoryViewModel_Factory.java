/*
 * Creates FundraiserCreateStoryViewModel objects from five javax.inject.Provider sources: a draft
 * campaign reader and updater, a photo upload use case, a rich text helper and resources. The
 * constructor or create stores the providers. Each get call resolves every provider in constructor
 * order and passes the values to newInstance, which returns a new view model each time. The view
 * model is registered with Hilt under its full class name by
 * FundraiserCreateStoryViewModel_HiltModules.
 */
package com.fennotro.fundexperience.ui.viewModels;

import com.fennotro.common.di.ResourcesProvider;
import com.fennotro.common.util.stringutil.RichTextUtil;
import com.fennotro.domain.common.UploadPhotoUseCase;
import com.fennotro.domain.fundExperience.campaign.GetDraftCampaignUseCase;
import com.fennotro.domain.fundExperience.campaign.UpdateDraftCampaignUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FundraiserCreateStoryViewModel_Factory implements Factory<FundraiserCreateStoryViewModel> {
  /**
   * The factory holds providers, not instances, so nothing is resolved until get runs.
   */
  private final Provider<GetDraftCampaignUseCase> getDraftCampaignUseCaseProvider;

  private final Provider<UpdateDraftCampaignUseCase> updateDraftCampaignUseCaseProvider;

  private final Provider<UploadPhotoUseCase> uploadPhotoUseCaseProvider;

  private final Provider<RichTextUtil> richTextUtilProvider;

  private final Provider<ResourcesProvider> resourcesProvider;

  public FundraiserCreateStoryViewModel_Factory(
      Provider<GetDraftCampaignUseCase> getDraftCampaignUseCaseProvider,
      Provider<UpdateDraftCampaignUseCase> updateDraftCampaignUseCaseProvider,
      Provider<UploadPhotoUseCase> uploadPhotoUseCaseProvider,
      Provider<RichTextUtil> richTextUtilProvider,
      Provider<ResourcesProvider> resourcesProvider) {
    this.getDraftCampaignUseCaseProvider = getDraftCampaignUseCaseProvider;
    this.updateDraftCampaignUseCaseProvider = updateDraftCampaignUseCaseProvider;
    this.uploadPhotoUseCaseProvider = uploadPhotoUseCaseProvider;
    this.richTextUtilProvider = richTextUtilProvider;
    this.resourcesProvider = resourcesProvider;
  }

  @Override
  public FundraiserCreateStoryViewModel get() {
    // All five providers are asked on each call. Scoped dependencies are shared between the view
    // models built here, and unscoped ones are new each time.
    return newInstance(getDraftCampaignUseCaseProvider.get(), updateDraftCampaignUseCaseProvider.get(), uploadPhotoUseCaseProvider.get(), richTextUtilProvider.get(), resourcesProvider.get());
  }

  public static FundraiserCreateStoryViewModel_Factory create(
      Provider<GetDraftCampaignUseCase> getDraftCampaignUseCaseProvider,
      Provider<UpdateDraftCampaignUseCase> updateDraftCampaignUseCaseProvider,
      Provider<UploadPhotoUseCase> uploadPhotoUseCaseProvider,
      Provider<RichTextUtil> richTextUtilProvider,
      Provider<ResourcesProvider> resourcesProvider) {
    return new FundraiserCreateStoryViewModel_Factory(getDraftCampaignUseCaseProvider, updateDraftCampaignUseCaseProvider, uploadPhotoUseCaseProvider, richTextUtilProvider, resourcesProvider);
  }

  /**
   * This path skips the providers and builds the view model from values already at hand. The
   * parameter order must follow the view model's constructor.
   */
  public static FundraiserCreateStoryViewModel newInstance(
      GetDraftCampaignUseCase getDraftCampaignUseCase,
      UpdateDraftCampaignUseCase updateDraftCampaignUseCase,
      UploadPhotoUseCase uploadPhotoUseCase, RichTextUtil richTextUtil,
      ResourcesProvider resourcesProvider) {
    return new FundraiserCreateStoryViewModel(getDraftCampaignUseCase, updateDraftCampaignUseCase, uploadPhotoUseCase, richTextUtil, resourcesProvider);
  }
}
