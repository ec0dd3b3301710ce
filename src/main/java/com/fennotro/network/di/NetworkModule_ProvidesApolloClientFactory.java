package com.fennotro.network.di;

import Rd.a_2;

import com.fennotro.network.interceptors.AuthorizationInterceptor;

import okhttp3.Interceptor;

import v5.b_2;

public final class NetworkModule_ProvidesApolloClientFactory implements a_2 {
  private final a_2 gfmApiHeaderInterceptorProvider;

  private final a_2 authorizationInterceptorProvider;

  public NetworkModule_ProvidesApolloClientFactory(
      a_2 gfmApiHeaderInterceptorProvider,
      a_2 authorizationInterceptorProvider) {
    this.gfmApiHeaderInterceptorProvider = gfmApiHeaderInterceptorProvider;
    this.authorizationInterceptorProvider = authorizationInterceptorProvider;
  }

  @Override
  public b_2 get() {
    // Both interceptors are fetched on each get() and passed in this order. Only the authorization
    // one is cast to its own type.
    return providesApolloClient((Interceptor) gfmApiHeaderInterceptorProvider.get(),
        (AuthorizationInterceptor) authorizationInterceptorProvider.get());
  }

  public static NetworkModule_ProvidesApolloClientFactory create(
      a_2 gfmApiHeaderInterceptorProvider,
      a_2 authorizationInterceptorProvider) {
    return new NetworkModule_ProvidesApolloClientFactory(gfmApiHeaderInterceptorProvider, authorizationInterceptorProvider);
  }

  public static b_2 providesApolloClient(Interceptor gfmApiHeaderInterceptor,
      AuthorizationInterceptor authorizationInterceptor) {
    b_2 apolloClient = NetworkModule.INSTANCE.providesApolloClient(gfmApiHeaderInterceptor, authorizationInterceptor);
    // Ia.b_2 is written in full because the short name b_2 in this file means v5.b_2, the client
    // type.
    Ia.b_2.j(apolloClient);
    return apolloClient;
  }
}
