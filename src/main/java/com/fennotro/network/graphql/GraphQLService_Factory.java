package com.fennotro.network.graphql;

import Rd.a_2;

import v5.b_2;

public final class GraphQLService_Factory implements a_2 {
  private final a_2 apolloClientProvider;

  public GraphQLService_Factory(a_2 apolloClientProvider) {
    this.apolloClientProvider = apolloClientProvider;
  }

  @Override
  public GraphQLService get() {
    // Every get() builds a new GraphQLService. Only the client comes from the provider, so that
    // provider decides whether the client is shared.
    return newInstance((b_2) apolloClientProvider.get());
  }

  public static GraphQLService_Factory create(a_2 apolloClientProvider) {
    return new GraphQLService_Factory(apolloClientProvider);
  }

  public static GraphQLService newInstance(b_2 apolloClient) {
    return new GraphQLService(apolloClient);
  }
}
