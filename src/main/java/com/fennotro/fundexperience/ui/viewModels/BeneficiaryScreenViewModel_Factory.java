/*
 * Creates BeneficiaryScreenViewModel objects from five javax.inject.Provider sources. The
 * providers are stored at construction. Each get call takes one value from each provider, in the
 * order of the view model's constructor, and passes them through newInstance. The factory caches
 * nothing, so every call returns a new view model. Any reuse across screens or configuration
 * changes is handled by whoever calls get. Hilt finds this view model by the string key bound in
 * BeneficiaryScreenViewModel_HiltModules, which is the view model's full class name.
 */
package com.fennotro.fundexperience.ui.viewModels;

import com.fennotro.data.userStates.UserStatesManager;
import com.fennotro.domain.fundExperience.campaign.GetDraftCampaignUseCase;
import com.fennotro.domain.fundExperience.campaign.UpdateDraftCampaignUseCase;
import com.fennotro.domain.optimizely.GetFeatureFlagValueUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class BeneficiaryScreenViewModel_Factory implements Factory<BeneficiaryScreenViewModel> {
  private final Provider<UpdateDraftCampaignUseCase> updateDraftCampaignUseCaseProvider;

  private final Provider<UserStatesManager> userStatesManagerProvider;

  private final Provider<GetDraftCampaignUseCase> getDraftCampaignUseCaseProvider;

  private final Provider<GetFeatureFlagValueUseCase> getFeatureFlagValueProvider;

  /**
   * This provider supplies the dispatcher the view model receives as ioDispatcher. Which
   * dispatcher that is depends on the binding behind this provider, not on this class.
   */
  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  public BeneficiaryScreenViewModel_Factory(
      Provider<UpdateDraftCampaignUseCase> updateDraftCampaignUseCaseProvider,
      Provider<UserStatesManager> userStatesManagerProvider,
      Provider<GetDraftCampaignUseCase> getDraftCampaignUseCaseProvider,
      Provider<GetFeatureFlagValueUseCase> getFeatureFlagValueProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.updateDraftCampaignUseCaseProvider = updateDraftCampaignUseCaseProvider;
    this.userStatesManagerProvider = userStatesManagerProvider;
    this.getDraftCampaignUseCaseProvider = getDraftCampaignUseCaseProvider;
    this.getFeatureFlagValueProvider = getFeatureFlagValueProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public BeneficiaryScreenViewModel get() {
    // Every provider is asked afresh on each call, so unscoped dependencies are new for each view
    // model, while scoped ones are shared.
    return newInstance(updateDraftCampaignUseCaseProvider.get(), userStatesManagerProvider.get(), getDraftCampaignUseCaseProvider.get(), getFeatureFlagValueProvider.get(), ioDispatcherProvider.get());
  }

  public static BeneficiaryScreenViewModel_Factory create(
      Provider<UpdateDraftCampaignUseCase> updateDraftCampaignUseCaseProvider,
      Provider<UserStatesManager> userStatesManagerProvider,
      Provider<GetDraftCampaignUseCase> getDraftCampaignUseCaseProvider,
      Provider<GetFeatureFlagValueUseCase> getFeatureFlagValueProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new BeneficiaryScreenViewModel_Factory(updateDraftCampaignUseCaseProvider, userStatesManagerProvider, getDraftCampaignUseCaseProvider, getFeatureFlagValueProvider, ioDispatcherProvider);
  }

  /**
   * This builds the view model directly from ready values without going through providers. The
   * parameter order must match the view model's constructor.
   */
  public static BeneficiaryScreenViewModel newInstance(
      UpdateDraftCampaignUseCase updateDraftCampaignUseCase, UserStatesManager userStatesManager,
      GetDraftCampaignUseCase getDraftCampaignUseCase,
      GetFeatureFlagValueUseCase getFeatureFlagValue, CoroutineDispatcher ioDispatcher) {
    return new BeneficiaryScreenViewModel(updateDraftCampaignUseCase, userStatesManager, getDraftCampaignUseCase, getFeatureFlagValue, ioDispatcher);
  }
}
