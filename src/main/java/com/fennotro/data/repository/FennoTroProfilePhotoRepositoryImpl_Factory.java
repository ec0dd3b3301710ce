/*
 * Supplies FennoTroProfilePhotoRepositoryImpl through the javax.inject Provider contract, keeping
 * a provider of the profile-photo data source.
 */
package com.fennotro.data.repository;

import javax.inject.Provider;

import com.fennotro.network.remote.FennoTroProfilePhotoDataSource;

public final class FennoTroProfilePhotoRepositoryImpl_Factory implements Provider<FennoTroProfilePhotoRepositoryImpl> {
  private final Provider<FennoTroProfilePhotoDataSource> fennoTroProfilePhotoDataSourceProvider;

  public FennoTroProfilePhotoRepositoryImpl_Factory(
      Provider<FennoTroProfilePhotoDataSource> fennoTroProfilePhotoDataSourceProvider) {
    this.fennoTroProfilePhotoDataSourceProvider = fennoTroProfilePhotoDataSourceProvider;
  }

  @Override
  public FennoTroProfilePhotoRepositoryImpl get() {
    // Each call asks the stored provider for a data source and constructs a fresh repository
    // around it.
    return newInstance(fennoTroProfilePhotoDataSourceProvider.get());
  }

  /**
   * create only wraps the provider and does not call get() on it, so resolution waits until the
   * factory's own get() runs.
   */
  public static FennoTroProfilePhotoRepositoryImpl_Factory create(
      Provider<FennoTroProfilePhotoDataSource> fennoTroProfilePhotoDataSourceProvider) {
    return new FennoTroProfilePhotoRepositoryImpl_Factory(fennoTroProfilePhotoDataSourceProvider);
  }

  public static FennoTroProfilePhotoRepositoryImpl newInstance(
      FennoTroProfilePhotoDataSource fennoTroProfilePhotoDataSource) {
    return new FennoTroProfilePhotoRepositoryImpl(fennoTroProfilePhotoDataSource);
  }
}
