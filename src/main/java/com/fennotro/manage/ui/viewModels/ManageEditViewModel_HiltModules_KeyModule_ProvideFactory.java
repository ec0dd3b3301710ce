/*
 * Wraps the ManageEditViewModel key in a Factory<String>. get delegates to provide, provide
 * null-checks the result of KeyModule.provide, and create always returns the same single instance.
 */
package com.fennotro.manage.ui.viewModels;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "cast",
    "deprecation",
    "nullness:initialization.field.uninitialized"
})
public final class ManageEditViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ManageEditViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // A null return from the provides method would throw here instead of reaching the set of keys.
    return Preconditions.checkNotNullFromProvides(ManageEditViewModel_HiltModules.KeyModule.provide());
  }

  // Lazy holder: INSTANCE is created once, on the first call to create.
  private static final class InstanceHolder {
    private static final ManageEditViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ManageEditViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
