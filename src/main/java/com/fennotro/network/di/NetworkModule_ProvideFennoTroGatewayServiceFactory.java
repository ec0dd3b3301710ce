package com.fennotro.network.di;

import com.fennotro.network.retrofit.FennoTroGatewayService;
import okhttp3.OkHttpClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NetworkModule_ProvideFennoTroGatewayServiceFactory implements Factory<FennoTroGatewayService> {
  private final Provider<OkHttpClient> okHttpClientProvider;

  public NetworkModule_ProvideFennoTroGatewayServiceFactory(Provider<OkHttpClient> okHttpClientProvider) {
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public FennoTroGatewayService get() {
    return provideFennoTroGatewayService(okHttpClientProvider.get());
  }

  public static NetworkModule_ProvideFennoTroGatewayServiceFactory create(Provider<OkHttpClient> okHttpClientProvider) {
    return new NetworkModule_ProvideFennoTroGatewayServiceFactory(okHttpClientProvider);
  }

  public static FennoTroGatewayService provideFennoTroGatewayService(OkHttpClient okHttpClient) {
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideFennoTroGatewayService(okHttpClient));
  }
}
