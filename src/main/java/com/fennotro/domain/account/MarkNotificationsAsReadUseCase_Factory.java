/*
 * Dagger factory for MarkNotificationsAsReadUseCase over a FennoTroGatewayServiceV1Repository
 * provider. Creating the factory stores the provider without resolving it. Each get() resolves it
 * and passes the repository to newInstance, yielding a separate use case object per call.
 */
package com.fennotro.domain.account;

import com.fennotro.data.repository.FennoTroGatewayServiceV1Repository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MarkNotificationsAsReadUseCase_Factory implements Factory<MarkNotificationsAsReadUseCase> {
  private final Provider<FennoTroGatewayServiceV1Repository> fennoTroGatewayServiceV1RepositoryProvider;

  public MarkNotificationsAsReadUseCase_Factory(
      Provider<FennoTroGatewayServiceV1Repository> fennoTroGatewayServiceV1RepositoryProvider) {
    this.fennoTroGatewayServiceV1RepositoryProvider = fennoTroGatewayServiceV1RepositoryProvider;
  }

  @Override
  public MarkNotificationsAsReadUseCase get() {
    return newInstance(fennoTroGatewayServiceV1RepositoryProvider.get());
  }

  public static MarkNotificationsAsReadUseCase_Factory create(
      Provider<FennoTroGatewayServiceV1Repository> fennoTroGatewayServiceV1RepositoryProvider) {
    return new MarkNotificationsAsReadUseCase_Factory(fennoTroGatewayServiceV1RepositoryProvider);
  }

  /**
   * Bypasses the provider entirely, so callers that already hold a repository can construct the
   * use case directly.
   */
  public static MarkNotificationsAsReadUseCase newInstance(
      FennoTroGatewayServiceV1Repository fennoTroGatewayServiceV1Repository) {
    return new MarkNotificationsAsReadUseCase(fennoTroGatewayServiceV1Repository);
  }
}
