/*
 * Dagger factory that builds GetAlgoliaFundraisersUseCase objects around a SearchRepository. get()
 * takes the repository from the stored provider and passes it to newInstance, so each call returns
 * a new use case.
 */
package com.fennotro.domain;

import com.fennotro.data.repository.SearchRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetAlgoliaFundraisersUseCase_Factory implements Factory<GetAlgoliaFundraisersUseCase> {
  private final Provider<SearchRepository> searchRepositoryProvider;

  public GetAlgoliaFundraisersUseCase_Factory(Provider<SearchRepository> searchRepositoryProvider) {
    this.searchRepositoryProvider = searchRepositoryProvider;
  }

  @Override
  public GetAlgoliaFundraisersUseCase get() {
    // The repository is fetched at this call, not when the factory is built. Whether calls share
    // one repository depends on the provider.
    return newInstance(searchRepositoryProvider.get());
  }

  public static GetAlgoliaFundraisersUseCase_Factory create(
      Provider<SearchRepository> searchRepositoryProvider) {
    return new GetAlgoliaFundraisersUseCase_Factory(searchRepositoryProvider);
  }

  public static GetAlgoliaFundraisersUseCase newInstance(SearchRepository searchRepository) {
    return new GetAlgoliaFundraisersUseCase(searchRepository);
  }
}
