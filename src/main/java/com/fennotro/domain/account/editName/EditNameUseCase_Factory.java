/*
 * Creates EditNameUseCase instances for Dagger from a stored FennoTroPersonRepository provider,
 * resolving that provider only when get() is invoked.
 */
package com.fennotro.domain.account.editName;

import com.fennotro.data.repository.FennoTroPersonRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EditNameUseCase_Factory implements Factory<EditNameUseCase> {
  private final Provider<FennoTroPersonRepository> fennoTroPersonRepositoryProvider;

  public EditNameUseCase_Factory(
      Provider<FennoTroPersonRepository> fennoTroPersonRepositoryProvider) {
    this.fennoTroPersonRepositoryProvider = fennoTroPersonRepositoryProvider;
  }

  @Override
  public EditNameUseCase get() {
    return newInstance(fennoTroPersonRepositoryProvider.get());
  }

  public static EditNameUseCase_Factory create(
      Provider<FennoTroPersonRepository> fennoTroPersonRepositoryProvider) {
    return new EditNameUseCase_Factory(fennoTroPersonRepositoryProvider);
  }

  /**
   * Direct construction path taking an already-resolved repository; get() goes through here, so
   * both routes build the object the same way.
   */
  public static EditNameUseCase newInstance(FennoTroPersonRepository fennoTroPersonRepository) {
    return new EditNameUseCase(fennoTroPersonRepository);
  }
}
