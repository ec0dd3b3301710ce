/*
 * Supplies ShortUrlRepositoryImpl through the javax.inject Provider contract, holding a provider
 * of the short-URL data source.
 */
package com.fennotro.data.repository;

import javax.inject.Provider;

import com.fennotro.network.remote.ShortUrlDataSource;

public final class ShortUrlRepositoryImpl_Factory implements Provider<ShortUrlRepositoryImpl> {
  private final Provider<ShortUrlDataSource> shortUrlDataSourceProvider;

  public ShortUrlRepositoryImpl_Factory(Provider<ShortUrlDataSource> shortUrlDataSourceProvider) {
    this.shortUrlDataSourceProvider = shortUrlDataSourceProvider;
  }

  @Override
  public ShortUrlRepositoryImpl get() {
    // The data source is requested from its provider on every call, and each call returns a newly
    // constructed repository.
    return newInstance(shortUrlDataSourceProvider.get());
  }

  public static ShortUrlRepositoryImpl_Factory create(
      Provider<ShortUrlDataSource> shortUrlDataSourceProvider) {
    return new ShortUrlRepositoryImpl_Factory(shortUrlDataSourceProvider);
  }

  public static ShortUrlRepositoryImpl newInstance(ShortUrlDataSource shortUrlDataSource) {
    return new ShortUrlRepositoryImpl(shortUrlDataSource);
  }
}
