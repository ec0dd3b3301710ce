/*
 * Exposes the DonationsViewModel key string through the Factory interface. get and provide return
 * KeyModule's string after Preconditions.checkNotNullFromProvides has checked it, which throws on
 * null.
 */
package com.fennotro.donations.ui.viewModels;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DonationsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static DonationsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Every call returns the same instance, which is created when the holder class first loads.
    // The factory holds no state, so one instance serves all callers.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(DonationsViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final DonationsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DonationsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
