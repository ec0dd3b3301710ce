/*
 * Builds NearbyCampaignsViewModel instances from two providers. get() pulls a nearby campaigns use
 * case and an app data repository and passes them to newInstance, which invokes the constructor.
 * create() only stores the providers, so nothing is resolved until get() runs.
 */
package com.fennotro.discover.ui.viewmodel;

import com.fennotro.data.repository.AppDataRepository;
import com.fennotro.domain.GetNearbyCampaignsUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NearbyCampaignsViewModel_Factory implements Factory<NearbyCampaignsViewModel> {
  private final Provider<GetNearbyCampaignsUseCase> getNearbyCampaignsUseCaseProvider;

  private final Provider<AppDataRepository> appDataRepositoryProvider;

  public NearbyCampaignsViewModel_Factory(
      Provider<GetNearbyCampaignsUseCase> getNearbyCampaignsUseCaseProvider,
      Provider<AppDataRepository> appDataRepositoryProvider) {
    this.getNearbyCampaignsUseCaseProvider = getNearbyCampaignsUseCaseProvider;
    this.appDataRepositoryProvider = appDataRepositoryProvider;
  }

  /**
   * Every call returns a new view model and queries each provider once, use case first.
   */
  @Override
  public NearbyCampaignsViewModel get() {
    return newInstance(getNearbyCampaignsUseCaseProvider.get(), appDataRepositoryProvider.get());
  }

  public static NearbyCampaignsViewModel_Factory create(
      Provider<GetNearbyCampaignsUseCase> getNearbyCampaignsUseCaseProvider,
      Provider<AppDataRepository> appDataRepositoryProvider) {
    return new NearbyCampaignsViewModel_Factory(getNearbyCampaignsUseCaseProvider, appDataRepositoryProvider);
  }

  /**
   * Usable directly when both dependencies are already at hand, without going through the
   * providers.
   */
  public static NearbyCampaignsViewModel newInstance(
      GetNearbyCampaignsUseCase getNearbyCampaignsUseCase, AppDataRepository appDataRepository) {
    return new NearbyCampaignsViewModel(getNearbyCampaignsUseCase, appDataRepository);
  }
}
