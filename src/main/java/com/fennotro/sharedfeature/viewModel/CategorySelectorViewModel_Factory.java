/*
 * Builds CategorySelectorViewModel instances for Dagger by holding one Provider per constructor
 * dependency and resolving both only when get() is called. The static create method wraps the
 * providers, and newInstance is the single place that calls the constructor, so get() and any
 * direct caller with the two use cases already in hand take the same path.
 */
package com.fennotro.sharedfeature.viewModel;

import com.fennotro.domain.GetSearchCategoriesUseCase;
import com.fennotro.domain.fundExperience.campaign.GetDraftCampaignUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CategorySelectorViewModel_Factory implements Factory<CategorySelectorViewModel> {
  private final Provider<GetSearchCategoriesUseCase> getSearchCategoriesUseCaseProvider;

  private final Provider<GetDraftCampaignUseCase> getDraftCampaignUseCaseProvider;

  public CategorySelectorViewModel_Factory(
      Provider<GetSearchCategoriesUseCase> getSearchCategoriesUseCaseProvider,
      Provider<GetDraftCampaignUseCase> getDraftCampaignUseCaseProvider) {
    this.getSearchCategoriesUseCaseProvider = getSearchCategoriesUseCaseProvider;
    this.getDraftCampaignUseCaseProvider = getDraftCampaignUseCaseProvider;
  }

  @Override
  public CategorySelectorViewModel get() {
    // Both providers are queried again on every call, so whether the use cases are shared or fresh
    // depends on how those providers are scoped; the argument order must match newInstance.
    return newInstance(getSearchCategoriesUseCaseProvider.get(), getDraftCampaignUseCaseProvider.get());
  }

  public static CategorySelectorViewModel_Factory create(
      Provider<GetSearchCategoriesUseCase> getSearchCategoriesUseCaseProvider,
      Provider<GetDraftCampaignUseCase> getDraftCampaignUseCaseProvider) {
    return new CategorySelectorViewModel_Factory(getSearchCategoriesUseCaseProvider, getDraftCampaignUseCaseProvider);
  }

  public static CategorySelectorViewModel newInstance(
      GetSearchCategoriesUseCase getSearchCategoriesUseCase, GetDraftCampaignUseCase getDraftCampaignUseCase) {
    return new CategorySelectorViewModel(getSearchCategoriesUseCase, getDraftCampaignUseCase);
  }
}
