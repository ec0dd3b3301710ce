/*
 * Builds NonProfitSharedViewModel objects for Dagger. The factory keeps two providers, and each
 * get() call pulls a use case and an IO dispatcher from them and passes both to newInstance, which
 * calls the constructor directly.
 */
package com.fennotro.fundexperience.ui.viewModels;

import com.fennotro.domain.fundExperience.campaign.GetDraftCampaignUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class NonProfitSharedViewModel_Factory implements Factory<NonProfitSharedViewModel> {
  private final Provider<GetDraftCampaignUseCase> getDraftCampaignUseCaseProvider;

  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  public NonProfitSharedViewModel_Factory(
      Provider<GetDraftCampaignUseCase> getDraftCampaignUseCaseProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.getDraftCampaignUseCaseProvider = getDraftCampaignUseCaseProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public NonProfitSharedViewModel get() {
    // Both providers are asked again on every call, so whether view models share these
    // dependencies depends on how the providers are scoped; the argument order matches the
    // constructor's.
    return newInstance(getDraftCampaignUseCaseProvider.get(), ioDispatcherProvider.get());
  }

  public static NonProfitSharedViewModel_Factory create(
      Provider<GetDraftCampaignUseCase> getDraftCampaignUseCaseProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new NonProfitSharedViewModel_Factory(getDraftCampaignUseCaseProvider, ioDispatcherProvider);
  }

  /**
   * Static path that skips the providers so a caller can pass both dependencies directly.
   */
  public static NonProfitSharedViewModel newInstance(GetDraftCampaignUseCase getDraftCampaignUseCase,
      CoroutineDispatcher ioDispatcher) {
    return new NonProfitSharedViewModel(getDraftCampaignUseCase, ioDispatcher);
  }
}
