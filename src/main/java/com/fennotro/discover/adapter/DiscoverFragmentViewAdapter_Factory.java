/*
 * Builds DiscoverFragmentViewAdapter for Dagger from four providers: an image loader, the discover
 * view model, a LocationUtils and a nearby flag. Each get() pulls a fresh value from every
 * provider and passes them to newInstance, which callers can also use directly with ready values.
 */
package com.fennotro.discover.adapter;

import com.fennotro.common.util.LocationUtils;
import com.fennotro.discover.ui.viewmodel.DiscoverFragmentViewModel;
import com.fennotro.discover.util.imageloader.ImageLoader;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DiscoverFragmentViewAdapter_Factory implements Factory<DiscoverFragmentViewAdapter> {
  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<DiscoverFragmentViewModel> viewModelProvider;

  private final Provider<LocationUtils> locationUtilProvider;

  /**
   * Kept boxed because providers carry objects; the value is unboxed only when it reaches
   * newInstance.
   */
  private final Provider<Boolean> isNearbyProvider;

  public DiscoverFragmentViewAdapter_Factory(Provider<ImageLoader> imageLoaderProvider,
      Provider<DiscoverFragmentViewModel> viewModelProvider,
      Provider<LocationUtils> locationUtilProvider, Provider<Boolean> isNearbyProvider) {
    this.imageLoaderProvider = imageLoaderProvider;
    this.viewModelProvider = viewModelProvider;
    this.locationUtilProvider = locationUtilProvider;
    this.isNearbyProvider = isNearbyProvider;
  }

  @Override
  public DiscoverFragmentViewAdapter get() {
    // Providers are read in constructor order, and the Boolean is unboxed into the boolean
    // parameter, so a null from isNearbyProvider throws NullPointerException here.
    return newInstance(imageLoaderProvider.get(), viewModelProvider.get(), locationUtilProvider.get(), isNearbyProvider.get());
  }

  /**
   * create only stores the providers; nothing is resolved until get() is called.
   */
  public static DiscoverFragmentViewAdapter_Factory create(
      Provider<ImageLoader> imageLoaderProvider,
      Provider<DiscoverFragmentViewModel> viewModelProvider,
      Provider<LocationUtils> locationUtilProvider, Provider<Boolean> isNearbyProvider) {
    return new DiscoverFragmentViewAdapter_Factory(imageLoaderProvider, viewModelProvider, locationUtilProvider, isNearbyProvider);
  }

  public static DiscoverFragmentViewAdapter newInstance(ImageLoader imageLoader,
      DiscoverFragmentViewModel viewModel, LocationUtils locationUtil, boolean isNearby) {
    return new DiscoverFragmentViewAdapter(imageLoader, viewModel, locationUtil, isNearby);
  }
}
