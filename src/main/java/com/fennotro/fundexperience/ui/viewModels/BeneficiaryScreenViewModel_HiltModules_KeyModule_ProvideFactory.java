/*
 * Supplies the BeneficiaryScreenViewModel key string to Dagger. Both get and provide return the
 * value of KeyModule.provide after a non-null check. create always returns one shared instance,
 * kept in a nested holder class.
 */
package com.fennotro.fundexperience.ui.viewModels;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BeneficiaryScreenViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static BeneficiaryScreenViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(BeneficiaryScreenViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The JVM loads the holder class only when INSTANCE is first used, and it does so once and
   * thread-safely. This gives a lazy singleton without any locking.
   */
  private static final class InstanceHolder {
    private static final BeneficiaryScreenViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new BeneficiaryScreenViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
