/*
 * Turns a Provider of the person repository into SignInUseCase objects. get() reads the provider,
 * and newInstance constructs a new use case around the result on every call. create gives a static
 * way to build the factory.
 */
package com.fennotro.domain.mfa;

import com.fennotro.data.repository.FennoTroPersonRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SignInUseCase_Factory implements Factory<SignInUseCase> {
  private final Provider<FennoTroPersonRepository> fennoTroPersonRepositoryProvider;

  public SignInUseCase_Factory(
      Provider<FennoTroPersonRepository> fennoTroPersonRepositoryProvider) {
    this.fennoTroPersonRepositoryProvider = fennoTroPersonRepositoryProvider;
  }

  @Override
  public SignInUseCase get() {
    return newInstance(fennoTroPersonRepositoryProvider.get());
  }

  public static SignInUseCase_Factory create(
      Provider<FennoTroPersonRepository> fennoTroPersonRepositoryProvider) {
    return new SignInUseCase_Factory(fennoTroPersonRepositoryProvider);
  }

  public static SignInUseCase newInstance(FennoTroPersonRepository fennoTroPersonRepository) {
    return new SignInUseCase(fennoTroPersonRepository);
  }
}
