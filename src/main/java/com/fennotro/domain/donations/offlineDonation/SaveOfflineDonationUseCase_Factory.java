/*
 * Builds SaveOfflineDonationUseCase instances from a provider of the API repository. The
 * constructor or create stores the provider, and each get call resolves it and hands the
 * repository to newInstance, which calls the constructor.
 */
package com.fennotro.domain.donations.offlineDonation;

import com.fennotro.data.repository.FennoTroApiRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SaveOfflineDonationUseCase_Factory implements Factory<SaveOfflineDonationUseCase> {
  private final Provider<FennoTroApiRepository> fennoTroApiRepositoryProvider;

  public SaveOfflineDonationUseCase_Factory(
      Provider<FennoTroApiRepository> fennoTroApiRepositoryProvider) {
    this.fennoTroApiRepositoryProvider = fennoTroApiRepositoryProvider;
  }

  @Override
  public SaveOfflineDonationUseCase get() {
    // The provider is asked at call time, not at construction, so each get returns a new use case.
    return newInstance(fennoTroApiRepositoryProvider.get());
  }

  public static SaveOfflineDonationUseCase_Factory create(
      Provider<FennoTroApiRepository> fennoTroApiRepositoryProvider) {
    return new SaveOfflineDonationUseCase_Factory(fennoTroApiRepositoryProvider);
  }

  public static SaveOfflineDonationUseCase newInstance(FennoTroApiRepository fennoTroApiRepository) {
    return new SaveOfflineDonationUseCase(fennoTroApiRepository);
  }
}
