/*
 * Supplies UnsuccessfulResponseLoggingInterceptor by calling its no-argument constructor directly,
 * so every get returns a new interceptor. The factory has no state. create returns the one
 * instance kept in InstanceHolder, which the JVM initializes on the first call to getInstance.
 */
package com.fennotro.network.interceptors;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class UnsuccessfulResponseLoggingInterceptor_Factory implements Factory<UnsuccessfulResponseLoggingInterceptor> {
  @Override
  public UnsuccessfulResponseLoggingInterceptor get() {
    return newInstance();
  }

  public static UnsuccessfulResponseLoggingInterceptor_Factory create() {
    return InstanceHolder.getInstance();
  }

  public static UnsuccessfulResponseLoggingInterceptor newInstance() {
    return new UnsuccessfulResponseLoggingInterceptor();
  }

  public static final class InstanceHolder {
    private static final UnsuccessfulResponseLoggingInterceptor_Factory INSTANCE = new UnsuccessfulResponseLoggingInterceptor_Factory();

    private InstanceHolder() {
    }

    public static UnsuccessfulResponseLoggingInterceptor_Factory getInstance() {
      return INSTANCE;
    }
  }
}
