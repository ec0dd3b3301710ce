/*
 * Creates GraphQLService instances for Dagger, passing in an ApolloClient taken from the stored
 * provider each time get runs. newInstance does the construction on its own, so code that already
 * holds a client can build the service without the factory.
 */
package com.fennotro.network.graphql;

import dagger.internal.Factory;
import javax.inject.Provider;

import com.apollographql.apollo3.ApolloClient;

public final class GraphQLService_Factory implements Factory<GraphQLService> {
  private final Provider apolloClientProvider;

  public GraphQLService_Factory(Provider apolloClientProvider) {
    this.apolloClientProvider = apolloClientProvider;
  }

  @Override
  public GraphQLService get() {
    return newInstance((ApolloClient) apolloClientProvider.get());
  }

  public static GraphQLService_Factory create(Provider apolloClientProvider) {
    return new GraphQLService_Factory(apolloClientProvider);
  }

  public static GraphQLService newInstance(ApolloClient apolloClient) {
    return new GraphQLService(apolloClient);
  }
}
