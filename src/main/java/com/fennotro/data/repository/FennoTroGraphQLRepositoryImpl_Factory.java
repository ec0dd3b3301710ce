/*
 * Supplies FennoTroGraphQLRepositoryImpl instances through the javax.inject Provider contract. It
 * holds a provider of the data source rather than the data source itself.
 */
package com.fennotro.data.repository;

import javax.inject.Provider;

import com.fennotro.network.remote.FennoTroGraphQLDataSource;

public final class FennoTroGraphQLRepositoryImpl_Factory implements Provider<FennoTroGraphQLRepositoryImpl> {
  private final Provider<FennoTroGraphQLDataSource> fennoTroGraphQLDataSourceProvider;

  public FennoTroGraphQLRepositoryImpl_Factory(
      Provider<FennoTroGraphQLDataSource> fennoTroGraphQLDataSourceProvider) {
    this.fennoTroGraphQLDataSourceProvider = fennoTroGraphQLDataSourceProvider;
  }

  @Override
  public FennoTroGraphQLRepositoryImpl get() {
    // Resolves the data-source provider on every call and passes the result to newInstance, so
    // each get() builds a new repository object.
    return newInstance(fennoTroGraphQLDataSourceProvider.get());
  }

  public static FennoTroGraphQLRepositoryImpl_Factory create(
      Provider<FennoTroGraphQLDataSource> fennoTroGraphQLDataSourceProvider) {
    return new FennoTroGraphQLRepositoryImpl_Factory(fennoTroGraphQLDataSourceProvider);
  }

  public static FennoTroGraphQLRepositoryImpl newInstance(
      FennoTroGraphQLDataSource fennoTroGraphQLDataSource) {
    return new FennoTroGraphQLRepositoryImpl(fennoTroGraphQLDataSource);
  }
}
