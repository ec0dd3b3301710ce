/*
 * Creates ProfilesGraphQLService instances for Dagger each time get runs, from an ApolloClient
 * obtained through the provider given at construction. create and the constructor are
 * interchangeable. The static newInstance lets code that already holds a client build the service
 * without any provider.
 */
package com.fennotro.network.graphql;

import dagger.internal.Factory;
import javax.inject.Provider;

import com.apollographql.apollo3.ApolloClient;

public final class ProfilesGraphQLService_Factory implements Factory<ProfilesGraphQLService> {
  private final Provider apolloClientProvider;

  public ProfilesGraphQLService_Factory(Provider apolloClientProvider) {
    this.apolloClientProvider = apolloClientProvider;
  }

  @Override
  public ProfilesGraphQLService get() {
    return newInstance((ApolloClient) apolloClientProvider.get());
  }

  public static ProfilesGraphQLService_Factory create(
      Provider apolloClientProvider) {
    return new ProfilesGraphQLService_Factory(apolloClientProvider);
  }

  public static ProfilesGraphQLService newInstance(ApolloClient apolloClient) {
    return new ProfilesGraphQLService(apolloClient);
  }
}
