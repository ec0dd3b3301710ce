package com.fennotro.network.remote;

import dagger.internal.Factory;
import javax.inject.Provider;

import com.fennotro.network.graphql.GraphQLService;

/**
 * Every get() builds a new FennoTroGraphQLDataSource, so nothing is cached between calls.
 */
public final class FennoTroGraphQLDataSource_Factory implements Factory<FennoTroGraphQLDataSource> {
  private final Provider fennoTroGraphQLServiceProvider;

  public FennoTroGraphQLDataSource_Factory(
      Provider fennoTroGraphQLServiceProvider) {
    this.fennoTroGraphQLServiceProvider = fennoTroGraphQLServiceProvider;
  }

  @Override
  public FennoTroGraphQLDataSource get() {
    // The field name says FennoTroGraphQLService, but the cast requires a GraphQLService; anything
    // else throws ClassCastException.
    return newInstance((GraphQLService) fennoTroGraphQLServiceProvider.get());
  }

  public static FennoTroGraphQLDataSource_Factory create(
      Provider fennoTroGraphQLServiceProvider) {
    return new FennoTroGraphQLDataSource_Factory(fennoTroGraphQLServiceProvider);
  }

  public static FennoTroGraphQLDataSource newInstance(GraphQLService fennoTroGraphQLService) {
    return new FennoTroGraphQLDataSource(fennoTroGraphQLService);
  }
}
