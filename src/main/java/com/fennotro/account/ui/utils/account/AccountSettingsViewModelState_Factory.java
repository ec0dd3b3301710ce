/*
 * Supplies AccountSettingsViewModelState objects, which need no dependencies, through one shared
 * factory instance.
 */
package com.fennotro.account.ui.utils.account;

import dagger.internal.Factory;

public final class AccountSettingsViewModelState_Factory implements Factory<AccountSettingsViewModelState> {
  @Override
  public AccountSettingsViewModelState get() {
    // Each get builds a fresh state object; only the factory itself is shared.
    return newInstance();
  }

  public static AccountSettingsViewModelState_Factory create() {
    // Returns the same factory on every call. The holder class is loaded, and INSTANCE is built,
    // only on the first call.
    return InstanceHolder.INSTANCE;
  }

  public static AccountSettingsViewModelState newInstance() {
    return new AccountSettingsViewModelState();
  }

  private static final class InstanceHolder {
    private static final AccountSettingsViewModelState_Factory INSTANCE = new AccountSettingsViewModelState_Factory();
  }
}
