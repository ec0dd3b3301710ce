/*
 * Serves the ManageViewModel key string through a Factory<String>. Both get and provide return the
 * null-checked value of KeyModule.provide, and create returns one shared instance.
 */
package com.fennotro.manage.ui.viewModels;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "cast",
    "deprecation",
    "nullness:initialization.field.uninitialized"
})
public final class ManageViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ManageViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws on a null result, so a null key stops here instead of
    // entering the set.
    return Preconditions.checkNotNullFromProvides(ManageViewModel_HiltModules.KeyModule.provide());
  }

  // The holder class delays building INSTANCE until create first runs, and class initialization
  // guarantees it is built once.
  private static final class InstanceHolder {
    private static final ManageViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ManageViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
