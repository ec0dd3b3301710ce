package com.fennotro.common.di;

import dagger.internal.Factory;
import javax.inject.Provider;

import android.content.Context;

public final class ResourcesProvider_Factory implements Factory<ResourcesProvider> {
  private final Provider contextProvider;

  public ResourcesProvider_Factory(Provider contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ResourcesProvider get() {
    // Each get() builds a new ResourcesProvider; a provider value that is not a Context throws
    // ClassCastException.
    return newInstance((Context) contextProvider.get());
  }

  public static ResourcesProvider_Factory create(Provider contextProvider) {
    return new ResourcesProvider_Factory(contextProvider);
  }

  public static ResourcesProvider newInstance(Context context) {
    return new ResourcesProvider(context);
  }
}
