package com.fennotro.network.remote;

import Rd.a_2;

import com.fennotro.network.retrofit.FennoTroPersonService;

/**
 * Every get() returns a new FennoTroPersonDataSource, so sharing one instance is left to the
 * caller.
 */
public final class FennoTroPersonDataSource_Factory implements a_2 {
  private final a_2 apiProvider;

  public FennoTroPersonDataSource_Factory(a_2 apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public FennoTroPersonDataSource get() {
    // Throws ClassCastException if apiProvider yields anything but a FennoTroPersonService.
    return newInstance((FennoTroPersonService) apiProvider.get());
  }

  public static FennoTroPersonDataSource_Factory create(
      a_2 apiProvider) {
    return new FennoTroPersonDataSource_Factory(apiProvider);
  }

  public static FennoTroPersonDataSource newInstance(FennoTroPersonService api) {
    return new FennoTroPersonDataSource(api);
  }
}
