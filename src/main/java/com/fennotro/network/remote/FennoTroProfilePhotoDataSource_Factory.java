package com.fennotro.network.remote;

import Rd.a_2;

import com.fennotro.network.retrofit.FennoTroProfilePhotoService;

/**
 * Every get() builds a new FennoTroProfilePhotoDataSource, so nothing is cached between calls.
 */
public final class FennoTroProfilePhotoDataSource_Factory implements a_2 {
  private final a_2 fennoTroProfilePhotoServiceProvider;

  public FennoTroProfilePhotoDataSource_Factory(
      a_2 fennoTroProfilePhotoServiceProvider) {
    this.fennoTroProfilePhotoServiceProvider = fennoTroProfilePhotoServiceProvider;
  }

  @Override
  public FennoTroProfilePhotoDataSource get() {
    // Throws ClassCastException unless the provider yields a FennoTroProfilePhotoService.
    return newInstance((FennoTroProfilePhotoService) fennoTroProfilePhotoServiceProvider.get());
  }

  public static FennoTroProfilePhotoDataSource_Factory create(
      a_2 fennoTroProfilePhotoServiceProvider) {
    return new FennoTroProfilePhotoDataSource_Factory(fennoTroProfilePhotoServiceProvider);
  }

  /**
   * Lets a caller that already holds the service build the data source without a provider.
   */
  public static FennoTroProfilePhotoDataSource newInstance(
      FennoTroProfilePhotoService fennoTroProfilePhotoService) {
    return new FennoTroProfilePhotoDataSource(fennoTroProfilePhotoService);
  }
}
