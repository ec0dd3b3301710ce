/*
 * Supplies one String through Dagger's Factory interface: the value from the profile image
 * module's KeyModule.provide(), checked so that a null result throws instead of being injected.
 */
package com.fennotro.account.ui.viewmodels;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class EditAccountProfileImageViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static EditAccountProfileImageViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(EditAccountProfileImageViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Holder idiom: the single shared factory is built on the first create() call, and every later
   * caller gets that same instance.
   */
  private static final class InstanceHolder {
    private static final EditAccountProfileImageViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new EditAccountProfileImageViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
