package com.fennotro.network.di;

import com.fennotro.network.retrofit.FennoTroGatewayServiceV1;
import okhttp3.OkHttpClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NetworkModule_ProvideFennoTroGatewayServiceV1Factory implements Factory<FennoTroGatewayServiceV1> {
  private final Provider<OkHttpClient> okHttpClientProvider;

  public NetworkModule_ProvideFennoTroGatewayServiceV1Factory(Provider<OkHttpClient> okHttpClientProvider) {
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public FennoTroGatewayServiceV1 get() {
    return provideFennoTroGatewayServiceV1(okHttpClientProvider.get());
  }

  public static NetworkModule_ProvideFennoTroGatewayServiceV1Factory create(Provider<OkHttpClient> okHttpClientProvider) {
    return new NetworkModule_ProvideFennoTroGatewayServiceV1Factory(okHttpClientProvider);
  }

  public static FennoTroGatewayServiceV1 provideFennoTroGatewayServiceV1(OkHttpClient okHttpClient) {
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideFennoTroGatewayServiceV1(okHttpClient));
  }
}
