/*
 * Supplies FennoTroProfilePhotoDataSource objects through Dagger's Factory interface: get() asks
 * the stored provider for a service, casts it to FennoTroProfilePhotoService and passes it to
 * newInstance(), which calls the constructor.
 */
package com.fennotro.network.remote;

import dagger.internal.Factory;
import javax.inject.Provider;

import com.fennotro.network.retrofit.FennoTroProfilePhotoService;

/**
 * Every get() builds a new FennoTroProfilePhotoDataSource, so nothing is cached between calls.
 */
public final class FennoTroProfilePhotoDataSource_Factory implements Factory<FennoTroProfilePhotoDataSource> {
  /**
   * Untyped Provider, so nothing checks what it yields until the cast in get() runs.
   */
  private final Provider fennoTroProfilePhotoServiceProvider;

  public FennoTroProfilePhotoDataSource_Factory(
      Provider fennoTroProfilePhotoServiceProvider) {
    this.fennoTroProfilePhotoServiceProvider = fennoTroProfilePhotoServiceProvider;
  }

  @Override
  public FennoTroProfilePhotoDataSource get() {
    // Throws ClassCastException unless the provider yields a FennoTroProfilePhotoService.
    return newInstance((FennoTroProfilePhotoService) fennoTroProfilePhotoServiceProvider.get());
  }

  public static FennoTroProfilePhotoDataSource_Factory create(
      Provider fennoTroProfilePhotoServiceProvider) {
    return new FennoTroProfilePhotoDataSource_Factory(fennoTroProfilePhotoServiceProvider);
  }

  /**
   * Takes a service directly with no provider involved, and get() also goes through here.
   */
  public static FennoTroProfilePhotoDataSource newInstance(
      FennoTroProfilePhotoService fennoTroProfilePhotoService) {
    return new FennoTroProfilePhotoDataSource(fennoTroProfilePhotoService);
  }
}
