/*
 * Builds FundraiserPhotoViewModel from five dependencies: the data store, user states, update and
 * get draft-campaign use cases, and the create-campaign use case. The constructor and create only
 * store Providers. get resolves each one and passes the results, in a fixed order, to the static
 * newInstance, which calls the view model constructor. Callers that already hold concrete objects
 * can call newInstance directly and skip the Providers.
 */
package com.fennotro.fundexperience.ui.viewModels;

import com.fennotro.data.datastore.DataStoreManager;
import com.fennotro.data.userStates.UserStatesManager;
import com.fennotro.domain.create.CreateCampaignUseCase;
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
public final class FundraiserPhotoViewModel_Factory implements Factory<FundraiserPhotoViewModel> {
  private final Provider<DataStoreManager> dataStoreManagerProvider;

  private final Provider<UserStatesManager> userStatesManagerProvider;

  // Despite the shorter name, this supplies UpdateDraftCampaignUseCase and feeds the third
  // constructor argument.
  private final Provider<UpdateDraftCampaignUseCase> draftCampaignUseCaseProvider;

  private final Provider<GetDraftCampaignUseCase> getDraftCampaignUseCaseProvider;

  private final Provider<CreateCampaignUseCase> createCampaignUseCaseProvider;

  // Stores the Providers without calling get, so building the factory constructs none of the
  // dependencies.
  public FundraiserPhotoViewModel_Factory(Provider<DataStoreManager> dataStoreManagerProvider,
      Provider<UserStatesManager> userStatesManagerProvider,
      Provider<UpdateDraftCampaignUseCase> draftCampaignUseCaseProvider,
      Provider<GetDraftCampaignUseCase> getDraftCampaignUseCaseProvider,
      Provider<CreateCampaignUseCase> createCampaignUseCaseProvider) {
    this.dataStoreManagerProvider = dataStoreManagerProvider;
    this.userStatesManagerProvider = userStatesManagerProvider;
    this.draftCampaignUseCaseProvider = draftCampaignUseCaseProvider;
    this.getDraftCampaignUseCaseProvider = getDraftCampaignUseCaseProvider;
    this.createCampaignUseCaseProvider = createCampaignUseCaseProvider;
  }

  @Override
  public FundraiserPhotoViewModel get() {
    // Each call resolves all five providers and constructs a new view model, so two calls give two
    // distinct instances. Because the update and get draft use cases are different types, putting
    // them in the wrong order is rejected at compile time.
    return newInstance(dataStoreManagerProvider.get(), userStatesManagerProvider.get(), draftCampaignUseCaseProvider.get(), getDraftCampaignUseCaseProvider.get(), createCampaignUseCaseProvider.get());
  }

  public static FundraiserPhotoViewModel_Factory create(
      Provider<DataStoreManager> dataStoreManagerProvider,
      Provider<UserStatesManager> userStatesManagerProvider,
      Provider<UpdateDraftCampaignUseCase> draftCampaignUseCaseProvider,
      Provider<GetDraftCampaignUseCase> getDraftCampaignUseCaseProvider,
      Provider<CreateCampaignUseCase> createCampaignUseCaseProvider) {
    // Another way to call the constructor, taking the same five Providers in the same order.
    return new FundraiserPhotoViewModel_Factory(dataStoreManagerProvider, userStatesManagerProvider, draftCampaignUseCaseProvider, getDraftCampaignUseCaseProvider, createCampaignUseCaseProvider);
  }

  // Parameter order matches the FundraiserPhotoViewModel constructor, and get depends on it.
  public static FundraiserPhotoViewModel newInstance(DataStoreManager dataStoreManager,
      UserStatesManager userStatesManager, UpdateDraftCampaignUseCase draftCampaignUseCase,
      GetDraftCampaignUseCase getDraftCampaignUseCase,
      CreateCampaignUseCase createCampaignUseCase) {
    return new FundraiserPhotoViewModel(dataStoreManager, userStatesManager, draftCampaignUseCase, getDraftCampaignUseCase, createCampaignUseCase);
  }
}
