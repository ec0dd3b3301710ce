/*
 * Supplies GetNonProfitsUseCase objects through the Dagger Factory interface. The constructor
 * stores a provider of the gateway service repository, and each get() asks that provider for a
 * repository and passes it to newInstance, which calls the use case constructor.
 */
package com.fennotro.domain.nonProfits;

import com.fennotro.data.repository.FennoTroGatewayServiceV1Repository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetNonProfitsUseCase_Factory implements Factory<GetNonProfitsUseCase> {
  private final Provider<FennoTroGatewayServiceV1Repository> repositoryProvider;

  public GetNonProfitsUseCase_Factory(
      Provider<FennoTroGatewayServiceV1Repository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetNonProfitsUseCase get() {
    // The repository is fetched when get() runs, not when the factory is built, and newInstance
    // always uses new, so every get() returns a separate use case.
    return newInstance(repositoryProvider.get());
  }

  public static GetNonProfitsUseCase_Factory create(
      Provider<FennoTroGatewayServiceV1Repository> repositoryProvider) {
    return new GetNonProfitsUseCase_Factory(repositoryProvider);
  }

  public static GetNonProfitsUseCase newInstance(FennoTroGatewayServiceV1Repository repository) {
    return new GetNonProfitsUseCase(repository);
  }
}
