/*
 * Produces RemoveCharityDataFromDraftUseCase instances that depend only on the person repository.
 * The provider passed to create or the constructor is stored unchanged. get pulls a repository
 * from it, and newInstance wraps that repository in a new use case, so the two static methods
 * cover building through a provider and building directly.
 */
package com.fennotro.domain.fundExperience.campaign;

import com.fennotro.data.repository.FennoTroPersonRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RemoveCharityDataFromDraftUseCase_Factory implements Factory<RemoveCharityDataFromDraftUseCase> {
  private final Provider<FennoTroPersonRepository> fennoTroPersonRepositoryProvider;

  public RemoveCharityDataFromDraftUseCase_Factory(
      Provider<FennoTroPersonRepository> fennoTroPersonRepositoryProvider) {
    this.fennoTroPersonRepositoryProvider = fennoTroPersonRepositoryProvider;
  }

  @Override
  public RemoveCharityDataFromDraftUseCase get() {
    // Each call builds a new use case, and whether the repository is shared depends on the
    // provider.
    return newInstance(fennoTroPersonRepositoryProvider.get());
  }

  public static RemoveCharityDataFromDraftUseCase_Factory create(
      Provider<FennoTroPersonRepository> fennoTroPersonRepositoryProvider) {
    return new RemoveCharityDataFromDraftUseCase_Factory(fennoTroPersonRepositoryProvider);
  }

  public static RemoveCharityDataFromDraftUseCase newInstance(
      FennoTroPersonRepository fennoTroPersonRepository) {
    return new RemoveCharityDataFromDraftUseCase(fennoTroPersonRepository);
  }
}
