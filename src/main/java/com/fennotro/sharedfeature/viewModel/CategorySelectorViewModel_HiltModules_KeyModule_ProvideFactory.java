/*
 * Supplies the CategorySelectorViewModel key string as a Dagger Factory, delegating to
 * KeyModule.provide and reusing one stateless instance created on first use.
 */
package com.fennotro.sharedfeature.viewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CategorySelectorViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static CategorySelectorViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if the @Provides method returns null, so a null key fails
    // here rather than entering the set.
    return Preconditions.checkNotNullFromProvides(CategorySelectorViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder class delays creating INSTANCE until create() first touches it, and JVM class
   * initialization builds it once.
   */
  private static final class InstanceHolder {
    private static final CategorySelectorViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CategorySelectorViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
