/*
 * Subtype of OkHttp's Interceptor, so an implementation can be injected by this distinct type.
 */
package com.fennotro.network.interceptors;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;

public interface AuthenticationInterceptor extends Interceptor {
  @Override
  Response intercept(Interceptor.Chain chain) throws IOException;
}
