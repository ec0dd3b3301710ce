/*
 * Builds GetDashboardAlertsUseCase objects from a single stored Provider of the API repository.
 * The provider is not read until get(), which fetches a repository and passes it to newInstance.
 * newInstance can also be called directly with a ready repository, which skips providers
 * altogether.
 */
package com.fennotro.domain.manage;

import com.fennotro.data.repository.FennoTroApiRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetDashboardAlertsUseCase_Factory implements Factory<GetDashboardAlertsUseCase> {
  private final Provider<FennoTroApiRepository> fennoTroApiRepositoryProvider;

  public GetDashboardAlertsUseCase_Factory(
      Provider<FennoTroApiRepository> fennoTroApiRepositoryProvider) {
    this.fennoTroApiRepositoryProvider = fennoTroApiRepositoryProvider;
  }

  @Override
  public GetDashboardAlertsUseCase get() {
    return newInstance(fennoTroApiRepositoryProvider.get());
  }

  public static GetDashboardAlertsUseCase_Factory create(
      Provider<FennoTroApiRepository> fennoTroApiRepositoryProvider) {
    return new GetDashboardAlertsUseCase_Factory(fennoTroApiRepositoryProvider);
  }

  public static GetDashboardAlertsUseCase newInstance(FennoTroApiRepository fennoTroApiRepository) {
    return new GetDashboardAlertsUseCase(fennoTroApiRepository);
  }
}
