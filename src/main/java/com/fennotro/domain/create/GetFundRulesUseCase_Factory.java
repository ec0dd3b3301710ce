/*
 * Builds a GetFundRulesUseCase from three dependencies: the API repository, a DataStoreManager and
 * a GetCurrencyByCountryCodeUseCase. The constructor or create stores their providers, and these
 * are resolved only when get() runs, in that same order, before newInstance calls the constructor.
 * Every get() call returns a new use case; whether the dependencies themselves are shared depends
 * on what the providers return.
 */
package com.fennotro.domain.create;

import com.fennotro.data.datastore.DataStoreManager;
import com.fennotro.data.repository.FennoTroApiRepository;
import com.fennotro.domain.common.GetCurrencyByCountryCodeUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetFundRulesUseCase_Factory implements Factory<GetFundRulesUseCase> {
  private final Provider<FennoTroApiRepository> fennoTroApiRepositoryProvider;

  private final Provider<DataStoreManager> dataStoreManagerProvider;

  private final Provider<GetCurrencyByCountryCodeUseCase> getCurrencyByCountryCodeProvider;

  public GetFundRulesUseCase_Factory(Provider<FennoTroApiRepository> fennoTroApiRepositoryProvider,
      Provider<DataStoreManager> dataStoreManagerProvider,
      Provider<GetCurrencyByCountryCodeUseCase> getCurrencyByCountryCodeProvider) {
    this.fennoTroApiRepositoryProvider = fennoTroApiRepositoryProvider;
    this.dataStoreManagerProvider = dataStoreManagerProvider;
    this.getCurrencyByCountryCodeProvider = getCurrencyByCountryCodeProvider;
  }

  @Override
  public GetFundRulesUseCase get() {
    // Arguments are positional, but the three types all differ, so passing them to newInstance in
    // the wrong order fails to compile rather than wiring the wrong object.
    return newInstance(fennoTroApiRepositoryProvider.get(), dataStoreManagerProvider.get(), getCurrencyByCountryCodeProvider.get());
  }

  public static GetFundRulesUseCase_Factory create(
      Provider<FennoTroApiRepository> fennoTroApiRepositoryProvider,
      Provider<DataStoreManager> dataStoreManagerProvider,
      Provider<GetCurrencyByCountryCodeUseCase> getCurrencyByCountryCodeProvider) {
    return new GetFundRulesUseCase_Factory(fennoTroApiRepositoryProvider, dataStoreManagerProvider, getCurrencyByCountryCodeProvider);
  }

  public static GetFundRulesUseCase newInstance(FennoTroApiRepository fennoTroApiRepository,
      DataStoreManager dataStoreManager, GetCurrencyByCountryCodeUseCase getCurrencyByCountryCode) {
    return new GetFundRulesUseCase(fennoTroApiRepository, dataStoreManager, getCurrencyByCountryCode);
  }
}
