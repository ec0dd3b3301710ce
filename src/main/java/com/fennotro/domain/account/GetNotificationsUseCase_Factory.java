/*
 * Dagger factory for GetNotificationsUseCase, built on a FennoTroGatewayServiceV1Repository
 * provider. The constructor and create() only store the provider. get() resolves it and passes the
 * repository to newInstance, which returns a new use case each time.
 */
package com.fennotro.domain.account;

import com.fennotro.data.repository.FennoTroGatewayServiceV1Repository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetNotificationsUseCase_Factory implements Factory<GetNotificationsUseCase> {
  private final Provider<FennoTroGatewayServiceV1Repository> fennoTroGatewayServiceV1RepositoryProvider;

  public GetNotificationsUseCase_Factory(
      Provider<FennoTroGatewayServiceV1Repository> fennoTroGatewayServiceV1RepositoryProvider) {
    this.fennoTroGatewayServiceV1RepositoryProvider = fennoTroGatewayServiceV1RepositoryProvider;
  }

  @Override
  public GetNotificationsUseCase get() {
    // The unread, mark-as-read and message status factories in this package use the same
    // repository type. Whether they share one repository instance depends on the provider binding.
    return newInstance(fennoTroGatewayServiceV1RepositoryProvider.get());
  }

  public static GetNotificationsUseCase_Factory create(
      Provider<FennoTroGatewayServiceV1Repository> fennoTroGatewayServiceV1RepositoryProvider) {
    return new GetNotificationsUseCase_Factory(fennoTroGatewayServiceV1RepositoryProvider);
  }

  public static GetNotificationsUseCase newInstance(
      FennoTroGatewayServiceV1Repository fennoTroGatewayServiceV1Repository) {
    return new GetNotificationsUseCase(fennoTroGatewayServiceV1Repository);
  }
}
