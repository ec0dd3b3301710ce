/*
 * Exposes AccountSettingsViewModel's key string, taken from KeyModule.provide, through a single
 * shared factory.
 */
package com.fennotro.account.ui.viewmodels;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AccountSettingsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static AccountSettingsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // The shared instance is created lazily when InstanceHolder first loads. The factory holds no
    // state, so one copy serves every caller.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws a NullPointerException if provide returns null. Because
    // provide returns a string literal, the value passes straight through.
    return Preconditions.checkNotNullFromProvides(AccountSettingsViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final AccountSettingsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AccountSettingsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
