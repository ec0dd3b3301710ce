/*
 * Builds FundraiserLaunchViewModel from three dependencies. The constructor and create only store
 * the Providers they are given. Each get() resolves all three at that moment and hands them to
 * newInstance, the one place the view model constructor is called. Because newInstance is static
 * and takes concrete objects, a caller can also build the view model directly without any
 * Providers.
 */
package com.fennotro.fundexperience.ui.viewModels;

import com.fennotro.data.datastore.DataStoreManager;
import com.fennotro.domain.fundExperience.campaign.GetDraftCampaignUseCase;
import com.fennotro.fundexperience.LaunchFundraiserUseCase;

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
public final class FundraiserLaunchViewModel_Factory implements Factory<FundraiserLaunchViewModel> {
  // Kept as a Provider rather than a resolved value, so no use case is built until get() runs;
  // whether repeated gets share an object depends on how that binding is scoped.
  private final Provider<LaunchFundraiserUseCase> launchFundraiserUseCaseProvider;

  private final Provider<GetDraftCampaignUseCase> getDraftCampaignUseCaseProvider;

  private final Provider<DataStoreManager> dataStoreManagerProvider;

  public FundraiserLaunchViewModel_Factory(
      Provider<LaunchFundraiserUseCase> launchFundraiserUseCaseProvider,
      Provider<GetDraftCampaignUseCase> getDraftCampaignUseCaseProvider,
      Provider<DataStoreManager> dataStoreManagerProvider) {
    this.launchFundraiserUseCaseProvider = launchFundraiserUseCaseProvider;
    this.getDraftCampaignUseCaseProvider = getDraftCampaignUseCaseProvider;
    this.dataStoreManagerProvider = dataStoreManagerProvider;
  }

  @Override
  public FundraiserLaunchViewModel get() {
    // Each call resolves every provider once and returns a new view model, so the factory caches
    // nothing between calls; the argument order must follow newInstance's parameters.
    return newInstance(launchFundraiserUseCaseProvider.get(), getDraftCampaignUseCaseProvider.get(), dataStoreManagerProvider.get());
  }

  public static FundraiserLaunchViewModel_Factory create(
      Provider<LaunchFundraiserUseCase> launchFundraiserUseCaseProvider,
      Provider<GetDraftCampaignUseCase> getDraftCampaignUseCaseProvider,
      Provider<DataStoreManager> dataStoreManagerProvider) {
    // Same effect as the public constructor; the static form gives callers a factory method that
    // takes the same three Providers.
    return new FundraiserLaunchViewModel_Factory(launchFundraiserUseCaseProvider, getDraftCampaignUseCaseProvider, dataStoreManagerProvider);
  }

  public static FundraiserLaunchViewModel newInstance(LaunchFundraiserUseCase launchFundraiserUseCase,
      GetDraftCampaignUseCase getDraftCampaignUseCase, DataStoreManager dataStoreManager) {
    return new FundraiserLaunchViewModel(launchFundraiserUseCase, getDraftCampaignUseCase, dataStoreManager);
  }
}
