/*
 * Builds FundraiserSelectViewModel for Dagger from five dependencies: two fundraiser-selection use
 * cases, the DataStoreManager, and the get and save draft campaign use cases. The factory stores
 * one Provider per dependency and resolves all five only when get() runs, then hands them to
 * newInstance, the one place that calls the constructor. create is the static entry point that
 * wires the providers in, and it, the constructor, get and newInstance all take the dependencies
 * in the same fixed order.
 */
package com.fennotro.sharedfeature.viewModel;

import com.fennotro.data.datastore.DataStoreManager;
import com.fennotro.domain.account.fundraiserSelect.ActiveFundSaveUseCase;
import com.fennotro.domain.account.fundraiserSelect.FundraiserSelectUseCase;
import com.fennotro.domain.fundExperience.campaign.GetDraftCampaignUseCase;
import com.fennotro.domain.fundExperience.campaign.SaveDraftCampaignUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FundraiserSelectViewModel_Factory implements Factory<FundraiserSelectViewModel> {
  /**
   * Providers are kept instead of resolved objects, so no dependency is created until the
   * ViewModel itself is requested.
   */
  private final Provider<FundraiserSelectUseCase> fundraiserSelectUseCaseProvider;

  private final Provider<ActiveFundSaveUseCase> activeFundSaveUseCaseProvider;

  private final Provider<DataStoreManager> dataStoreManagerProvider;

  private final Provider<GetDraftCampaignUseCase> getDraftCampaignUseCaseProvider;

  private final Provider<SaveDraftCampaignUseCase> saveDraftCampaignUseCaseProvider;

  public FundraiserSelectViewModel_Factory(
      Provider<FundraiserSelectUseCase> fundraiserSelectUseCaseProvider,
      Provider<ActiveFundSaveUseCase> activeFundSaveUseCaseProvider,
      Provider<DataStoreManager> dataStoreManagerProvider,
      Provider<GetDraftCampaignUseCase> getDraftCampaignUseCaseProvider,
      Provider<SaveDraftCampaignUseCase> saveDraftCampaignUseCaseProvider) {
    this.fundraiserSelectUseCaseProvider = fundraiserSelectUseCaseProvider;
    this.activeFundSaveUseCaseProvider = activeFundSaveUseCaseProvider;
    this.dataStoreManagerProvider = dataStoreManagerProvider;
    this.getDraftCampaignUseCaseProvider = getDraftCampaignUseCaseProvider;
    this.saveDraftCampaignUseCaseProvider = saveDraftCampaignUseCaseProvider;
  }

  @Override
  public FundraiserSelectViewModel get() {
    // All five providers are queried on every call, in the order the ViewModel constructor
    // expects; because each parameter type differs, a reordering mistake shows up at compile time.
    return newInstance(fundraiserSelectUseCaseProvider.get(), activeFundSaveUseCaseProvider.get(), dataStoreManagerProvider.get(), getDraftCampaignUseCaseProvider.get(), saveDraftCampaignUseCaseProvider.get());
  }

  public static FundraiserSelectViewModel_Factory create(
      Provider<FundraiserSelectUseCase> fundraiserSelectUseCaseProvider,
      Provider<ActiveFundSaveUseCase> activeFundSaveUseCaseProvider,
      Provider<DataStoreManager> dataStoreManagerProvider,
      Provider<GetDraftCampaignUseCase> getDraftCampaignUseCaseProvider,
      Provider<SaveDraftCampaignUseCase> saveDraftCampaignUseCaseProvider) {
    return new FundraiserSelectViewModel_Factory(fundraiserSelectUseCaseProvider, activeFundSaveUseCaseProvider, dataStoreManagerProvider, getDraftCampaignUseCaseProvider, saveDraftCampaignUseCaseProvider);
  }

  /**
   * Can be called directly to build the ViewModel from already resolved dependencies without going
   * through any provider.
   */
  public static FundraiserSelectViewModel newInstance(
      FundraiserSelectUseCase fundraiserSelectUseCase, ActiveFundSaveUseCase activeFundSaveUseCase,
      DataStoreManager dataStoreManager, GetDraftCampaignUseCase getDraftCampaignUseCase,
      SaveDraftCampaignUseCase saveDraftCampaignUseCase) {
    return new FundraiserSelectViewModel(fundraiserSelectUseCase, activeFundSaveUseCase, dataStoreManager, getDraftCampaignUseCase, saveDraftCampaignUseCase);
  }
}
