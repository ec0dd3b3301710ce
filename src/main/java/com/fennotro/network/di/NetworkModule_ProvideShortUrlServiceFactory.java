/*
 * Builds the short URL service for the Dagger graph from an OkHttp client supplied by another
 * provider. Unlike the argument-free factories, it stores that provider and asks it for a client
 * each time get runs. It then hands the client to NetworkModule and rejects a null result.
 */
package com.fennotro.network.di;

import dagger.internal.Preconditions;

import dagger.internal.Factory;
import javax.inject.Provider;

import com.fennotro.network.retrofit.ShortUrlService;

import okhttp3.OkHttpClient;

public final class NetworkModule_ProvideShortUrlServiceFactory implements Factory<ShortUrlService> {
  private final Provider okHttpClientProvider;

  public NetworkModule_ProvideShortUrlServiceFactory(Provider okHttpClientProvider) {
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public ShortUrlService get() {
    return provideShortUrlService((OkHttpClient) okHttpClientProvider.get());
  }

  public static NetworkModule_ProvideShortUrlServiceFactory create(
      Provider okHttpClientProvider) {
    return new NetworkModule_ProvideShortUrlServiceFactory(okHttpClientProvider);
  }

  public static ShortUrlService provideShortUrlService(OkHttpClient okHttpClient) {
    ShortUrlService service = NetworkModule.INSTANCE.provideShortUrlService(okHttpClient);
    Preconditions.checkNotNullFromProvides(service);
    return service;
  }
}
