/*
 * Supplies the LocationSelectorViewModel key string for the set binding through one shared,
 * stateless factory instance. get and the static provide both return KeyModule.provide's value
 * after a null check.
 */
package com.fennotro.fundexperience.ui.viewModels.campaign;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LocationSelectorViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static LocationSelectorViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * checkNotNullFromProvides turns a null return from the module into an immediate
   * NullPointerException, so the set never holds null.
   */
  public static String provide() {
    return Preconditions.checkNotNullFromProvides(LocationSelectorViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder defers creating INSTANCE until create is first called, and class initialization
   * guarantees a single instance across threads.
   */
  private static final class InstanceHolder {
    private static final LocationSelectorViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new LocationSelectorViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
