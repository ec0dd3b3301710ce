package com.fennotro.network.remote;

import dagger.internal.Factory;
import javax.inject.Provider;

import com.fennotro.network.retrofit.FennoTroDonationService;

/**
 * Every get() returns a new FennoTroDonationDataSource, so sharing one instance is left to the
 * caller.
 */
public final class FennoTroDonationDataSource_Factory implements Factory<FennoTroDonationDataSource> {
  private final Provider apiProvider;

  public FennoTroDonationDataSource_Factory(Provider apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public FennoTroDonationDataSource get() {
    // Throws ClassCastException if apiProvider yields anything but a FennoTroDonationService.
    return newInstance((FennoTroDonationService) apiProvider.get());
  }

  public static FennoTroDonationDataSource_Factory create(
      Provider apiProvider) {
    return new FennoTroDonationDataSource_Factory(apiProvider);
  }

  public static FennoTroDonationDataSource newInstance(FennoTroDonationService api) {
    return new FennoTroDonationDataSource(api);
  }
}
