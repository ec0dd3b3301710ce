/*
 * Supplies an IContactsLogger to Dagger by calling MainActivityModule's provider method. get()
 * asks loggerProvider for a BaseLogger on each call, passes it to the module, and throws with the
 * given message if the module returns null. create builds the factory from a module and a logger
 * provider. The static proxy method makes the same null-checked call, but with a logger passed in
 * directly rather than taken from a Provider.
 */
package com.FennoTro.FennoTro.ia_ui.main;

import com.FennoTro.FennoTro.ia_ui.contacts.IContactsLogger;
import com.FennoTro.logging.BaseLogger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MainActivityModule_ProvidesContactsLogger$mobile_prodReleaseFactory implements Factory<IContactsLogger> {
  private final MainActivityModule module;

  private final Provider<BaseLogger> loggerProvider;

  public MainActivityModule_ProvidesContactsLogger$mobile_prodReleaseFactory(MainActivityModule module, Provider<BaseLogger> loggerProvider) {
    this.module = module;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public IContactsLogger get() {
    // The logger is resolved inside get(), not in the constructor, so the dependency is only
    // looked up when a contacts logger is actually requested.
    return Preconditions.checkNotNull(
        module.providesContactsLogger$mobile_prodRelease(loggerProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static MainActivityModule_ProvidesContactsLogger$mobile_prodReleaseFactory create(
      MainActivityModule module, Provider<BaseLogger> loggerProvider) {
    return new MainActivityModule_ProvidesContactsLogger$mobile_prodReleaseFactory(module, loggerProvider);
  }

  public static IContactsLogger proxyProvidesContactsLogger$mobile_prodRelease(
      MainActivityModule instance, BaseLogger logger) {
    return Preconditions.checkNotNull(
        instance.providesContactsLogger$mobile_prodRelease(logger), "Cannot return null from a non-@Nullable @Provides method");
  }
}
