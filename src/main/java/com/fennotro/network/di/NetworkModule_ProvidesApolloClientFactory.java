/*
 * Assembles the Apollo client from two interceptors, each obtained from its own stored provider: a
 * plain Interceptor held as gfmApiHeaderInterceptor and an AuthorizationInterceptor. get pulls
 * both, casts them to the types NetworkModule expects and passes them in that order. The static
 * method can also be called directly with instances already in hand.
 */
package com.fennotro.network.di;

import dagger.internal.Factory;
import javax.inject.Provider;

import com.fennotro.network.interceptors.AuthorizationInterceptor;

import okhttp3.Interceptor;

import com.apollographql.apollo3.ApolloClient;

public final class NetworkModule_ProvidesApolloClientFactory implements Factory<ApolloClient> {
  private final Provider gfmApiHeaderInterceptorProvider;

  private final Provider authorizationInterceptorProvider;

  public NetworkModule_ProvidesApolloClientFactory(
      Provider gfmApiHeaderInterceptorProvider,
      Provider authorizationInterceptorProvider) {
    this.gfmApiHeaderInterceptorProvider = gfmApiHeaderInterceptorProvider;
    this.authorizationInterceptorProvider = authorizationInterceptorProvider;
  }

  @Override
  public ApolloClient get() {
    return providesApolloClient((Interceptor) gfmApiHeaderInterceptorProvider.get(),
        (AuthorizationInterceptor) authorizationInterceptorProvider.get());
  }

  public static NetworkModule_ProvidesApolloClientFactory create(
      Provider gfmApiHeaderInterceptorProvider,
      Provider authorizationInterceptorProvider) {
    return new NetworkModule_ProvidesApolloClientFactory(gfmApiHeaderInterceptorProvider, authorizationInterceptorProvider);
  }

  public static ApolloClient providesApolloClient(Interceptor gfmApiHeaderInterceptor,
      AuthorizationInterceptor authorizationInterceptor) {
    ApolloClient apolloClient = NetworkModule.INSTANCE.providesApolloClient(gfmApiHeaderInterceptor, authorizationInterceptor);
    // Unlike the sibling factories, the null check's return value is passed back directly. It is
    // the same client, and if the module gave null, the check throws instead of returning.
    return dagger.internal.Preconditions.checkNotNullFromProvides(apolloClient);
  }
}
