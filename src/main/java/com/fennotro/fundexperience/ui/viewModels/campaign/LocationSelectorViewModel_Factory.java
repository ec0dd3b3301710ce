/*
 * Builds a LocationSelectorViewModel from seven injected providers: the constructor or create
 * stores them, and each get call reads all seven once and passes the values to newInstance. The
 * factory keeps no other state. The argument order, from repository through zip-code validation to
 * the active-fund use case, must stay the same in the constructor, create, get and newInstance.
 */
package com.fennotro.fundexperience.ui.viewModels.campaign;

import com.fennotro.data.datastore.DataStoreManager;
import com.fennotro.data.repository.AppDataRepository;
import com.fennotro.data.userStates.UserStatesManager;
import com.fennotro.domain.GetSearchCategoriesUseCase;
import com.fennotro.domain.common.GetActiveFundInfoUseCase;
import com.fennotro.domain.common.ValidateZipCodeUseCase;
import com.fennotro.domain.fundExperience.campaign.utils.FundExperienceUtils;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LocationSelectorViewModel_Factory implements Factory<LocationSelectorViewModel> {
  private final Provider<AppDataRepository> appDataRepositoryProvider;

  private final Provider<DataStoreManager> dataStoreManagerProvider;

  private final Provider<UserStatesManager> userStatesManagerProvider;

  private final Provider<FundExperienceUtils> fundExperienceUtilsProvider;

  private final Provider<ValidateZipCodeUseCase> validateZipCodeUseCaseProvider;

  /**
   * Holds a GetSearchCategoriesUseCase; the shorter name carries through to the view model
   * parameter of the same name.
   */
  private final Provider<GetSearchCategoriesUseCase> getCategoriesUseCaseProvider;

  private final Provider<GetActiveFundInfoUseCase> getActiveFundInfoUseCaseProvider;

  /**
   * The seven provider types all differ, so reordering a parameter here without matching the other
   * lists fails to compile.
   */
  public LocationSelectorViewModel_Factory(Provider<AppDataRepository> appDataRepositoryProvider,
      Provider<DataStoreManager> dataStoreManagerProvider,
      Provider<UserStatesManager> userStatesManagerProvider,
      Provider<FundExperienceUtils> fundExperienceUtilsProvider,
      Provider<ValidateZipCodeUseCase> validateZipCodeUseCaseProvider,
      Provider<GetSearchCategoriesUseCase> getCategoriesUseCaseProvider,
      Provider<GetActiveFundInfoUseCase> getActiveFundInfoUseCaseProvider) {
    this.appDataRepositoryProvider = appDataRepositoryProvider;
    this.dataStoreManagerProvider = dataStoreManagerProvider;
    this.userStatesManagerProvider = userStatesManagerProvider;
    this.fundExperienceUtilsProvider = fundExperienceUtilsProvider;
    this.validateZipCodeUseCaseProvider = validateZipCodeUseCaseProvider;
    this.getCategoriesUseCaseProvider = getCategoriesUseCaseProvider;
    this.getActiveFundInfoUseCaseProvider = getActiveFundInfoUseCaseProvider;
  }

  /**
   * Produces a new view model each call; whether the repository, data store or user-state manager
   * are shared between view models depends only on the providers passed in.
   */
  @Override
  public LocationSelectorViewModel get() {
    return newInstance(appDataRepositoryProvider.get(), dataStoreManagerProvider.get(), userStatesManagerProvider.get(), fundExperienceUtilsProvider.get(), validateZipCodeUseCaseProvider.get(), getCategoriesUseCaseProvider.get(), getActiveFundInfoUseCaseProvider.get());
  }

  /**
   * Static equivalent of the constructor, taking the providers in the same order.
   */
  public static LocationSelectorViewModel_Factory create(
      Provider<AppDataRepository> appDataRepositoryProvider,
      Provider<DataStoreManager> dataStoreManagerProvider,
      Provider<UserStatesManager> userStatesManagerProvider,
      Provider<FundExperienceUtils> fundExperienceUtilsProvider,
      Provider<ValidateZipCodeUseCase> validateZipCodeUseCaseProvider,
      Provider<GetSearchCategoriesUseCase> getCategoriesUseCaseProvider,
      Provider<GetActiveFundInfoUseCase> getActiveFundInfoUseCaseProvider) {
    return new LocationSelectorViewModel_Factory(appDataRepositoryProvider, dataStoreManagerProvider, userStatesManagerProvider, fundExperienceUtilsProvider, validateZipCodeUseCaseProvider, getCategoriesUseCaseProvider, getActiveFundInfoUseCaseProvider);
  }

  /**
   * Direct construction path with plain instances; get funnels through here, so a change to the
   * view model constructor only needs this call updated.
   */
  public static LocationSelectorViewModel newInstance(AppDataRepository appDataRepository,
      DataStoreManager dataStoreManager, UserStatesManager userStatesManager,
      FundExperienceUtils fundExperienceUtils, ValidateZipCodeUseCase validateZipCodeUseCase,
      GetSearchCategoriesUseCase getCategoriesUseCase,
      GetActiveFundInfoUseCase getActiveFundInfoUseCase) {
    return new LocationSelectorViewModel(appDataRepository, dataStoreManager, userStatesManager, fundExperienceUtils, validateZipCodeUseCase, getCategoriesUseCase, getActiveFundInfoUseCase);
  }
}
