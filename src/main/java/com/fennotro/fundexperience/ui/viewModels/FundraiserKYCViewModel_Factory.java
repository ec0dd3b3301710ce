/*
 * Creates FundraiserKYCViewModel objects from five javax.inject.Provider sources covering saving
 * and reading KYC details, account data, fund experience helpers and a DataStoreManager. The
 * providers are stored at construction. Each get call resolves all five in the order of the view
 * model's constructor and hands them to newInstance, which returns a new view model every time. No
 * state is kept between calls beyond the providers themselves.
 */
package com.fennotro.fundexperience.ui.viewModels;

import com.fennotro.data.datastore.DataStoreManager;
import com.fennotro.domain.account.GetAccountDataUseCase;
import com.fennotro.domain.fundExperience.campaign.utils.FundExperienceUtils;
import com.fennotro.domain.kyc.GetKycDetailsUseCase;
import com.fennotro.domain.kyc.SaveKycDetailsUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FundraiserKYCViewModel_Factory implements Factory<FundraiserKYCViewModel> {
  private final Provider<SaveKycDetailsUseCase> saveKycDetailsUseCaseProvider;

  private final Provider<GetKycDetailsUseCase> getKycDetailsUseCaseProvider;

  private final Provider<GetAccountDataUseCase> getAccountDataUseCaseProvider;

  private final Provider<FundExperienceUtils> fundExperienceUtilsProvider;

  /**
   * The same DataStoreManager type is also injected into LaunchFundraiserUseCase. Whether both
   * receive one shared object depends on how this provider is scoped.
   */
  private final Provider<DataStoreManager> dataStoreManagerProvider;

  public FundraiserKYCViewModel_Factory(Provider<SaveKycDetailsUseCase> saveKycDetailsUseCaseProvider,
      Provider<GetKycDetailsUseCase> getKycDetailsUseCaseProvider,
      Provider<GetAccountDataUseCase> getAccountDataUseCaseProvider,
      Provider<FundExperienceUtils> fundExperienceUtilsProvider,
      Provider<DataStoreManager> dataStoreManagerProvider) {
    this.saveKycDetailsUseCaseProvider = saveKycDetailsUseCaseProvider;
    this.getKycDetailsUseCaseProvider = getKycDetailsUseCaseProvider;
    this.getAccountDataUseCaseProvider = getAccountDataUseCaseProvider;
    this.fundExperienceUtilsProvider = fundExperienceUtilsProvider;
    this.dataStoreManagerProvider = dataStoreManagerProvider;
  }

  @Override
  public FundraiserKYCViewModel get() {
    // Every provider is queried on each call, so each unscoped dependency is created anew for
    // every view model.
    return newInstance(saveKycDetailsUseCaseProvider.get(), getKycDetailsUseCaseProvider.get(), getAccountDataUseCaseProvider.get(), fundExperienceUtilsProvider.get(), dataStoreManagerProvider.get());
  }

  public static FundraiserKYCViewModel_Factory create(
      Provider<SaveKycDetailsUseCase> saveKycDetailsUseCaseProvider,
      Provider<GetKycDetailsUseCase> getKycDetailsUseCaseProvider,
      Provider<GetAccountDataUseCase> getAccountDataUseCaseProvider,
      Provider<FundExperienceUtils> fundExperienceUtilsProvider,
      Provider<DataStoreManager> dataStoreManagerProvider) {
    return new FundraiserKYCViewModel_Factory(saveKycDetailsUseCaseProvider, getKycDetailsUseCaseProvider, getAccountDataUseCaseProvider, fundExperienceUtilsProvider, dataStoreManagerProvider);
  }

  /**
   * This builds the view model directly from supplied values without providers. The argument order
   * must match the view model's constructor, and the method adds no null checks of its own.
   */
  public static FundraiserKYCViewModel newInstance(
      SaveKycDetailsUseCase saveKycDetailsUseCase, GetKycDetailsUseCase getKycDetailsUseCase,
      GetAccountDataUseCase getAccountDataUseCase, FundExperienceUtils fundExperienceUtils,
      DataStoreManager dataStoreManager) {
    return new FundraiserKYCViewModel(saveKycDetailsUseCase, getKycDetailsUseCase, getAccountDataUseCase, fundExperienceUtils, dataStoreManager);
  }
}
