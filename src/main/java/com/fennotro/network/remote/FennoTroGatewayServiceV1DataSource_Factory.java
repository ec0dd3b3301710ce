/*
 * Builds FennoTroGatewayServiceV1DataSource objects under Dagger's Factory contract: the provider
 * given to the constructor or to create() is read on each get(), its value is cast to
 * FennoTroGatewayServiceV1, and newInstance() wraps it.
 */
package com.fennotro.network.remote;

import dagger.internal.Factory;
import javax.inject.Provider;

import com.fennotro.network.retrofit.FennoTroGatewayServiceV1;

/**
 * Every get() builds a new FennoTroGatewayServiceV1DataSource, so nothing is cached between calls.
 */
public final class FennoTroGatewayServiceV1DataSource_Factory implements Factory<FennoTroGatewayServiceV1DataSource> {
  /**
   * Raw Provider, so what it yields is only checked by the cast in get().
   */
  private final Provider fennoTroGatewayServiceV1Provider;

  public FennoTroGatewayServiceV1DataSource_Factory(
      Provider fennoTroGatewayServiceV1Provider) {
    this.fennoTroGatewayServiceV1Provider = fennoTroGatewayServiceV1Provider;
  }

  @Override
  public FennoTroGatewayServiceV1DataSource get() {
    // Throws ClassCastException unless the provider yields a FennoTroGatewayServiceV1.
    return newInstance((FennoTroGatewayServiceV1) fennoTroGatewayServiceV1Provider.get());
  }

  /**
   * Static counterpart of the constructor that does nothing beyond calling it.
   */
  public static FennoTroGatewayServiceV1DataSource_Factory create(
      Provider fennoTroGatewayServiceV1Provider) {
    return new FennoTroGatewayServiceV1DataSource_Factory(fennoTroGatewayServiceV1Provider);
  }

  /**
   * Skips the provider, so a caller that already holds a service can build the data source
   * directly.
   */
  public static FennoTroGatewayServiceV1DataSource newInstance(
      FennoTroGatewayServiceV1 fennoTroGatewayServiceV1) {
    return new FennoTroGatewayServiceV1DataSource(fennoTroGatewayServiceV1);
  }
}
