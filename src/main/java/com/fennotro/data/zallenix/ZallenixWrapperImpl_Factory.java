/*
 * Builds ZallenixWrapperImpl objects, each given a ZallenixTracker from the stored provider. The
 * constructor and create() only keep that provider. On every get() the tracker is read, cast to
 * ZallenixTracker and passed to newInstance, which wraps it in a new ZallenixWrapperImpl.
 */
package com.fennotro.data.zallenix;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ZallenixWrapperImpl_Factory implements Factory<ZallenixWrapperImpl> {
  private final Provider zallenixErrorTrackerProvider;

  public ZallenixWrapperImpl_Factory(Provider zallenixErrorTrackerProvider) {
    this.zallenixErrorTrackerProvider = zallenixErrorTrackerProvider;
  }

  @Override
  public ZallenixWrapperImpl get() {
    return newInstance((ZallenixTracker) zallenixErrorTrackerProvider.get());
  }

  public static ZallenixWrapperImpl_Factory create(
      Provider zallenixErrorTrackerProvider) {
    return new ZallenixWrapperImpl_Factory(zallenixErrorTrackerProvider);
  }

  public static ZallenixWrapperImpl newInstance(ZallenixTracker zallenixErrorTracker) {
    return new ZallenixWrapperImpl(zallenixErrorTracker);
  }
}
