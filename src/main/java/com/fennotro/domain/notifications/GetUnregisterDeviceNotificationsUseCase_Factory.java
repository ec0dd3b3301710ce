/*
 * Supplies GetUnregisterDeviceNotificationsUseCase objects through the Dagger Factory interface.
 * It stores a provider for the gateway service repository and one for the API data source. Each
 * get() resolves both and passes them to newInstance, which calls the use case constructor in that
 * same order.
 */
package com.fennotro.domain.notifications;

import com.fennotro.data.repository.FennoTroGatewayServiceV1Repository;
import com.fennotro.network.remote.FennoTroApiDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetUnregisterDeviceNotificationsUseCase_Factory implements Factory<GetUnregisterDeviceNotificationsUseCase> {
  private final Provider<FennoTroGatewayServiceV1Repository> gatewayServiceV1RepositoryProvider;

  private final Provider<FennoTroApiDataSource> fennoTroApiDataSourceProvider;

  public GetUnregisterDeviceNotificationsUseCase_Factory(
      Provider<FennoTroGatewayServiceV1Repository> gatewayServiceV1RepositoryProvider,
      Provider<FennoTroApiDataSource> fennoTroApiDataSourceProvider) {
    this.gatewayServiceV1RepositoryProvider = gatewayServiceV1RepositoryProvider;
    this.fennoTroApiDataSourceProvider = fennoTroApiDataSourceProvider;
  }

  @Override
  public GetUnregisterDeviceNotificationsUseCase get() {
    // Both providers are read on each call, gateway repository first, so every get() yields a new
    // use case. Nothing here is cached between calls.
    return newInstance(gatewayServiceV1RepositoryProvider.get(), fennoTroApiDataSourceProvider.get());
  }

  public static GetUnregisterDeviceNotificationsUseCase_Factory create(
      Provider<FennoTroGatewayServiceV1Repository> gatewayServiceV1RepositoryProvider,
      Provider<FennoTroApiDataSource> fennoTroApiDataSourceProvider) {
    return new GetUnregisterDeviceNotificationsUseCase_Factory(gatewayServiceV1RepositoryProvider, fennoTroApiDataSourceProvider);
  }

  /**
   * Lets a caller that already has both dependencies build the use case without going through a
   * provider.
   */
  public static GetUnregisterDeviceNotificationsUseCase newInstance(
      FennoTroGatewayServiceV1Repository gatewayServiceV1Repository,
      FennoTroApiDataSource fennoTroApiDataSource) {
    return new GetUnregisterDeviceNotificationsUseCase(gatewayServiceV1Repository, fennoTroApiDataSource);
  }
}
