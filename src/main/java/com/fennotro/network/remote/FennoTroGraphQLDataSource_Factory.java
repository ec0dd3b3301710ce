package com.fennotro.network.remote;

import Rd.a_2;

import com.fennotro.network.graphql.GraphQLService;

/**
 * Every get() builds a new FennoTroGraphQLDataSource, so nothing is cached between calls.
 */
public final class FennoTroGraphQLDataSource_Factory implements a_2 {
  private final a_2 fennoTroGraphQLServiceProvider;

  public FennoTroGraphQLDataSource_Factory(
      a_2 fennoTroGraphQLServiceProvider) {
    this.fennoTroGraphQLServiceProvider = fennoTroGraphQLServiceProvider;
  }

  @Override
  public FennoTroGraphQLDataSource get() {
    // The field name says FennoTroGraphQLService, but the cast requires a GraphQLService; anything
    // else throws ClassCastException.
    return newInstance((GraphQLService) fennoTroGraphQLServiceProvider.get());
  }

  public static FennoTroGraphQLDataSource_Factory create(
      a_2 fennoTroGraphQLServiceProvider) {
    return new FennoTroGraphQLDataSource_Factory(fennoTroGraphQLServiceProvider);
  }

  public static FennoTroGraphQLDataSource newInstance(GraphQLService fennoTroGraphQLService) {
    return new FennoTroGraphQLDataSource(fennoTroGraphQLService);
  }
}
