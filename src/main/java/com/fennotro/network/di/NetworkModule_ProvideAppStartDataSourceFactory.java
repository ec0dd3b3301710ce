package com.fennotro.network.di;

import com.fennotro.network.remote.FennoTroApiDataSource;
import com.fennotro.network.retrofit.FennoTroApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NetworkModule_ProvideAppStartDataSourceFactory implements Factory<FennoTroApiDataSource> {
  private final Provider<FennoTroApiService> apiProvider;

  public NetworkModule_ProvideAppStartDataSourceFactory(Provider<FennoTroApiService> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public FennoTroApiDataSource get() {
    return provideAppStartDataSource(apiProvider.get());
  }

  public static NetworkModule_ProvideAppStartDataSourceFactory create(Provider<FennoTroApiService> apiProvider) {
    return new NetworkModule_ProvideAppStartDataSourceFactory(apiProvider);
  }

  public static FennoTroApiDataSource provideAppStartDataSource(FennoTroApiService api) {
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideAppStartDataSource(api));
  }
}
