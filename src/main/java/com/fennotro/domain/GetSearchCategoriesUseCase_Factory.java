/*
 * Dagger factory for GetSearchCategoriesUseCase, backed by a FennoTroApiRepository provider.
 * Construction and create() only store the provider. get() resolves it and delegates to
 * newInstance, so the factory and the static builder share one construction path.
 */
package com.fennotro.domain;

import com.fennotro.data.repository.FennoTroApiRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetSearchCategoriesUseCase_Factory implements Factory<GetSearchCategoriesUseCase> {
  private final Provider<FennoTroApiRepository> fennoTroApiRepositoryProvider;

  public GetSearchCategoriesUseCase_Factory(
      Provider<FennoTroApiRepository> fennoTroApiRepositoryProvider) {
    this.fennoTroApiRepositoryProvider = fennoTroApiRepositoryProvider;
  }

  @Override
  public GetSearchCategoriesUseCase get() {
    // Every call constructs a new use case, even when the provider returns the same repository.
    return newInstance(fennoTroApiRepositoryProvider.get());
  }

  public static GetSearchCategoriesUseCase_Factory create(
      Provider<FennoTroApiRepository> fennoTroApiRepositoryProvider) {
    return new GetSearchCategoriesUseCase_Factory(fennoTroApiRepositoryProvider);
  }

  /**
   * Direct constructor route for callers that already hold a FennoTroApiRepository instead of a
   * provider.
   */
  public static GetSearchCategoriesUseCase newInstance(
      FennoTroApiRepository fennoTroApiRepository) {
    return new GetSearchCategoriesUseCase(fennoTroApiRepository);
  }
}
