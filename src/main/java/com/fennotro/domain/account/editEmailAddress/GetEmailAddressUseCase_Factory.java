/*
 * Produces GetEmailAddressUseCase for Dagger using a single FennoTroPersonRepository provider held
 * in a final field and resolved only when get() runs.
 */
package com.fennotro.domain.account.editEmailAddress;

import com.fennotro.data.repository.FennoTroPersonRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetEmailAddressUseCase_Factory implements Factory<GetEmailAddressUseCase> {
  private final Provider<FennoTroPersonRepository> fennoTroPersonRepositoryProvider;

  public GetEmailAddressUseCase_Factory(
      Provider<FennoTroPersonRepository> fennoTroPersonRepositoryProvider) {
    this.fennoTroPersonRepositoryProvider = fennoTroPersonRepositoryProvider;
  }

  @Override
  public GetEmailAddressUseCase get() {
    return newInstance(fennoTroPersonRepositoryProvider.get());
  }

  /**
   * Static entry point for obtaining the factory itself; it only wraps the provider and resolves
   * nothing yet.
   */
  public static GetEmailAddressUseCase_Factory create(
      Provider<FennoTroPersonRepository> fennoTroPersonRepositoryProvider) {
    return new GetEmailAddressUseCase_Factory(fennoTroPersonRepositoryProvider);
  }

  public static GetEmailAddressUseCase newInstance(
      FennoTroPersonRepository fennoTroPersonRepository) {
    return new GetEmailAddressUseCase(fennoTroPersonRepository);
  }
}
