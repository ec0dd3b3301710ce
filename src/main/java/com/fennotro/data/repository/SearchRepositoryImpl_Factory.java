/*
 * Supplies SearchRepositoryImpl through the javax.inject Provider contract, backed by a provider
 * of the Algolia search data source.
 */
package com.fennotro.data.repository;

import javax.inject.Provider;

import com.fennotro.network.remote.AlgoliaSearchDataSource;

public final class SearchRepositoryImpl_Factory implements Provider<SearchRepositoryImpl> {
  private final Provider<AlgoliaSearchDataSource> algoliaSearchDataSourceProvider;

  public SearchRepositoryImpl_Factory(
      Provider<AlgoliaSearchDataSource> algoliaSearchDataSourceProvider) {
    this.algoliaSearchDataSourceProvider = algoliaSearchDataSourceProvider;
  }

  @Override
  public SearchRepositoryImpl get() {
    // Resolves the data-source provider on each call and wraps the result in a new
    // SearchRepositoryImpl.
    return newInstance(algoliaSearchDataSourceProvider.get());
  }

  public static SearchRepositoryImpl_Factory create(
      Provider<AlgoliaSearchDataSource> algoliaSearchDataSourceProvider) {
    return new SearchRepositoryImpl_Factory(algoliaSearchDataSourceProvider);
  }

  /**
   * Lets callers build the repository directly from a data source, without going through any
   * provider.
   */
  public static SearchRepositoryImpl newInstance(AlgoliaSearchDataSource algoliaSearchDataSource) {
    return new SearchRepositoryImpl(algoliaSearchDataSource);
  }
}
