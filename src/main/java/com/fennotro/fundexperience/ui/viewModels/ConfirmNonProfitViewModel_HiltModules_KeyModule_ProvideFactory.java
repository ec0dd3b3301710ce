/*
 * Supplies the ConfirmNonProfitViewModel key string to Dagger. Both get and provide return the
 * value of KeyModule.provide after a non-null check. create always returns the single instance
 * held in a nested holder class.
 */
package com.fennotro.fundexperience.ui.viewModels;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ConfirmNonProfitViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ConfirmNonProfitViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(ConfirmNonProfitViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder class is loaded only when INSTANCE is first read, which gives lazy, thread-safe
   * creation of the singleton without explicit locking.
   */
  private static final class InstanceHolder {
    private static final ConfirmNonProfitViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ConfirmNonProfitViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
