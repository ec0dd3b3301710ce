/*
 * Builds a GetThankYouTemplateUseCase from a FennoTroApiRepository provider. get() resolves the
 * provider and hands the repository to newInstance, which calls the constructor, giving a new use
 * case per call.
 */
package com.fennotro.domain.donations;

import com.fennotro.data.repository.FennoTroApiRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetThankYouTemplateUseCase_Factory implements Factory<GetThankYouTemplateUseCase> {
  private final Provider<FennoTroApiRepository> fennoTroApiRepositoryProvider;

  public GetThankYouTemplateUseCase_Factory(
      Provider<FennoTroApiRepository> fennoTroApiRepositoryProvider) {
    this.fennoTroApiRepositoryProvider = fennoTroApiRepositoryProvider;
  }

  @Override
  public GetThankYouTemplateUseCase get() {
    return newInstance(fennoTroApiRepositoryProvider.get());
  }

  public static GetThankYouTemplateUseCase_Factory create(
      Provider<FennoTroApiRepository> fennoTroApiRepositoryProvider) {
    return new GetThankYouTemplateUseCase_Factory(fennoTroApiRepositoryProvider);
  }

  /**
   * Can be called directly with a repository that is already resolved. get() also routes through
   * here, so both paths build the use case the same way.
   */
  public static GetThankYouTemplateUseCase newInstance(
      FennoTroApiRepository fennoTroApiRepository) {
    return new GetThankYouTemplateUseCase(fennoTroApiRepository);
  }
}
