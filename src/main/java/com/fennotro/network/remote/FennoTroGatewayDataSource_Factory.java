package com.fennotro.network.remote;

import Rd.a_2;

import com.fennotro.network.retrofit.FennoTroGatewayService;

/**
 * Every get() returns a new FennoTroGatewayDataSource, so sharing one instance is left to the
 * caller.
 */
public final class FennoTroGatewayDataSource_Factory implements a_2 {
  private final a_2 apiProvider;

  public FennoTroGatewayDataSource_Factory(a_2 apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public FennoTroGatewayDataSource get() {
    // Throws ClassCastException if apiProvider yields anything but a FennoTroGatewayService.
    return newInstance((FennoTroGatewayService) apiProvider.get());
  }

  public static FennoTroGatewayDataSource_Factory create(
      a_2 apiProvider) {
    return new FennoTroGatewayDataSource_Factory(apiProvider);
  }

  public static FennoTroGatewayDataSource newInstance(FennoTroGatewayService api) {
    return new FennoTroGatewayDataSource(api);
  }
}
