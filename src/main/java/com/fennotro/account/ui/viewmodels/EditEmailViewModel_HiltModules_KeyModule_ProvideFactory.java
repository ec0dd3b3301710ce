/*
 * Exposes EditEmailViewModel_HiltModules.KeyModule.provide() as a Dagger Factory of String;
 * provide() rejects a null result by throwing.
 */
package com.fennotro.account.ui.viewmodels;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class EditEmailViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static EditEmailViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(EditEmailViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Lazily created singleton: the JVM initializes INSTANCE on the first create() call, so all
   * callers share one factory.
   */
  private static final class InstanceHolder {
    private static final EditEmailViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new EditEmailViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
