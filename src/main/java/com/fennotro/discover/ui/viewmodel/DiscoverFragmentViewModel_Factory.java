/*
 * Builds DiscoverFragmentViewModel instances from three providers. get() asks each provider for a
 * dependency and forwards them to newInstance, which calls the view model's constructor. create()
 * only wraps the providers, so no dependency is resolved until get() runs. The arguments reach the
 * constructor in a fixed order: the Algolia fundraisers use case, then the nearby campaigns use
 * case, then the app data repository.
 */
package com.fennotro.discover.ui.viewmodel;

import com.fennotro.data.repository.AppDataRepository;
import com.fennotro.domain.GetAlgoliaFundraisersUseCase;
import com.fennotro.domain.GetNearbyCampaignsUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DiscoverFragmentViewModel_Factory implements Factory<DiscoverFragmentViewModel> {
  private final Provider<GetAlgoliaFundraisersUseCase> getAlgoliaFundraisersUseCaseProvider;

  private final Provider<GetNearbyCampaignsUseCase> getNearbyCampaignsUseCaseProvider;

  private final Provider<AppDataRepository> appDataRepositoryProvider;

  public DiscoverFragmentViewModel_Factory(
      Provider<GetAlgoliaFundraisersUseCase> getAlgoliaFundraisersUseCaseProvider,
      Provider<GetNearbyCampaignsUseCase> getNearbyCampaignsUseCaseProvider,
      Provider<AppDataRepository> appDataRepositoryProvider) {
    this.getAlgoliaFundraisersUseCaseProvider = getAlgoliaFundraisersUseCaseProvider;
    this.getNearbyCampaignsUseCaseProvider = getNearbyCampaignsUseCaseProvider;
    this.appDataRepositoryProvider = appDataRepositoryProvider;
  }

  /**
   * Each call builds a new view model, querying the providers once apiece in the order they are
   * declared.
   */
  @Override
  public DiscoverFragmentViewModel get() {
    return newInstance(getAlgoliaFundraisersUseCaseProvider.get(), getNearbyCampaignsUseCaseProvider.get(), appDataRepositoryProvider.get());
  }

  public static DiscoverFragmentViewModel_Factory create(
      Provider<GetAlgoliaFundraisersUseCase> getAlgoliaFundraisersUseCaseProvider,
      Provider<GetNearbyCampaignsUseCase> getNearbyCampaignsUseCaseProvider,
      Provider<AppDataRepository> appDataRepositoryProvider) {
    return new DiscoverFragmentViewModel_Factory(getAlgoliaFundraisersUseCaseProvider, getNearbyCampaignsUseCaseProvider, appDataRepositoryProvider);
  }

  /**
   * Lets a caller that already holds all three dependencies construct the view model without going
   * through providers.
   */
  public static DiscoverFragmentViewModel newInstance(
      GetAlgoliaFundraisersUseCase getAlgoliaFundraisersUseCase,
      GetNearbyCampaignsUseCase getNearbyCampaignsUseCase, AppDataRepository appDataRepository) {
    return new DiscoverFragmentViewModel(getAlgoliaFundraisersUseCase, getNearbyCampaignsUseCase, appDataRepository);
  }
}
