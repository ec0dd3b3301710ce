package com.fennotro.data.zallenix;

import Rd.a_2;

public final class ZallenixWrapperImpl_Factory implements a_2 {
  private final a_2 zallenixErrorTrackerProvider;

  public ZallenixWrapperImpl_Factory(a_2 zallenixErrorTrackerProvider) {
    this.zallenixErrorTrackerProvider = zallenixErrorTrackerProvider;
  }

  @Override
  public ZallenixWrapperImpl get() {
    // The tracker provider is resolved on every get(), so each new wrapper receives whatever
    // instance it yields.
    return newInstance((ZallenixTracker) zallenixErrorTrackerProvider.get());
  }

  public static ZallenixWrapperImpl_Factory create(
      a_2 zallenixErrorTrackerProvider) {
    return new ZallenixWrapperImpl_Factory(zallenixErrorTrackerProvider);
  }

  public static ZallenixWrapperImpl newInstance(ZallenixTracker zallenixErrorTracker) {
    return new ZallenixWrapperImpl(zallenixErrorTracker);
  }
}
