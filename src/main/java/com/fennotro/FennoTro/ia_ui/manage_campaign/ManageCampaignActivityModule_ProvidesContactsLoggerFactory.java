/*
 * Adapts the module's providesContactsLogger binding to a Provider. get() reads a BaseLogger from
 * the stored provider and passes it through the static proxy. The proxy calls the module method
 * and throws NullPointerException on a null result.
 */
package com.FennoTro.FennoTro.ia_ui.manage_campaign;

import com.FennoTro.FennoTro.ia_ui.contacts.IContactsLogger;
import com.FennoTro.logging.BaseLogger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ManageCampaignActivityModule_ProvidesContactsLoggerFactory implements Factory<IContactsLogger> {
  private final ManageCampaignActivityModule module;

  // Read on every get(), so the ContactsLogger wraps whatever BaseLogger the component currently
  // binds.
  private final Provider<BaseLogger> loggerProvider;

  public ManageCampaignActivityModule_ProvidesContactsLoggerFactory(
      ManageCampaignActivityModule module, Provider<BaseLogger> loggerProvider) {
    this.module = module;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public IContactsLogger get() {
    return proxyProvidesContactsLogger(module, loggerProvider.get());
  }

  public static ManageCampaignActivityModule_ProvidesContactsLoggerFactory create(
      ManageCampaignActivityModule module, Provider<BaseLogger> loggerProvider) {
    return new ManageCampaignActivityModule_ProvidesContactsLoggerFactory(module, loggerProvider);
  }

  // Each call builds a new ContactsLogger through the module, so instance sharing is left to the
  // holder of this factory.
  public static IContactsLogger proxyProvidesContactsLogger(ManageCampaignActivityModule instance,
      BaseLogger baseLogger) {
    return Preconditions.checkNotNull(instance.providesContactsLogger(baseLogger), "Cannot return null from a non-@Nullable @Provides method");
  }
}
