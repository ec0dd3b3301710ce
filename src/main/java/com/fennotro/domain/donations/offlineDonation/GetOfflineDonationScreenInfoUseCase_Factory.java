/*
 * Builds GetOfflineDonationScreenInfoUseCase instances for the dependency graph from providers of
 * the API and person repositories. The constructor or create stores both providers, and each get
 * call resolves them and passes the two repositories to newInstance. newInstance calls the use
 * case constructor and can also be called directly with ready repositories, so no providers are
 * needed.
 */
package com.fennotro.domain.donations.offlineDonation;

import com.fennotro.data.repository.FennoTroApiRepository;
import com.fennotro.data.repository.FennoTroPersonRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetOfflineDonationScreenInfoUseCase_Factory implements Factory<GetOfflineDonationScreenInfoUseCase> {
  private final Provider<FennoTroApiRepository> fennoTroApiRepositoryProvider;

  private final Provider<FennoTroPersonRepository> fennoTroPersonRepositoryProvider;

  public GetOfflineDonationScreenInfoUseCase_Factory(
      Provider<FennoTroApiRepository> fennoTroApiRepositoryProvider,
      Provider<FennoTroPersonRepository> fennoTroPersonRepositoryProvider) {
    this.fennoTroApiRepositoryProvider = fennoTroApiRepositoryProvider;
    this.fennoTroPersonRepositoryProvider = fennoTroPersonRepositoryProvider;
  }

  @Override
  public GetOfflineDonationScreenInfoUseCase get() {
    // The API provider is resolved before the person provider, the same order that newInstance and
    // the use case constructor take them. A new use case is built on every call.
    return newInstance(fennoTroApiRepositoryProvider.get(), fennoTroPersonRepositoryProvider.get());
  }

  public static GetOfflineDonationScreenInfoUseCase_Factory create(
      Provider<FennoTroApiRepository> fennoTroApiRepositoryProvider,
      Provider<FennoTroPersonRepository> fennoTroPersonRepositoryProvider) {
    return new GetOfflineDonationScreenInfoUseCase_Factory(fennoTroApiRepositoryProvider, fennoTroPersonRepositoryProvider);
  }

  public static GetOfflineDonationScreenInfoUseCase newInstance(
      FennoTroApiRepository fennoTroApiRepository,
      FennoTroPersonRepository fennoTroPersonRepository) {
    return new GetOfflineDonationScreenInfoUseCase(fennoTroApiRepository, fennoTroPersonRepository);
  }
}
