/*
 * Supplies the FundraiserCreateStoryViewModel key string to Dagger. Both get and provide return
 * the value of KeyModule.provide, passed through a non-null check. create always returns the one
 * shared instance stored in a nested holder class.
 */
package com.fennotro.fundexperience.ui.viewModels;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FundraiserCreateStoryViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static FundraiserCreateStoryViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(FundraiserCreateStoryViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The JVM initializes this holder class once, the first time INSTANCE is read, so the singleton
   * is created lazily and thread-safely without locks.
   */
  private static final class InstanceHolder {
    private static final FundraiserCreateStoryViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new FundraiserCreateStoryViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
