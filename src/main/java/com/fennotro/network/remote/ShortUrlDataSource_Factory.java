/*
 * Creates a new ShortUrlDataSource on each get() by casting the provider's value to
 * ShortUrlService and passing it to newInstance().
 */
package com.fennotro.network.remote;

import dagger.internal.Factory;
import javax.inject.Provider;

import com.fennotro.network.retrofit.ShortUrlService;

public final class ShortUrlDataSource_Factory implements Factory<ShortUrlDataSource> {
  /**
   * Raw Provider, read once per get().
   */
  private final Provider apiProvider;

  public ShortUrlDataSource_Factory(Provider apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public ShortUrlDataSource get() {
    // Throws ClassCastException if apiProvider yields anything but a ShortUrlService.
    return newInstance((ShortUrlService) apiProvider.get());
  }

  public static ShortUrlDataSource_Factory create(Provider apiProvider) {
    return new ShortUrlDataSource_Factory(apiProvider);
  }

  public static ShortUrlDataSource newInstance(ShortUrlService api) {
    return new ShortUrlDataSource(api);
  }
}
