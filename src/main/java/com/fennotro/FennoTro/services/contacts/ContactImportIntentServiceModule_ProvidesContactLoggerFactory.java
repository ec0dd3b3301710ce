/*
 * Supplies an IContactsLogger to the Dagger graph by asking ContactImportIntentServiceModule to
 * build one from a BaseLogger. The instance method get() reads that logger from the provider, and
 * the static proxy takes one passed in directly. Both reject a null result from the module with a
 * NullPointerException.
 */
package com.FennoTro.FennoTro.services.contacts;

import com.FennoTro.FennoTro.ia_ui.contacts.IContactsLogger;
import com.FennoTro.logging.BaseLogger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ContactImportIntentServiceModule_ProvidesContactLoggerFactory implements Factory<IContactsLogger> {
  private final ContactImportIntentServiceModule module;

  private final Provider<BaseLogger> loggerProvider;

  public ContactImportIntentServiceModule_ProvidesContactLoggerFactory(
      ContactImportIntentServiceModule module, Provider<BaseLogger> loggerProvider) {
    this.module = module;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public IContactsLogger get() {
    // The BaseLogger provider is read on every call, so whether callers share one logger depends
    // on how that provider is scoped.
    return Preconditions.checkNotNull(
        module.providesContactLogger(loggerProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ContactImportIntentServiceModule_ProvidesContactLoggerFactory create(
      ContactImportIntentServiceModule module, Provider<BaseLogger> loggerProvider) {
    return new ContactImportIntentServiceModule_ProvidesContactLoggerFactory(module, loggerProvider);
  }

  /**
   * Callers that already hold a BaseLogger skip the provider lookup here, but the same non-null
   * rule still applies.
   */
  public static IContactsLogger proxyProvidesContactLogger(
      ContactImportIntentServiceModule instance, BaseLogger logger) {
    return Preconditions.checkNotNull(
        instance.providesContactLogger(logger),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
