/*
 * Dagger factory for PostMessageStatusUseCase. It keeps a FennoTroGatewayServiceV1Repository
 * provider, resolves it inside get(), and forwards the repository to newInstance, which constructs
 * a new use case for every call.
 */
package com.fennotro.domain.account;

import com.fennotro.data.repository.FennoTroGatewayServiceV1Repository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PostMessageStatusUseCase_Factory implements Factory<PostMessageStatusUseCase> {
  private final Provider<FennoTroGatewayServiceV1Repository> fennoTroGatewayServiceV1RepositoryProvider;

  public PostMessageStatusUseCase_Factory(
      Provider<FennoTroGatewayServiceV1Repository> fennoTroGatewayServiceV1RepositoryProvider) {
    this.fennoTroGatewayServiceV1RepositoryProvider = fennoTroGatewayServiceV1RepositoryProvider;
  }

  @Override
  public PostMessageStatusUseCase get() {
    return newInstance(fennoTroGatewayServiceV1RepositoryProvider.get());
  }

  /**
   * Equivalent to calling the constructor. The provider stays unresolved until get(), so creating
   * the factory triggers no repository work.
   */
  public static PostMessageStatusUseCase_Factory create(
      Provider<FennoTroGatewayServiceV1Repository> fennoTroGatewayServiceV1RepositoryProvider) {
    return new PostMessageStatusUseCase_Factory(fennoTroGatewayServiceV1RepositoryProvider);
  }

  public static PostMessageStatusUseCase newInstance(
      FennoTroGatewayServiceV1Repository fennoTroGatewayServiceV1Repository) {
    return new PostMessageStatusUseCase(fennoTroGatewayServiceV1Repository);
  }
}
