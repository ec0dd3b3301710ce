/*
 * Provides SaveKycDetailsUseCase instances for dependency injection, each built around a person
 * repository. The provider stored at construction is resolved only when get is called, and
 * newInstance performs the constructor call.
 */
package com.fennotro.domain.kyc;

import com.fennotro.data.repository.FennoTroPersonRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SaveKycDetailsUseCase_Factory implements Factory<SaveKycDetailsUseCase> {
  private final Provider<FennoTroPersonRepository> fennoTroPersonRepositoryProvider;

  public SaveKycDetailsUseCase_Factory(
      Provider<FennoTroPersonRepository> fennoTroPersonRepositoryProvider) {
    this.fennoTroPersonRepositoryProvider = fennoTroPersonRepositoryProvider;
  }

  @Override
  public SaveKycDetailsUseCase get() {
    // The repository is fetched at call time, so each get uses the provider's current result and
    // builds a separate use case.
    return newInstance(fennoTroPersonRepositoryProvider.get());
  }

  public static SaveKycDetailsUseCase_Factory create(
      Provider<FennoTroPersonRepository> fennoTroPersonRepositoryProvider) {
    return new SaveKycDetailsUseCase_Factory(fennoTroPersonRepositoryProvider);
  }

  public static SaveKycDetailsUseCase newInstance(
      FennoTroPersonRepository fennoTroPersonRepository) {
    return new SaveKycDetailsUseCase(fennoTroPersonRepository);
  }
}
