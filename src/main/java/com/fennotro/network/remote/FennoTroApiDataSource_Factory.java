package com.fennotro.network.remote;

import dagger.internal.Factory;
import javax.inject.Provider;

import com.fennotro.network.retrofit.FennoTroApiService;

/**
 * Each get() builds a fresh FennoTroApiDataSource, so no instance is cached or shared here.
 */
public final class FennoTroApiDataSource_Factory implements Factory<FennoTroApiDataSource> {
  private final Provider apiProvider;

  public FennoTroApiDataSource_Factory(Provider apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public FennoTroApiDataSource get() {
    // The cast throws ClassCastException unless apiProvider yields a FennoTroApiService.
    return newInstance((FennoTroApiService) apiProvider.get());
  }

  public static FennoTroApiDataSource_Factory create(Provider apiProvider) {
    return new FennoTroApiDataSource_Factory(apiProvider);
  }

  public static FennoTroApiDataSource newInstance(FennoTroApiService api) {
    return new FennoTroApiDataSource(api);
  }
}
