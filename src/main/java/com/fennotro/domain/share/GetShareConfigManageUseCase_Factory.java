/*
 * Supplies GetShareConfigManageUseCase objects through the Dagger Factory interface. The API
 * repository provider is stored on construction, and each get() resolves a repository and passes
 * it to newInstance, which calls the use case constructor.
 */
package com.fennotro.domain.share;

import com.fennotro.data.repository.FennoTroApiRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetShareConfigManageUseCase_Factory implements Factory<GetShareConfigManageUseCase> {
  private final Provider<FennoTroApiRepository> fennoTroApiRepositoryProvider;

  public GetShareConfigManageUseCase_Factory(
      Provider<FennoTroApiRepository> fennoTroApiRepositoryProvider) {
    this.fennoTroApiRepositoryProvider = fennoTroApiRepositoryProvider;
  }

  @Override
  public GetShareConfigManageUseCase get() {
    // Calls the provider on every request, so repeated get() calls return different use case
    // objects, even if the repository is shared.
    return newInstance(fennoTroApiRepositoryProvider.get());
  }

  public static GetShareConfigManageUseCase_Factory create(
      Provider<FennoTroApiRepository> fennoTroApiRepositoryProvider) {
    return new GetShareConfigManageUseCase_Factory(fennoTroApiRepositoryProvider);
  }

  public static GetShareConfigManageUseCase newInstance(
      FennoTroApiRepository fennoTroApiRepository) {
    return new GetShareConfigManageUseCase(fennoTroApiRepository);
  }
}
