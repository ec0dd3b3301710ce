/*
 * Produces ValidateZipCodeUseCase objects for Dagger from a provider of
 * FennoTroGatewayServiceV1Repository. get resolves the repository and passes it to newInstance,
 * which calls the constructor, and create returns a new factory around a provider.
 */
package com.fennotro.domain.common;

import com.fennotro.data.repository.FennoTroGatewayServiceV1Repository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ValidateZipCodeUseCase_Factory implements Factory<ValidateZipCodeUseCase> {
  private final Provider<FennoTroGatewayServiceV1Repository> fennoTroGatewayServiceV1RepositoryProvider;

  public ValidateZipCodeUseCase_Factory(
      Provider<FennoTroGatewayServiceV1Repository> fennoTroGatewayServiceV1RepositoryProvider) {
    this.fennoTroGatewayServiceV1RepositoryProvider = fennoTroGatewayServiceV1RepositoryProvider;
  }

  @Override
  public ValidateZipCodeUseCase get() {
    // No caching here: each call resolves the provider and constructs a new use case.
    return newInstance(fennoTroGatewayServiceV1RepositoryProvider.get());
  }

  public static ValidateZipCodeUseCase_Factory create(
      Provider<FennoTroGatewayServiceV1Repository> fennoTroGatewayServiceV1RepositoryProvider) {
    return new ValidateZipCodeUseCase_Factory(fennoTroGatewayServiceV1RepositoryProvider);
  }

  /**
   * Static path for building the use case when the gateway repository is already in hand, without
   * going through a provider.
   */
  public static ValidateZipCodeUseCase newInstance(
      FennoTroGatewayServiceV1Repository fennoTroGatewayServiceV1Repository) {
    return new ValidateZipCodeUseCase(fennoTroGatewayServiceV1Repository);
  }
}
