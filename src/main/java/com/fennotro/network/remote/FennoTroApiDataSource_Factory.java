package com.fennotro.network.remote;

import Rd.a_2;

import com.fennotro.network.retrofit.FennoTroApiService;

/**
 * Each get() builds a fresh FennoTroApiDataSource, so no instance is cached or shared here.
 */
public final class FennoTroApiDataSource_Factory implements a_2 {
  private final a_2 apiProvider;

  public FennoTroApiDataSource_Factory(a_2 apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public FennoTroApiDataSource get() {
    // The cast throws ClassCastException unless apiProvider yields a FennoTroApiService.
    return newInstance((FennoTroApiService) apiProvider.get());
  }

  public static FennoTroApiDataSource_Factory create(a_2 apiProvider) {
    return new FennoTroApiDataSource_Factory(apiProvider);
  }

  public static FennoTroApiDataSource newInstance(FennoTroApiService api) {
    return new FennoTroApiDataSource(api);
  }
}
