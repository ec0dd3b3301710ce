/*
 * Supplies ChangeAccountPasswordUseCase instances to Dagger by wrapping a FennoTroPersonRepository
 * provider that stays unresolved until get() runs.
 */
package com.fennotro.domain.account.changeAccountPassword;

import com.fennotro.data.repository.FennoTroPersonRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChangeAccountPasswordUseCase_Factory implements Factory<ChangeAccountPasswordUseCase> {
  private final Provider<FennoTroPersonRepository> fennoTroPersonRepositoryProvider;

  public ChangeAccountPasswordUseCase_Factory(
      Provider<FennoTroPersonRepository> fennoTroPersonRepositoryProvider) {
    this.fennoTroPersonRepositoryProvider = fennoTroPersonRepositoryProvider;
  }

  @Override
  public ChangeAccountPasswordUseCase get() {
    // No caching happens here: every get() asks the provider for a repository and builds a new use
    // case around it.
    return newInstance(fennoTroPersonRepositoryProvider.get());
  }

  public static ChangeAccountPasswordUseCase_Factory create(
      Provider<FennoTroPersonRepository> fennoTroPersonRepositoryProvider) {
    return new ChangeAccountPasswordUseCase_Factory(fennoTroPersonRepositoryProvider);
  }

  public static ChangeAccountPasswordUseCase newInstance(
      FennoTroPersonRepository fennoTroPersonRepository) {
    // Static path for callers that already hold a repository, bypassing providers entirely; get()
    // also builds through here.
    return new ChangeAccountPasswordUseCase(fennoTroPersonRepository);
  }
}
