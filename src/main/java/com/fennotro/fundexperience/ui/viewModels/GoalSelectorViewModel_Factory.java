/*
 * Builds GoalSelectorViewModel from five dependencies: the fund rules use case, the get and update
 * draft campaign use cases, the data store and user states. The constructor and create store the
 * Providers without resolving them. get resolves each one and hands the values to the static
 * newInstance, which is the only caller of the view model constructor. newInstance can also be
 * used directly with concrete objects.
 */
package com.fennotro.fundexperience.ui.viewModels;

import com.fennotro.data.datastore.DataStoreManager;
import com.fennotro.data.userStates.UserStatesManager;
import com.fennotro.domain.create.GetFundRulesUseCase;
import com.fennotro.domain.fundExperience.campaign.GetDraftCampaignUseCase;
import com.fennotro.domain.fundExperience.campaign.UpdateDraftCampaignUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation"
})
public final class GoalSelectorViewModel_Factory implements Factory<GoalSelectorViewModel> {
  // The fund rules use case is resolved only when get runs, like every other provider field.
  private final Provider<GetFundRulesUseCase> getFundRulesUseCaseProvider;

  private final Provider<GetDraftCampaignUseCase> getDraftCampaignUseCaseProvider;

  private final Provider<UpdateDraftCampaignUseCase> updateDraftCampaignUseCaseProvider;

  private final Provider<DataStoreManager> dataStoreManagerProvider;

  private final Provider<UserStatesManager> userStatesManagerProvider;

  // Only assigns fields, so creating the factory triggers no dependency construction.
  public GoalSelectorViewModel_Factory(Provider<GetFundRulesUseCase> getFundRulesUseCaseProvider,
      Provider<GetDraftCampaignUseCase> getDraftCampaignUseCaseProvider,
      Provider<UpdateDraftCampaignUseCase> updateDraftCampaignUseCaseProvider,
      Provider<DataStoreManager> dataStoreManagerProvider,
      Provider<UserStatesManager> userStatesManagerProvider) {
    this.getFundRulesUseCaseProvider = getFundRulesUseCaseProvider;
    this.getDraftCampaignUseCaseProvider = getDraftCampaignUseCaseProvider;
    this.updateDraftCampaignUseCaseProvider = updateDraftCampaignUseCaseProvider;
    this.dataStoreManagerProvider = dataStoreManagerProvider;
    this.userStatesManagerProvider = userStatesManagerProvider;
  }

  @Override
  public GoalSelectorViewModel get() {
    // Each call resolves all five providers once and returns a fresh view model. Because the five
    // types differ, passing the arguments in the wrong order fails to compile instead of mixing up
    // values at runtime.
    return newInstance(getFundRulesUseCaseProvider.get(), getDraftCampaignUseCaseProvider.get(), updateDraftCampaignUseCaseProvider.get(), dataStoreManagerProvider.get(), userStatesManagerProvider.get());
  }

  public static GoalSelectorViewModel_Factory create(
      Provider<GetFundRulesUseCase> getFundRulesUseCaseProvider,
      Provider<GetDraftCampaignUseCase> getDraftCampaignUseCaseProvider,
      Provider<UpdateDraftCampaignUseCase> updateDraftCampaignUseCaseProvider,
      Provider<DataStoreManager> dataStoreManagerProvider,
      Provider<UserStatesManager> userStatesManagerProvider) {
    // Equivalent to the constructor, taking the same Providers in the same order.
    return new GoalSelectorViewModel_Factory(getFundRulesUseCaseProvider, getDraftCampaignUseCaseProvider, updateDraftCampaignUseCaseProvider, dataStoreManagerProvider, userStatesManagerProvider);
  }

  // Parameters follow the GoalSelectorViewModel constructor's order, and get relies on that order.
  public static GoalSelectorViewModel newInstance(GetFundRulesUseCase getFundRulesUseCase,
      GetDraftCampaignUseCase getDraftCampaignUseCase,
      UpdateDraftCampaignUseCase updateDraftCampaignUseCase, DataStoreManager dataStoreManager,
      UserStatesManager userStatesManager) {
    return new GoalSelectorViewModel(getFundRulesUseCase, getDraftCampaignUseCase, updateDraftCampaignUseCase, dataStoreManager, userStatesManager);
  }
}
