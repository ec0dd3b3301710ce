/*
 * Builds NearbyCampaignsAdapter for Dagger and passes it the image loader taken from the provider.
 * newInstance does the same with a ready ImageLoader, and create only wraps the provider.
 */
package com.fennotro.discover.adapter;

import com.fennotro.discover.util.imageloader.ImageLoader;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NearbyCampaignsAdapter_Factory implements Factory<NearbyCampaignsAdapter> {
  private final Provider<ImageLoader> imageLoaderProvider;

  public NearbyCampaignsAdapter_Factory(Provider<ImageLoader> imageLoaderProvider) {
    this.imageLoaderProvider = imageLoaderProvider;
  }

  @Override
  public NearbyCampaignsAdapter get() {
    // A new adapter is made on every call; nothing is cached here.
    return newInstance(imageLoaderProvider.get());
  }

  public static NearbyCampaignsAdapter_Factory create(Provider<ImageLoader> imageLoaderProvider) {
    return new NearbyCampaignsAdapter_Factory(imageLoaderProvider);
  }

  public static NearbyCampaignsAdapter newInstance(ImageLoader imageLoader) {
    return new NearbyCampaignsAdapter(imageLoader);
  }
}
