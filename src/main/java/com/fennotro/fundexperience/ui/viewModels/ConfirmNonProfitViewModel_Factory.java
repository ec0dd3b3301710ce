/*
 * Creates ConfirmNonProfitViewModel objects from three javax.inject.Provider sources: resources, a
 * draft campaign lookup and a coroutine dispatcher. The providers are stored at construction. Each
 * get call resolves all three in constructor order and passes them to newInstance, which returns a
 * new view model every time. Hilt reaches the view model through the class name key bound in
 * ConfirmNonProfitViewModel_HiltModules.
 */
package com.fennotro.fundexperience.ui.viewModels;

import com.fennotro.common.di.ResourcesProvider;
import com.fennotro.domain.fundExperience.campaign.GetDraftCampaignUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class ConfirmNonProfitViewModel_Factory implements Factory<ConfirmNonProfitViewModel> {
  private final Provider<ResourcesProvider> resourcesProvider;

  private final Provider<GetDraftCampaignUseCase> getDraftCampaignUseCaseProvider;

  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  public ConfirmNonProfitViewModel_Factory(Provider<ResourcesProvider> resourcesProvider,
      Provider<GetDraftCampaignUseCase> getDraftCampaignUseCaseProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.resourcesProvider = resourcesProvider;
    this.getDraftCampaignUseCaseProvider = getDraftCampaignUseCaseProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public ConfirmNonProfitViewModel get() {
    // Each provider is asked on every call, so an unscoped dependency is new for each view model
    // built.
    return newInstance(resourcesProvider.get(), getDraftCampaignUseCaseProvider.get(), ioDispatcherProvider.get());
  }

  public static ConfirmNonProfitViewModel_Factory create(
      Provider<ResourcesProvider> resourcesProvider,
      Provider<GetDraftCampaignUseCase> getDraftCampaignUseCaseProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new ConfirmNonProfitViewModel_Factory(resourcesProvider, getDraftCampaignUseCaseProvider, ioDispatcherProvider);
  }

  /**
   * This builds the view model straight from ready values, for example in a test, and bypasses the
   * providers.
   */
  public static ConfirmNonProfitViewModel newInstance(ResourcesProvider resourcesProvider,
      GetDraftCampaignUseCase getDraftCampaignUseCase, CoroutineDispatcher ioDispatcher) {
    return new ConfirmNonProfitViewModel(resourcesProvider, getDraftCampaignUseCase, ioDispatcher);
  }
}
