package com.fennotro.network.di;

import com.fennotro.network.retrofit.FennoTroApiService;
import okhttp3.OkHttpClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NetworkModule_ProvideFennoTroApiServiceFactory implements Factory<FennoTroApiService> {
  private final Provider<OkHttpClient> okHttpClientProvider;

  public NetworkModule_ProvideFennoTroApiServiceFactory(Provider<OkHttpClient> okHttpClientProvider) {
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public FennoTroApiService get() {
    return provideFennoTroApiService(okHttpClientProvider.get());
  }

  public static NetworkModule_ProvideFennoTroApiServiceFactory create(Provider<OkHttpClient> okHttpClientProvider) {
    return new NetworkModule_ProvideFennoTroApiServiceFactory(okHttpClientProvider);
  }

  public static FennoTroApiService provideFennoTroApiService(OkHttpClient okHttpClient) {
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideFennoTroApiService(okHttpClient));
  }
}
