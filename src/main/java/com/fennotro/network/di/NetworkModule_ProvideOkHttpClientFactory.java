package com.fennotro.network.di;

import com.fennotro.network.interceptors.UnauthorizedInterceptor;
import com.fennotro.network.interceptors.UnsuccessfulResponseLoggingInterceptor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

public final class NetworkModule_ProvideOkHttpClientFactory implements Factory<OkHttpClient> {
  private final Provider<Interceptor> gfmApiHeaderInterceptorProvider;

  private final Provider<UnauthorizedInterceptor> unauthorizedInterceptorProvider;

  private final Provider<UnsuccessfulResponseLoggingInterceptor> unsuccessfulResponseLoggingInterceptorProvider;

  public NetworkModule_ProvideOkHttpClientFactory(
      Provider<Interceptor> gfmApiHeaderInterceptorProvider,
      Provider<UnauthorizedInterceptor> unauthorizedInterceptorProvider,
      Provider<UnsuccessfulResponseLoggingInterceptor> unsuccessfulResponseLoggingInterceptorProvider) {
    this.gfmApiHeaderInterceptorProvider = gfmApiHeaderInterceptorProvider;
    this.unauthorizedInterceptorProvider = unauthorizedInterceptorProvider;
    this.unsuccessfulResponseLoggingInterceptorProvider = unsuccessfulResponseLoggingInterceptorProvider;
  }

  @Override
  public OkHttpClient get() {
    return provideOkHttpClient(gfmApiHeaderInterceptorProvider.get(), unauthorizedInterceptorProvider.get(), unsuccessfulResponseLoggingInterceptorProvider.get());
  }

  public static NetworkModule_ProvideOkHttpClientFactory create(
      Provider<Interceptor> gfmApiHeaderInterceptorProvider,
      Provider<UnauthorizedInterceptor> unauthorizedInterceptorProvider,
      Provider<UnsuccessfulResponseLoggingInterceptor> unsuccessfulResponseLoggingInterceptorProvider) {
    return new NetworkModule_ProvideOkHttpClientFactory(gfmApiHeaderInterceptorProvider, unauthorizedInterceptorProvider, unsuccessfulResponseLoggingInterceptorProvider);
  }

  public static OkHttpClient provideOkHttpClient(Interceptor gfmApiHeaderInterceptor,
      UnauthorizedInterceptor unauthorizedInterceptor,
      UnsuccessfulResponseLoggingInterceptor unsuccessfulResponseLoggingInterceptor) {
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideOkHttpClient(gfmApiHeaderInterceptor, unauthorizedInterceptor, NetworkModule.INSTANCE.provideSessionInterceptor(), unsuccessfulResponseLoggingInterceptor));
  }
}
