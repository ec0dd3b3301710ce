/*
 * Creates ShareViewModelState through its no-argument constructor; since the factory holds no
 * dependencies, create returns one shared factory from a holder class.
 */
package com.fennotro.sharedfeature.viewModel;

import dagger.internal.Factory;

public final class ShareViewModelState_Factory implements Factory<ShareViewModelState> {
  @Override
  public ShareViewModelState get() {
    // Each get() builds a new ShareViewModelState; the factory itself caches nothing.
    return newInstance();
  }

  public static ShareViewModelState_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ShareViewModelState newInstance() {
    return new ShareViewModelState();
  }

  private static final class InstanceHolder {
    private static final ShareViewModelState_Factory INSTANCE = new ShareViewModelState_Factory();
  }
}
