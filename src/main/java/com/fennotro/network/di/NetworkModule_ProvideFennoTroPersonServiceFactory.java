package com.fennotro.network.di;

import com.fennotro.network.retrofit.FennoTroPersonService;
import okhttp3.OkHttpClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NetworkModule_ProvideFennoTroPersonServiceFactory implements Factory<FennoTroPersonService> {
  private final Provider<OkHttpClient> okHttpClientProvider;

  public NetworkModule_ProvideFennoTroPersonServiceFactory(Provider<OkHttpClient> okHttpClientProvider) {
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public FennoTroPersonService get() {
    return provideFennoTroPersonService(okHttpClientProvider.get());
  }

  public static NetworkModule_ProvideFennoTroPersonServiceFactory create(Provider<OkHttpClient> okHttpClientProvider) {
    return new NetworkModule_ProvideFennoTroPersonServiceFactory(okHttpClientProvider);
  }

  public static FennoTroPersonService provideFennoTroPersonService(OkHttpClient okHttpClient) {
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideFennoTroPersonService(okHttpClient));
  }
}
