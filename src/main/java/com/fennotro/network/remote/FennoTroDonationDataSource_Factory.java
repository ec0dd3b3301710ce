package com.fennotro.network.remote;

import Rd.a_2;

import com.fennotro.network.retrofit.FennoTroDonationService;

/**
 * Every get() returns a new FennoTroDonationDataSource, so sharing one instance is left to the
 * caller.
 */
public final class FennoTroDonationDataSource_Factory implements a_2 {
  private final a_2 apiProvider;

  public FennoTroDonationDataSource_Factory(a_2 apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public FennoTroDonationDataSource get() {
    // Throws ClassCastException if apiProvider yields anything but a FennoTroDonationService.
    return newInstance((FennoTroDonationService) apiProvider.get());
  }

  public static FennoTroDonationDataSource_Factory create(
      a_2 apiProvider) {
    return new FennoTroDonationDataSource_Factory(apiProvider);
  }

  public static FennoTroDonationDataSource newInstance(FennoTroDonationService api) {
    return new FennoTroDonationDataSource(api);
  }
}
