/*
 * Provides the interceptor that logs unsuccessful responses by taking it from the NetworkModule
 * object rather than constructing it here. With no inputs, the factory is stateless and shared
 * through InstanceHolder. That nested class is not initialized, and its single instance not
 * created, until create first calls getInstance.
 */
package com.fennotro.network.di;

import dagger.internal.Preconditions;

import dagger.internal.Factory;
import javax.inject.Provider;

import com.fennotro.network.interceptors.UnsuccessfulResponseLoggingInterceptor;

public final class NetworkModule_ProvideUnsuccessfulResponseLoggingInterceptorFactory implements Factory<UnsuccessfulResponseLoggingInterceptor> {
  @Override
  public UnsuccessfulResponseLoggingInterceptor get() {
    return provideUnsuccessfulResponseLoggingInterceptor();
  }

  public static NetworkModule_ProvideUnsuccessfulResponseLoggingInterceptorFactory create() {
    return InstanceHolder.getInstance();
  }

  public static UnsuccessfulResponseLoggingInterceptor provideUnsuccessfulResponseLoggingInterceptor(
      ) {
    UnsuccessfulResponseLoggingInterceptor interceptor = NetworkModule.INSTANCE.provideUnsuccessfulResponseLoggingInterceptor();
    // A null interceptor from the module makes this call throw, so null never enters the graph.
    Preconditions.checkNotNullFromProvides(interceptor);
    return interceptor;
  }

  public static final class InstanceHolder {
    private static final NetworkModule_ProvideUnsuccessfulResponseLoggingInterceptorFactory INSTANCE = new NetworkModule_ProvideUnsuccessfulResponseLoggingInterceptorFactory();

    private InstanceHolder() {
    }

    public static NetworkModule_ProvideUnsuccessfulResponseLoggingInterceptorFactory getInstance() {
      return INSTANCE;
    }
  }
}
