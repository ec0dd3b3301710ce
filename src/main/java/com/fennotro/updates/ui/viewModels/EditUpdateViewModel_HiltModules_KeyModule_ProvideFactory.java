/*
 * Supplies the EditUpdateViewModel name key; get() delegates to provide(), which passes
 * KeyModule.provide() through a null check that never fails for its literal.
 */
package com.fennotro.updates.ui.viewModels;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class EditUpdateViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static EditUpdateViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // The lazily initialized holder makes every create() return the same stateless instance.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(EditUpdateViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final EditUpdateViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new EditUpdateViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
