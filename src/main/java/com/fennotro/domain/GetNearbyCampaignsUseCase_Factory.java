/*
 * Dagger factory that turns a FennoTroGatewayRepository provider into GetNearbyCampaignsUseCase
 * objects. get() resolves the provider each time it runs and builds a new use case through
 * newInstance.
 */
package com.fennotro.domain;

import com.fennotro.data.repository.FennoTroGatewayRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetNearbyCampaignsUseCase_Factory implements Factory<GetNearbyCampaignsUseCase> {
  private final Provider<FennoTroGatewayRepository> fennoTroGatewayRepositoryProvider;

  /**
   * Stores only the provider and resolves nothing until get(), so building the factory does not
   * create the repository.
   */
  public GetNearbyCampaignsUseCase_Factory(
      Provider<FennoTroGatewayRepository> fennoTroGatewayRepositoryProvider) {
    this.fennoTroGatewayRepositoryProvider = fennoTroGatewayRepositoryProvider;
  }

  @Override
  public GetNearbyCampaignsUseCase get() {
    return newInstance(fennoTroGatewayRepositoryProvider.get());
  }

  public static GetNearbyCampaignsUseCase_Factory create(
      Provider<FennoTroGatewayRepository> fennoTroGatewayRepositoryProvider) {
    return new GetNearbyCampaignsUseCase_Factory(fennoTroGatewayRepositoryProvider);
  }

  public static GetNearbyCampaignsUseCase newInstance(
      FennoTroGatewayRepository fennoTroGatewayRepository) {
    return new GetNearbyCampaignsUseCase(fennoTroGatewayRepository);
  }
}
