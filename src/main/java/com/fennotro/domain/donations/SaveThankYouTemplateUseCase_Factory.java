/*
 * Builds a SaveThankYouTemplateUseCase from one FennoTroApiRepository provider. The constructor
 * and create just store it. get() resolves it and passes the repository to newInstance, producing
 * a new use case on each call.
 */
package com.fennotro.domain.donations;

import com.fennotro.data.repository.FennoTroApiRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SaveThankYouTemplateUseCase_Factory implements Factory<SaveThankYouTemplateUseCase> {
  private final Provider<FennoTroApiRepository> fennoTroApiRepositoryProvider;

  public SaveThankYouTemplateUseCase_Factory(
      Provider<FennoTroApiRepository> fennoTroApiRepositoryProvider) {
    this.fennoTroApiRepositoryProvider = fennoTroApiRepositoryProvider;
  }

  @Override
  public SaveThankYouTemplateUseCase get() {
    // Delegating to newInstance keeps construction in one place, so a change to the use case's
    // constructor needs updating only there.
    return newInstance(fennoTroApiRepositoryProvider.get());
  }

  public static SaveThankYouTemplateUseCase_Factory create(
      Provider<FennoTroApiRepository> fennoTroApiRepositoryProvider) {
    return new SaveThankYouTemplateUseCase_Factory(fennoTroApiRepositoryProvider);
  }

  public static SaveThankYouTemplateUseCase newInstance(
      FennoTroApiRepository fennoTroApiRepository) {
    return new SaveThankYouTemplateUseCase(fennoTroApiRepository);
  }
}
