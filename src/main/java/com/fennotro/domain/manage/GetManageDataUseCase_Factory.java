/*
 * Supplies GetManageDataUseCase objects by combining an API repository and a gateway repository.
 * Both arrive as providers through the constructor or create and are stored untouched. They are
 * only queried inside get(), which passes the two results to newInstance for construction.
 */
package com.fennotro.domain.manage;

import com.fennotro.data.repository.FennoTroApiRepository;
import com.fennotro.data.repository.FennoTroGatewayRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetManageDataUseCase_Factory implements Factory<GetManageDataUseCase> {
  private final Provider<FennoTroApiRepository> fennoTroApiRepositoryProvider;

  private final Provider<FennoTroGatewayRepository> fennoTroGateWayRepositoryProvider;

  public GetManageDataUseCase_Factory(Provider<FennoTroApiRepository> fennoTroApiRepositoryProvider,
      Provider<FennoTroGatewayRepository> fennoTroGateWayRepositoryProvider) {
    this.fennoTroApiRepositoryProvider = fennoTroApiRepositoryProvider;
    this.fennoTroGateWayRepositoryProvider = fennoTroGateWayRepositoryProvider;
  }

  @Override
  public GetManageDataUseCase get() {
    // Each call to get() fetches both dependencies again and returns a distinct use case, since
    // newInstance always calls the constructor with new.
    return newInstance(fennoTroApiRepositoryProvider.get(), fennoTroGateWayRepositoryProvider.get());
  }

  public static GetManageDataUseCase_Factory create(
      Provider<FennoTroApiRepository> fennoTroApiRepositoryProvider,
      Provider<FennoTroGatewayRepository> fennoTroGateWayRepositoryProvider) {
    // create returns a new factory each time it is called; it keeps no record of earlier
    // factories.
    return new GetManageDataUseCase_Factory(fennoTroApiRepositoryProvider, fennoTroGateWayRepositoryProvider);
  }

  /**
   * The parameter name fennoTroGateWayRepository is kept as it stands; only its type ties it to
   * the constructor.
   */
  public static GetManageDataUseCase newInstance(FennoTroApiRepository fennoTroApiRepository,
      FennoTroGatewayRepository fennoTroGateWayRepository) {
    return new GetManageDataUseCase(fennoTroApiRepository, fennoTroGateWayRepository);
  }
}
