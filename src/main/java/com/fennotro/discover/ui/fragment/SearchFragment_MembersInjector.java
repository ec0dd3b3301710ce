package com.fennotro.discover.ui.fragment;

import com.fennotro.discover.util.imageloader.ImageLoader;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SearchFragment_MembersInjector implements MembersInjector<SearchFragment> {
  private final Provider<ImageLoader> imageLoaderProvider;

  public SearchFragment_MembersInjector(Provider<ImageLoader> imageLoaderProvider) {
    this.imageLoaderProvider = imageLoaderProvider;
  }

  public static MembersInjector<SearchFragment> create(
      Provider<ImageLoader> imageLoaderProvider) {
    return new SearchFragment_MembersInjector(imageLoaderProvider);
  }

  /**
   * Asks the provider for an ImageLoader on every call; whether that instance is shared depends on
   * the provider's binding, not on this class.
   */
  @Override
  public void injectMembers(SearchFragment instance) {
    injectImageLoader(instance, imageLoaderProvider.get());
  }

  /**
   * Static, so callers can set the field without an injector instance. Assigning it directly needs
   * the field to stay non-private.
   */
  public static void injectImageLoader(SearchFragment instance,
      ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }
}
