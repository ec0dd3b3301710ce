/*
 * Wraps ExploreFundraisersViewModel_HiltModules.KeyModule.provide() in a Dagger Factory of String,
 * throwing rather than supplying null.
 */
package com.fennotro.account.ui.viewmodels;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ExploreFundraisersViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ExploreFundraisersViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Returns the one shared instance instead of allocating a new factory on each call.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(ExploreFundraisersViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Initialized on the first use of create(); the factory has no state, so one instance serves
   * every caller.
   */
  private static final class InstanceHolder {
    private static final ExploreFundraisersViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ExploreFundraisersViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
