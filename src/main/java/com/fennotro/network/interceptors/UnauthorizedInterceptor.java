/*
 * Interceptor subtype that adds no methods, giving injection a separate type to bind an
 * implementation to.
 */
package com.fennotro.network.interceptors;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;

public interface UnauthorizedInterceptor extends Interceptor {
  @Override
  Response intercept(Interceptor.Chain chain) throws IOException;
}
