/*
 * Lets Dagger build ActiveFundSaveUseCase from a FennoTroPersonRepository provider; the provider
 * is captured once and consulted on every get().
 */
package com.fennotro.domain.account.fundraiserSelect;

import com.fennotro.data.repository.FennoTroPersonRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ActiveFundSaveUseCase_Factory implements Factory<ActiveFundSaveUseCase> {
  private final Provider<FennoTroPersonRepository> fennoTroPersonRepositoryProvider;

  public ActiveFundSaveUseCase_Factory(
      Provider<FennoTroPersonRepository> fennoTroPersonRepositoryProvider) {
    this.fennoTroPersonRepositoryProvider = fennoTroPersonRepositoryProvider;
  }

  @Override
  public ActiveFundSaveUseCase get() {
    // Resolution is deferred to this point, so an exception from the repository provider surfaces
    // here rather than when the factory is created.
    return newInstance(fennoTroPersonRepositoryProvider.get());
  }

  public static ActiveFundSaveUseCase_Factory create(
      Provider<FennoTroPersonRepository> fennoTroPersonRepositoryProvider) {
    return new ActiveFundSaveUseCase_Factory(fennoTroPersonRepositoryProvider);
  }

  public static ActiveFundSaveUseCase newInstance(
      FennoTroPersonRepository fennoTroPersonRepository) {
    return new ActiveFundSaveUseCase(fennoTroPersonRepository);
  }
}
