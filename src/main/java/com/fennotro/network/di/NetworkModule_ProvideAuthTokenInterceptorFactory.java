package com.fennotro.network.di;

import com.fennotro.network.model.AuthTokenInterceptor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NetworkModule_ProvideAuthTokenInterceptorFactory implements Factory<AuthTokenInterceptor> {
  @Override
  public AuthTokenInterceptor get() {
    return provideAuthTokenInterceptor();
  }

  public static NetworkModule_ProvideAuthTokenInterceptorFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AuthTokenInterceptor provideAuthTokenInterceptor() {
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideAuthTokenInterceptor());
  }

  private static final class InstanceHolder {
    private static final NetworkModule_ProvideAuthTokenInterceptorFactory INSTANCE = new NetworkModule_ProvideAuthTokenInterceptorFactory();
  }
}
