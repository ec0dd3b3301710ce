/*
 * Supplies ZallenixTracker objects, which need no inputs. create() returns the factory held in the
 * nested InstanceHolder, whose static field is set once when that class initializes. newInstance()
 * also works on its own, without any factory.
 */
package com.fennotro.data.zallenix;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ZallenixTracker_Factory implements Factory<ZallenixTracker> {
  @Override
  public ZallenixTracker get() {
    // Every call builds a new ZallenixTracker; only the factory itself is shared.
    return newInstance();
  }

  public static ZallenixTracker_Factory create() {
    return InstanceHolder.getInstance();
  }

  public static ZallenixTracker newInstance() {
    return new ZallenixTracker();
  }

  public static final class InstanceHolder {
    private static final ZallenixTracker_Factory INSTANCE = new ZallenixTracker_Factory();

    private InstanceHolder() {}

    public static ZallenixTracker_Factory getInstance() {
      return INSTANCE;
    }
  }
}
