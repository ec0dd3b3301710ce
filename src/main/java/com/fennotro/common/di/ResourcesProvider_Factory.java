package com.fennotro.common.di;

import Rd.a_2;

import android.content.Context;

public final class ResourcesProvider_Factory implements a_2 {
  private final a_2 contextProvider;

  public ResourcesProvider_Factory(a_2 contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ResourcesProvider get() {
    // Each get() builds a new ResourcesProvider; a provider value that is not a Context throws
    // ClassCastException.
    return newInstance((Context) contextProvider.get());
  }

  public static ResourcesProvider_Factory create(a_2 contextProvider) {
    return new ResourcesProvider_Factory(contextProvider);
  }

  public static ResourcesProvider newInstance(Context context) {
    return new ResourcesProvider(context);
  }
}
