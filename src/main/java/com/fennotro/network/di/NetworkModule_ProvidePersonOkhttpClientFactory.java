package com.fennotro.network.di;

import com.fennotro.network.interceptors.UnauthorizedInterceptor;
import com.fennotro.network.interceptors.UnsuccessfulResponseLoggingInterceptor;
import com.fennotro.network.model.AuthTokenInterceptor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

public final class NetworkModule_ProvidePersonOkhttpClientFactory implements Factory<OkHttpClient> {
  private final Provider<AuthTokenInterceptor> authTokenInterceptorProvider;

  private final Provider<Interceptor> gfmApiHeaderInterceptorProvider;

  private final Provider<UnauthorizedInterceptor> unauthorizedInterceptorProvider;

  private final Provider<UnsuccessfulResponseLoggingInterceptor> unsuccessfulResponseLoggingInterceptorProvider;

  public NetworkModule_ProvidePersonOkhttpClientFactory(
      Provider<AuthTokenInterceptor> authTokenInterceptorProvider,
      Provider<Interceptor> gfmApiHeaderInterceptorProvider,
      Provider<UnauthorizedInterceptor> unauthorizedInterceptorProvider,
      Provider<UnsuccessfulResponseLoggingInterceptor> unsuccessfulResponseLoggingInterceptorProvider) {
    this.authTokenInterceptorProvider = authTokenInterceptorProvider;
    this.gfmApiHeaderInterceptorProvider = gfmApiHeaderInterceptorProvider;
    this.unauthorizedInterceptorProvider = unauthorizedInterceptorProvider;
    this.unsuccessfulResponseLoggingInterceptorProvider = unsuccessfulResponseLoggingInterceptorProvider;
  }

  @Override
  public OkHttpClient get() {
    return providePersonOkhttpClient(authTokenInterceptorProvider.get(), gfmApiHeaderInterceptorProvider.get(), unauthorizedInterceptorProvider.get(), unsuccessfulResponseLoggingInterceptorProvider.get());
  }

  public static NetworkModule_ProvidePersonOkhttpClientFactory create(
      Provider<AuthTokenInterceptor> authTokenInterceptorProvider,
      Provider<Interceptor> gfmApiHeaderInterceptorProvider,
      Provider<UnauthorizedInterceptor> unauthorizedInterceptorProvider,
      Provider<UnsuccessfulResponseLoggingInterceptor> unsuccessfulResponseLoggingInterceptorProvider) {
    return new NetworkModule_ProvidePersonOkhttpClientFactory(authTokenInterceptorProvider, gfmApiHeaderInterceptorProvider, unauthorizedInterceptorProvider, unsuccessfulResponseLoggingInterceptorProvider);
  }

  public static OkHttpClient providePersonOkhttpClient(AuthTokenInterceptor authTokenInterceptor,
      Interceptor gfmApiHeaderInterceptor, UnauthorizedInterceptor unauthorizedInterceptor,
      UnsuccessfulResponseLoggingInterceptor unsuccessfulResponseLoggingInterceptor) {
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.providePersonOkhttpClient(authTokenInterceptor, gfmApiHeaderInterceptor, unauthorizedInterceptor, NetworkModule.INSTANCE.provideSessionInterceptor(), unsuccessfulResponseLoggingInterceptor));
  }
}
