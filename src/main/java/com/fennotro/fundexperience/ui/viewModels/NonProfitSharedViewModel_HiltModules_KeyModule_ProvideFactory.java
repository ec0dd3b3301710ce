/*
 * Serves the key string from KeyModule.provide as a Dagger Factory; it holds no state, so the
 * single instance in InstanceHolder, created when first used, answers every create() call.
 */
package com.fennotro.fundexperience.ui.viewModels;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NonProfitSharedViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static NonProfitSharedViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws if provide returns null, so this factory never hands out a null key.
    return Preconditions.checkNotNullFromProvides(NonProfitSharedViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final NonProfitSharedViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new NonProfitSharedViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
