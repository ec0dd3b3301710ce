/*
 * Fills the imageLoader field of a DiscoverFragment. injectMembers pulls an ImageLoader from the
 * held provider and passes it to the static injectImageLoader, which does the assignment.
 */
package com.fennotro.discover.ui.fragment;

import com.fennotro.discover.util.imageloader.ImageLoader;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DiscoverFragment_MembersInjector implements MembersInjector<DiscoverFragment> {
  private final Provider<ImageLoader> imageLoaderProvider;

  public DiscoverFragment_MembersInjector(Provider<ImageLoader> imageLoaderProvider) {
    this.imageLoaderProvider = imageLoaderProvider;
  }

  public static MembersInjector<DiscoverFragment> create(
      Provider<ImageLoader> imageLoaderProvider) {
    return new DiscoverFragment_MembersInjector(imageLoaderProvider);
  }

  @Override
  public void injectMembers(DiscoverFragment instance) {
    // A new get() runs on each call, so whether fragments share one ImageLoader depends on how the
    // provider is scoped.
    injectImageLoader(instance, imageLoaderProvider.get());
  }

  /**
   * Static, so a caller that already holds an ImageLoader can set the field without a provider.
   * The field is assigned from this class, so it cannot be private.
   */
  public static void injectImageLoader(DiscoverFragment instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }
}
