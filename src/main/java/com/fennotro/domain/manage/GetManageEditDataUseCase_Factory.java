/*
 * Creates GetManageEditDataUseCase objects from one Provider of the API repository. The
 * constructor and create only store that provider; get() reads it and passes the repository to
 * newInstance, which returns a freshly constructed use case on every call.
 */
package com.fennotro.domain.manage;

import com.fennotro.data.repository.FennoTroApiRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetManageEditDataUseCase_Factory implements Factory<GetManageEditDataUseCase> {
  private final Provider<FennoTroApiRepository> fennoTroApiRepositoryProvider;

  public GetManageEditDataUseCase_Factory(
      Provider<FennoTroApiRepository> fennoTroApiRepositoryProvider) {
    this.fennoTroApiRepositoryProvider = fennoTroApiRepositoryProvider;
  }

  @Override
  public GetManageEditDataUseCase get() {
    return newInstance(fennoTroApiRepositoryProvider.get());
  }

  public static GetManageEditDataUseCase_Factory create(
      Provider<FennoTroApiRepository> fennoTroApiRepositoryProvider) {
    return new GetManageEditDataUseCase_Factory(fennoTroApiRepositoryProvider);
  }

  public static GetManageEditDataUseCase newInstance(
      FennoTroApiRepository fennoTroApiRepository) {
    return new GetManageEditDataUseCase(fennoTroApiRepository);
  }
}
