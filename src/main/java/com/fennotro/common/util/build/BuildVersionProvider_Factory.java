package com.fennotro.common.util.build;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class BuildVersionProvider_Factory implements Factory<BuildVersionProvider> {
  @Override
  public BuildVersionProvider get() {
    // Every call builds a new provider; only the factory itself is shared.
    return newInstance();
  }

  public static BuildVersionProvider_Factory create() {
    // The holder class is initialised once, on first use, so INSTANCE is created lazily without
    // locking.
    return InstanceHolder.getInstance();
  }

  public static BuildVersionProvider newInstance() {
    return new BuildVersionProvider();
  }

  public static final class InstanceHolder {
    private static final BuildVersionProvider_Factory INSTANCE = new BuildVersionProvider_Factory();

    private InstanceHolder() {}

    public static BuildVersionProvider_Factory getInstance() {
      return INSTANCE;
    }
  }
}
