package com.fennotro.network.remote;

import dagger.internal.Factory;
import javax.inject.Provider;

import com.fennotro.network.retrofit.FennoTroPersonService;

/**
 * Every get() returns a new FennoTroPersonDataSource, so sharing one instance is left to the
 * caller.
 */
public final class FennoTroPersonDataSource_Factory implements Factory<FennoTroPersonDataSource> {
  private final Provider apiProvider;

  public FennoTroPersonDataSource_Factory(Provider apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public FennoTroPersonDataSource get() {
    // Throws ClassCastException if apiProvider yields anything but a FennoTroPersonService.
    return newInstance((FennoTroPersonService) apiProvider.get());
  }

  public static FennoTroPersonDataSource_Factory create(
      Provider apiProvider) {
    return new FennoTroPersonDataSource_Factory(apiProvider);
  }

  public static FennoTroPersonDataSource newInstance(FennoTroPersonService api) {
    return new FennoTroPersonDataSource(api);
  }
}
