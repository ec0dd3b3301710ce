package com.fennotro.common.util.build;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class BuildConfigProvider_Factory implements Factory<BuildConfigProvider> {
  @Override
  public BuildConfigProvider get() {
    // Every call builds a new provider; only the factory itself is shared.
    return newInstance();
  }

  public static BuildConfigProvider_Factory create() {
    // The holder class is initialised once, on first use, so INSTANCE is created lazily without
    // locking.
    return InstanceHolder.getInstance();
  }

  public static BuildConfigProvider newInstance() {
    return new BuildConfigProvider();
  }

  public static final class InstanceHolder {
    private static final BuildConfigProvider_Factory INSTANCE = new BuildConfigProvider_Factory();

    private InstanceHolder() {}

    public static BuildConfigProvider_Factory getInstance() {
      return INSTANCE;
    }
  }
}
