/*
 * Supplies GetSuggestedNonProfitsUseCase objects through the Dagger Factory interface. The API
 * repository provider is stored once, and each get() takes a repository from it and hands it to
 * newInstance, which runs the use case constructor.
 */
package com.fennotro.domain.nonProfits;

import com.fennotro.data.repository.FennoTroApiRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetSuggestedNonProfitsUseCase_Factory implements Factory<GetSuggestedNonProfitsUseCase> {
  private final Provider<FennoTroApiRepository> repositoryProvider;

  public GetSuggestedNonProfitsUseCase_Factory(
      Provider<FennoTroApiRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetSuggestedNonProfitsUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  public static GetSuggestedNonProfitsUseCase_Factory create(
      Provider<FennoTroApiRepository> repositoryProvider) {
    return new GetSuggestedNonProfitsUseCase_Factory(repositoryProvider);
  }

  /**
   * Static route for callers that already hold a repository; get() goes through it too, so both
   * routes build the use case the same way.
   */
  public static GetSuggestedNonProfitsUseCase newInstance(FennoTroApiRepository repository) {
    return new GetSuggestedNonProfitsUseCase(repository);
  }
}
