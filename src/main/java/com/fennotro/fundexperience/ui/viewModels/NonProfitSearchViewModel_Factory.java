/*
 * Builds a NonProfitSearchViewModel from seven injected providers: the constructor or create
 * stores them, and each get call reads every provider once and hands the values to newInstance,
 * which calls the view model constructor. The factory holds no other state. Two of the providers
 * have the same CoroutineDispatcher type, so only their argument position tells the IO dispatcher
 * from the main one.
 */
package com.fennotro.fundexperience.ui.viewModels;

import com.fennotro.data.datastore.DataStoreManager;
import com.fennotro.domain.fundExperience.campaign.GetDraftCampaignUseCase;
import com.fennotro.domain.fundExperience.campaign.UpdateDraftCampaignUseCase;
import com.fennotro.domain.nonProfits.GetNonProfitsUseCase;
import com.fennotro.domain.nonProfits.GetSuggestedNonProfitsUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class NonProfitSearchViewModel_Factory implements Factory<NonProfitSearchViewModel> {
  private final Provider<DataStoreManager> dataStoreManagerProvider;

  private final Provider<GetDraftCampaignUseCase> getDraftCampaignUseCaseProvider;

  private final Provider<UpdateDraftCampaignUseCase> updateDraftCampaignUseCaseProvider;

  /**
   * Typed for GetNonProfitsUseCase despite its name, and passed to the view model's
   * getCharitiesUseCase parameter.
   */
  private final Provider<GetNonProfitsUseCase> getCharitiesUseCaseProvider;

  private final Provider<GetSuggestedNonProfitsUseCase> getSuggestedNonProfitsUseCaseProvider;

  /**
   * Shares its type with mainDispatcherProvider, so the compiler cannot catch the two being
   * swapped in any argument list below.
   */
  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  private final Provider<CoroutineDispatcher> mainDispatcherProvider;

  /**
   * Parameter order must match create and newInstance; swapping the two dispatcher providers would
   * still compile but run work on the wrong dispatcher.
   */
  public NonProfitSearchViewModel_Factory(Provider<DataStoreManager> dataStoreManagerProvider,
      Provider<GetDraftCampaignUseCase> getDraftCampaignUseCaseProvider,
      Provider<UpdateDraftCampaignUseCase> updateDraftCampaignUseCaseProvider,
      Provider<GetNonProfitsUseCase> getCharitiesUseCaseProvider,
      Provider<GetSuggestedNonProfitsUseCase> getSuggestedNonProfitsUseCaseProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<CoroutineDispatcher> mainDispatcherProvider) {
    this.dataStoreManagerProvider = dataStoreManagerProvider;
    this.getDraftCampaignUseCaseProvider = getDraftCampaignUseCaseProvider;
    this.updateDraftCampaignUseCaseProvider = updateDraftCampaignUseCaseProvider;
    this.getCharitiesUseCaseProvider = getCharitiesUseCaseProvider;
    this.getSuggestedNonProfitsUseCaseProvider = getSuggestedNonProfitsUseCaseProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.mainDispatcherProvider = mainDispatcherProvider;
  }

  /**
   * Returns a new view model on every call, because newInstance always runs a constructor; whether
   * the dependencies are shared across calls depends only on how each provider is scoped.
   */
  @Override
  public NonProfitSearchViewModel get() {
    return newInstance(dataStoreManagerProvider.get(), getDraftCampaignUseCaseProvider.get(), updateDraftCampaignUseCaseProvider.get(), getCharitiesUseCaseProvider.get(), getSuggestedNonProfitsUseCaseProvider.get(), ioDispatcherProvider.get(), mainDispatcherProvider.get());
  }

  /**
   * Static equivalent of the constructor, so callers can build the factory without naming the
   * class in a new expression.
   */
  public static NonProfitSearchViewModel_Factory create(
      Provider<DataStoreManager> dataStoreManagerProvider,
      Provider<GetDraftCampaignUseCase> getDraftCampaignUseCaseProvider,
      Provider<UpdateDraftCampaignUseCase> updateDraftCampaignUseCaseProvider,
      Provider<GetNonProfitsUseCase> getCharitiesUseCaseProvider,
      Provider<GetSuggestedNonProfitsUseCase> getSuggestedNonProfitsUseCaseProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<CoroutineDispatcher> mainDispatcherProvider) {
    return new NonProfitSearchViewModel_Factory(dataStoreManagerProvider, getDraftCampaignUseCaseProvider, updateDraftCampaignUseCaseProvider, getCharitiesUseCaseProvider, getSuggestedNonProfitsUseCaseProvider, ioDispatcherProvider, mainDispatcherProvider);
  }

  /**
   * Lets callers that already hold the dependencies build the view model without wrapping them in
   * providers; get routes through here, so a change to the view model constructor needs only this
   * call updated.
   */
  public static NonProfitSearchViewModel newInstance(DataStoreManager dataStoreManager,
      GetDraftCampaignUseCase getDraftCampaignUseCase,
      UpdateDraftCampaignUseCase updateDraftCampaignUseCase,
      GetNonProfitsUseCase getCharitiesUseCase,
      GetSuggestedNonProfitsUseCase getSuggestedNonProfitsUseCase,
      CoroutineDispatcher ioDispatcher, CoroutineDispatcher mainDispatcher) {
    return new NonProfitSearchViewModel(dataStoreManager, getDraftCampaignUseCase, updateDraftCampaignUseCase, getCharitiesUseCase, getSuggestedNonProfitsUseCase, ioDispatcher, mainDispatcher);
  }
}
