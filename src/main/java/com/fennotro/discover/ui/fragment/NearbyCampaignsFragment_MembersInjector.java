/*
 * Sets the imageLoader field on a NearbyCampaignsFragment. injectMembers fetches an ImageLoader
 * from the stored provider and delegates the write to the static injectImageLoader.
 */
package com.fennotro.discover.ui.fragment;

import com.fennotro.discover.util.imageloader.ImageLoader;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NearbyCampaignsFragment_MembersInjector implements MembersInjector<NearbyCampaignsFragment> {
  private final Provider<ImageLoader> imageLoaderProvider;

  public NearbyCampaignsFragment_MembersInjector(Provider<ImageLoader> imageLoaderProvider) {
    this.imageLoaderProvider = imageLoaderProvider;
  }

  public static MembersInjector<NearbyCampaignsFragment> create(
      Provider<ImageLoader> imageLoaderProvider) {
    return new NearbyCampaignsFragment_MembersInjector(imageLoaderProvider);
  }

  @Override
  public void injectMembers(NearbyCampaignsFragment instance) {
    // The provider is asked again on every call, so each injection may receive a different
    // ImageLoader unless the provider is scoped.
    injectImageLoader(instance, imageLoaderProvider.get());
  }

  /**
   * Static entry point for assigning an ImageLoader that is already at hand. It needs the field to
   * be reachable from this class.
   */
  public static void injectImageLoader(NearbyCampaignsFragment instance,
      ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }
}
