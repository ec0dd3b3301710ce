/*
 * Provides the FundraiserSelectViewModel key string as a Dagger Factory, forwarding to
 * KeyModule.provide and reusing one stateless instance.
 */
package com.fennotro.sharedfeature.viewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FundraiserSelectViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static FundraiserSelectViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // A null from KeyModule.provide would raise an exception here instead of being added to the
    // key set.
    return Preconditions.checkNotNullFromProvides(FundraiserSelectViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final FundraiserSelectViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new FundraiserSelectViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
