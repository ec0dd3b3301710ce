/*
 * Gives Dagger a way to produce EditEmailAddressUseCase from a FennoTroPersonRepository provider;
 * get() resolves the provider and delegates to newInstance, which calls the constructor.
 */
package com.fennotro.domain.account.editEmailAddress;

import com.fennotro.data.repository.FennoTroPersonRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EditEmailAddressUseCase_Factory implements Factory<EditEmailAddressUseCase> {
  private final Provider<FennoTroPersonRepository> fennoTroPersonRepositoryProvider;

  public EditEmailAddressUseCase_Factory(
      Provider<FennoTroPersonRepository> fennoTroPersonRepositoryProvider) {
    this.fennoTroPersonRepositoryProvider = fennoTroPersonRepositoryProvider;
  }

  @Override
  public EditEmailAddressUseCase get() {
    // Returns a new use case on each call; the provider decides whether the repository object is
    // shared across calls.
    return newInstance(fennoTroPersonRepositoryProvider.get());
  }

  public static EditEmailAddressUseCase_Factory create(
      Provider<FennoTroPersonRepository> fennoTroPersonRepositoryProvider) {
    return new EditEmailAddressUseCase_Factory(fennoTroPersonRepositoryProvider);
  }

  public static EditEmailAddressUseCase newInstance(
      FennoTroPersonRepository fennoTroPersonRepository) {
    return new EditEmailAddressUseCase(fennoTroPersonRepository);
  }
}
