/*
 * Produces GetFundsUseCase objects from two stored providers, one for the API repository and one
 * for the DataStoreManager. get() draws an instance from each and forwards them to newInstance,
 * which wires them into the use case constructor. create offers the same factory through a static
 * call.
 */
package com.fennotro.domain.manage;

import com.fennotro.data.datastore.DataStoreManager;
import com.fennotro.data.repository.FennoTroApiRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetFundsUseCase_Factory implements Factory<GetFundsUseCase> {
  private final Provider<FennoTroApiRepository> fennoTroApiRepositoryProvider;

  private final Provider<DataStoreManager> dataStoreManagerProvider;

  public GetFundsUseCase_Factory(Provider<FennoTroApiRepository> fennoTroApiRepositoryProvider,
      Provider<DataStoreManager> dataStoreManagerProvider) {
    this.fennoTroApiRepositoryProvider = fennoTroApiRepositoryProvider;
    this.dataStoreManagerProvider = dataStoreManagerProvider;
  }

  @Override
  public GetFundsUseCase get() {
    // Java evaluates arguments left to right, so the repository provider is always queried before
    // the data store provider.
    return newInstance(fennoTroApiRepositoryProvider.get(), dataStoreManagerProvider.get());
  }

  public static GetFundsUseCase_Factory create(
      Provider<FennoTroApiRepository> fennoTroApiRepositoryProvider,
      Provider<DataStoreManager> dataStoreManagerProvider) {
    return new GetFundsUseCase_Factory(fennoTroApiRepositoryProvider, dataStoreManagerProvider);
  }

  public static GetFundsUseCase newInstance(FennoTroApiRepository fennoTroApiRepository,
      DataStoreManager dataStoreManager) {
    return new GetFundsUseCase(fennoTroApiRepository, dataStoreManager);
  }
}
