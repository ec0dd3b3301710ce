/*
 * Produces CheckFundraiserDescriptionUseCase objects for Dagger, injecting a FennoTroApiRepository
 * taken from a provider. get resolves the provider and passes the repository to newInstance, which
 * runs the constructor, and create is the static way to wrap a provider in this factory.
 */
package com.fennotro.domain.common;

import com.fennotro.data.repository.FennoTroApiRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CheckFundraiserDescriptionUseCase_Factory implements Factory<CheckFundraiserDescriptionUseCase> {
  private final Provider<FennoTroApiRepository> fennoTroApiRepositoryProvider;

  public CheckFundraiserDescriptionUseCase_Factory(
      Provider<FennoTroApiRepository> fennoTroApiRepositoryProvider) {
    this.fennoTroApiRepositoryProvider = fennoTroApiRepositoryProvider;
  }

  @Override
  public CheckFundraiserDescriptionUseCase get() {
    // The provider is consulted per call, so each result is a distinct use case instance.
    return newInstance(fennoTroApiRepositoryProvider.get());
  }

  public static CheckFundraiserDescriptionUseCase_Factory create(
      Provider<FennoTroApiRepository> fennoTroApiRepositoryProvider) {
    return new CheckFundraiserDescriptionUseCase_Factory(fennoTroApiRepositoryProvider);
  }

  public static CheckFundraiserDescriptionUseCase newInstance(
      FennoTroApiRepository fennoTroApiRepository) {
    return new CheckFundraiserDescriptionUseCase(fennoTroApiRepository);
  }
}
