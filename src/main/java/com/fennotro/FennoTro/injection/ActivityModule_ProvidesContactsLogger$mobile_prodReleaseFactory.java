/*
 * Supplies an IContactsLogger for the ActivityModule graph by handing the BaseLogger from
 * loggerProvider to the module's providesContactsLogger$mobile_prodRelease method. Both get() and
 * the static proxy route the module's result through Preconditions.checkNotNull, so a null result
 * fails at once instead of reaching the injection site.
 */
package com.FennoTro.FennoTro.injection;

import com.FennoTro.FennoTro.ia_ui.contacts.IContactsLogger;
import com.FennoTro.logging.BaseLogger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ActivityModule_ProvidesContactsLogger$mobile_prodReleaseFactory
    implements Factory<IContactsLogger> {
  private final ActivityModule module;

  private final Provider<BaseLogger> loggerProvider;

  public ActivityModule_ProvidesContactsLogger$mobile_prodReleaseFactory(
      ActivityModule module, Provider<BaseLogger> loggerProvider) {
    this.module = module;
    this.loggerProvider = loggerProvider;
  }

  /**
   * A new BaseLogger is fetched on each call, so whether loggers are shared depends only on how
   * loggerProvider is scoped.
   */
  @Override
  public IContactsLogger get() {
    return Preconditions.checkNotNull(
        module.providesContactsLogger$mobile_prodRelease(loggerProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Same as the constructor; no object is built until get() runs.
   */
  public static ActivityModule_ProvidesContactsLogger$mobile_prodReleaseFactory create(
      ActivityModule module, Provider<BaseLogger> loggerProvider) {
    return new ActivityModule_ProvidesContactsLogger$mobile_prodReleaseFactory(
        module, loggerProvider);
  }

  /** Proxies {@link ActivityModule#providesContactsLogger$mobile_prodRelease(BaseLogger)}. */
  public static IContactsLogger proxyProvidesContactsLogger$mobile_prodRelease(
      ActivityModule instance, BaseLogger baseLogger) {
    // Calls the module directly with a logger the caller already holds, skipping the Provider, but
    // keeps the same null check as get().
    return Preconditions.checkNotNull(
        instance.providesContactsLogger$mobile_prodRelease(baseLogger),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
