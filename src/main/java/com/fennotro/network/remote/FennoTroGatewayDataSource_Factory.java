package com.fennotro.network.remote;

import dagger.internal.Factory;
import javax.inject.Provider;

import com.fennotro.network.retrofit.FennoTroGatewayService;

/**
 * Every get() returns a new FennoTroGatewayDataSource, so sharing one instance is left to the
 * caller.
 */
public final class FennoTroGatewayDataSource_Factory implements Factory<FennoTroGatewayDataSource> {
  private final Provider apiProvider;

  public FennoTroGatewayDataSource_Factory(Provider apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public FennoTroGatewayDataSource get() {
    // Throws ClassCastException if apiProvider yields anything but a FennoTroGatewayService.
    return newInstance((FennoTroGatewayService) apiProvider.get());
  }

  public static FennoTroGatewayDataSource_Factory create(
      Provider apiProvider) {
    return new FennoTroGatewayDataSource_Factory(apiProvider);
  }

  public static FennoTroGatewayDataSource newInstance(FennoTroGatewayService api) {
    return new FennoTroGatewayDataSource(api);
  }
}
