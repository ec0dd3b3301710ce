package com.fennotro.network.di;

import com.fennotro.network.retrofit.FennoTroProfilePhotoService;
import okhttp3.OkHttpClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NetworkModule_ProvideFennoTroProfileServiceFactory implements Factory<FennoTroProfilePhotoService> {
  private final Provider<OkHttpClient> okHttpClientProvider;

  public NetworkModule_ProvideFennoTroProfileServiceFactory(Provider<OkHttpClient> okHttpClientProvider) {
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public FennoTroProfilePhotoService get() {
    return provideFennoTroProfileService(okHttpClientProvider.get());
  }

  public static NetworkModule_ProvideFennoTroProfileServiceFactory create(Provider<OkHttpClient> okHttpClientProvider) {
    return new NetworkModule_ProvideFennoTroProfileServiceFactory(okHttpClientProvider);
  }

  public static FennoTroProfilePhotoService provideFennoTroProfileService(OkHttpClient okHttpClient) {
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideFennoTroProfileService(okHttpClient));
  }
}
