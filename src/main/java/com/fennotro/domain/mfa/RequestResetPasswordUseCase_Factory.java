/*
 * Supplies RequestResetPasswordUseCase objects from a Provider of the person repository. get()
 * asks that provider for a repository each time it is called and passes it to newInstance. Every
 * call therefore yields a separate use case object, even if the provider returns the same
 * repository each time.
 */
package com.fennotro.domain.mfa;

import com.fennotro.data.repository.FennoTroPersonRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RequestResetPasswordUseCase_Factory implements Factory<RequestResetPasswordUseCase> {
  private final Provider<FennoTroPersonRepository> fennoTroPersonRepositoryProvider;

  public RequestResetPasswordUseCase_Factory(
      Provider<FennoTroPersonRepository> fennoTroPersonRepositoryProvider) {
    this.fennoTroPersonRepositoryProvider = fennoTroPersonRepositoryProvider;
  }

  @Override
  public RequestResetPasswordUseCase get() {
    return newInstance(fennoTroPersonRepositoryProvider.get());
  }

  public static RequestResetPasswordUseCase_Factory create(
      Provider<FennoTroPersonRepository> fennoTroPersonRepositoryProvider) {
    return new RequestResetPasswordUseCase_Factory(fennoTroPersonRepositoryProvider);
  }

  public static RequestResetPasswordUseCase newInstance(
      FennoTroPersonRepository fennoTroPersonRepository) {
    return new RequestResetPasswordUseCase(fennoTroPersonRepository);
  }
}
