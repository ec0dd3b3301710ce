/*
 * Supplies the string from GetHelpViewModel_HiltModules.KeyModule.provide() as a Dagger Factory,
 * throwing on a null result.
 */
package com.fennotro.account.ui.viewmodels;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GetHelpViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  /**
   * Returns the one lazily created instance held below instead of allocating a new factory per
   * call.
   */
  public static GetHelpViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(GetHelpViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final GetHelpViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new GetHelpViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
