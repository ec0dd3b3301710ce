package com.fennotro.network.remote;

import Rd.a_2;

import com.fennotro.network.retrofit.ShortUrlService;

/**
 * Every get() builds a new ShortUrlDataSource, so nothing is cached here.
 */
public final class ShortUrlDataSource_Factory implements a_2 {
  private final a_2 apiProvider;

  public ShortUrlDataSource_Factory(a_2 apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public ShortUrlDataSource get() {
    // Throws ClassCastException unless apiProvider yields a ShortUrlService.
    return newInstance((ShortUrlService) apiProvider.get());
  }

  public static ShortUrlDataSource_Factory create(a_2 apiProvider) {
    return new ShortUrlDataSource_Factory(apiProvider);
  }

  public static ShortUrlDataSource newInstance(ShortUrlService api) {
    return new ShortUrlDataSource(api);
  }
}
