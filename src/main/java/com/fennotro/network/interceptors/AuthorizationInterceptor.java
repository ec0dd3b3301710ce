/*
 * Distinct Interceptor type; NetworkModule takes an implementation of it when building the Apollo
 * client.
 */
package com.fennotro.network.interceptors;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;

public interface AuthorizationInterceptor extends Interceptor {
  @Override
  Response intercept(Interceptor.Chain chain) throws IOException;
}
