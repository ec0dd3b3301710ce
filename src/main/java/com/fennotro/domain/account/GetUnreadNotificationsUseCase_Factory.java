/*
 * Dagger factory for GetUnreadNotificationsUseCase, holding a FennoTroGatewayServiceV1Repository
 * provider. get() resolves that provider and builds a new use case through newInstance.
 * AccountUseCase_Factory takes this use case type as its third dependency.
 */
package com.fennotro.domain.account;

import com.fennotro.data.repository.FennoTroGatewayServiceV1Repository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetUnreadNotificationsUseCase_Factory implements Factory<GetUnreadNotificationsUseCase> {
  private final Provider<FennoTroGatewayServiceV1Repository> fennoTroGatewayServiceV1RepositoryProvider;

  public GetUnreadNotificationsUseCase_Factory(
      Provider<FennoTroGatewayServiceV1Repository> fennoTroGatewayServiceV1RepositoryProvider) {
    this.fennoTroGatewayServiceV1RepositoryProvider = fennoTroGatewayServiceV1RepositoryProvider;
  }

  @Override
  public GetUnreadNotificationsUseCase get() {
    // The provider is resolved on each call rather than cached here, so every use case gets
    // whatever instance the provider hands out at that moment.
    return newInstance(fennoTroGatewayServiceV1RepositoryProvider.get());
  }

  public static GetUnreadNotificationsUseCase_Factory create(
      Provider<FennoTroGatewayServiceV1Repository> fennoTroGatewayServiceV1RepositoryProvider) {
    return new GetUnreadNotificationsUseCase_Factory(fennoTroGatewayServiceV1RepositoryProvider);
  }

  public static GetUnreadNotificationsUseCase newInstance(
      FennoTroGatewayServiceV1Repository fennoTroGatewayServiceV1Repository) {
    return new GetUnreadNotificationsUseCase(fennoTroGatewayServiceV1Repository);
  }
}
