package com.fennotro.network.graphql;

import Rd.a_2;

import v5.b_2;

public final class ProfilesGraphQLService_Factory implements a_2 {
  private final a_2 apolloClientProvider;

  public ProfilesGraphQLService_Factory(a_2 apolloClientProvider) {
    this.apolloClientProvider = apolloClientProvider;
  }

  @Override
  public ProfilesGraphQLService get() {
    // A new ProfilesGraphQLService is made on each call. Any sharing of the client is up to
    // apolloClientProvider.
    return newInstance((b_2) apolloClientProvider.get());
  }

  public static ProfilesGraphQLService_Factory create(
      a_2 apolloClientProvider) {
    return new ProfilesGraphQLService_Factory(apolloClientProvider);
  }

  public static ProfilesGraphQLService newInstance(b_2 apolloClient) {
    return new ProfilesGraphQLService(apolloClient);
  }
}
