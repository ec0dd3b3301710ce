/*
 * Dagger factory for GetNativeCampaignUseCase. The FennoTroGatewayRepository provider is stored at
 * construction and resolved only inside get(), which passes the repository to newInstance to build
 * a new use case on each call.
 */
package com.fennotro.domain;

import com.fennotro.data.repository.FennoTroGatewayRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetNativeCampaignUseCase_Factory implements Factory<GetNativeCampaignUseCase> {
  private final Provider<FennoTroGatewayRepository> fennoTroGatewayRepositoryProvider;

  public GetNativeCampaignUseCase_Factory(
      Provider<FennoTroGatewayRepository> fennoTroGatewayRepositoryProvider) {
    this.fennoTroGatewayRepositoryProvider = fennoTroGatewayRepositoryProvider;
  }

  @Override
  public GetNativeCampaignUseCase get() {
    return newInstance(fennoTroGatewayRepositoryProvider.get());
  }

  public static GetNativeCampaignUseCase_Factory create(
      Provider<FennoTroGatewayRepository> fennoTroGatewayRepositoryProvider) {
    return new GetNativeCampaignUseCase_Factory(fennoTroGatewayRepositoryProvider);
  }

  /**
   * newInstance skips the provider, so callers that already hold a repository can build the use
   * case directly, with the argument passed through as given.
   */
  public static GetNativeCampaignUseCase newInstance(
      FennoTroGatewayRepository fennoTroGatewayRepository) {
    return new GetNativeCampaignUseCase(fennoTroGatewayRepository);
  }
}
