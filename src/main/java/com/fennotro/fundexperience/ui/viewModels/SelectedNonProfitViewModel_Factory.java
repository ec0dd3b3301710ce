/*
 * Builds a SelectedNonProfitViewModel from four injected providers: the constructor or create
 * stores them, and get reads each provider once per call and passes the values to newInstance. The
 * providers are the factory's only state. The argument order matches the view model constructor:
 * update use case, remove use case, get use case, dispatcher.
 */
package com.fennotro.fundexperience.ui.viewModels;

import com.fennotro.domain.fundExperience.campaign.GetDraftCampaignUseCase;
import com.fennotro.domain.fundExperience.campaign.RemoveCharityDataFromDraftUseCase;
import com.fennotro.domain.fundExperience.campaign.UpdateDraftCampaignUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * The four provider types all differ, so a wrong argument order here fails to compile instead of
 * silently miswiring.
 */
public final class SelectedNonProfitViewModel_Factory implements Factory<SelectedNonProfitViewModel> {
  private final Provider<UpdateDraftCampaignUseCase> updateDraftCampaignUseCaseProvider;

  private final Provider<RemoveCharityDataFromDraftUseCase> removeCharityDataFromDraftUseCaseProvider;

  private final Provider<GetDraftCampaignUseCase> getDraftCampaignUseCaseProvider;

  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  public SelectedNonProfitViewModel_Factory(
      Provider<UpdateDraftCampaignUseCase> updateDraftCampaignUseCaseProvider,
      Provider<RemoveCharityDataFromDraftUseCase> removeCharityDataFromDraftUseCaseProvider,
      Provider<GetDraftCampaignUseCase> getDraftCampaignUseCaseProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.updateDraftCampaignUseCaseProvider = updateDraftCampaignUseCaseProvider;
    this.removeCharityDataFromDraftUseCaseProvider = removeCharityDataFromDraftUseCaseProvider;
    this.getDraftCampaignUseCaseProvider = getDraftCampaignUseCaseProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  /**
   * Builds a fresh view model on each call; sharing of the underlying use cases comes only from
   * the providers' own scoping.
   */
  @Override
  public SelectedNonProfitViewModel get() {
    return newInstance(updateDraftCampaignUseCaseProvider.get(), removeCharityDataFromDraftUseCaseProvider.get(), getDraftCampaignUseCaseProvider.get(), ioDispatcherProvider.get());
  }

  /**
   * Static equivalent of the constructor, with the same parameter order.
   */
  public static SelectedNonProfitViewModel_Factory create(
      Provider<UpdateDraftCampaignUseCase> updateDraftCampaignUseCaseProvider,
      Provider<RemoveCharityDataFromDraftUseCase> removeCharityDataFromDraftUseCaseProvider,
      Provider<GetDraftCampaignUseCase> getDraftCampaignUseCaseProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new SelectedNonProfitViewModel_Factory(updateDraftCampaignUseCaseProvider, removeCharityDataFromDraftUseCaseProvider, getDraftCampaignUseCaseProvider, ioDispatcherProvider);
  }

  /**
   * Direct construction path for callers holding ready instances; get delegates here so the view
   * model constructor call sits in one place.
   */
  public static SelectedNonProfitViewModel newInstance(
      UpdateDraftCampaignUseCase updateDraftCampaignUseCase,
      RemoveCharityDataFromDraftUseCase removeCharityDataFromDraftUseCase,
      GetDraftCampaignUseCase getDraftCampaignUseCase, CoroutineDispatcher ioDispatcher) {
    return new SelectedNonProfitViewModel(updateDraftCampaignUseCase, removeCharityDataFromDraftUseCase, getDraftCampaignUseCase, ioDispatcher);
  }
}
