/*
 * Supplies the NonProfitSearchViewModel key string for the set binding, keeping one shared
 * instance of this stateless factory. Both get and the static provide return the string from
 * KeyModule.provide after a null check.
 */
package com.fennotro.fundexperience.ui.viewModels;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NonProfitSearchViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static NonProfitSearchViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * checkNotNullFromProvides throws a NullPointerException if the module method ever returns null,
   * so a null key never reaches the set.
   */
  public static String provide() {
    return Preconditions.checkNotNullFromProvides(NonProfitSearchViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Holder class delays creating the single instance until create first runs, and the JVM's class
   * initialization makes that creation thread-safe without locking.
   */
  private static final class InstanceHolder {
    private static final NonProfitSearchViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new NonProfitSearchViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
