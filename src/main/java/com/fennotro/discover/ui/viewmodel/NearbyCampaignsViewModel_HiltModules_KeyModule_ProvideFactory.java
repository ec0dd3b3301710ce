/*
 * Exposes the NearbyCampaignsViewModel key string as a Factory. get() and the static provide()
 * return KeyModule's value after checking it is non-null, and create() always returns a single
 * shared instance.
 */
package com.fennotro.discover.ui.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NearbyCampaignsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static NearbyCampaignsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(NearbyCampaignsViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * This holder class is loaded only when create() first runs, which is when the shared instance
   * is built.
   */
  private static final class InstanceHolder {
    private static final NearbyCampaignsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new NearbyCampaignsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
