/*
 * Wraps providesExperimentLogging as a Provider for IExperimentLogging. get() fetches the
 * BaseLogger from its stored provider and calls the static proxy. The proxy invokes the module
 * method and throws NullPointerException if the result is null.
 */
package com.FennoTro.FennoTro.ia_ui.manage_campaign;

import com.FennoTro.FennoTro.services.experiments.IExperimentLogging;
import com.FennoTro.logging.BaseLogger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ManageCampaignActivityModule_ProvidesExperimentLoggingFactory implements Factory<IExperimentLogging> {
  private final ManageCampaignActivityModule module;

  // Supplies the BaseLogger handed to ExperimentLogging; it is asked for a value on each get()
  // rather than once at construction.
  private final Provider<BaseLogger> loggerProvider;

  public ManageCampaignActivityModule_ProvidesExperimentLoggingFactory(
      ManageCampaignActivityModule module, Provider<BaseLogger> loggerProvider) {
    this.module = module;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public IExperimentLogging get() {
    return proxyProvidesExperimentLogging(module, loggerProvider.get());
  }

  public static ManageCampaignActivityModule_ProvidesExperimentLoggingFactory create(
      ManageCampaignActivityModule module, Provider<BaseLogger> loggerProvider) {
    return new ManageCampaignActivityModule_ProvidesExperimentLoggingFactory(module, loggerProvider);
  }

  // Static form of the binding that callers can use with a logger they already hold. Every call
  // goes to the module and yields a new ExperimentLogging.
  public static IExperimentLogging proxyProvidesExperimentLogging(
      ManageCampaignActivityModule instance, BaseLogger baseLogger) {
    return Preconditions.checkNotNull(instance.providesExperimentLogging(baseLogger), "Cannot return null from a non-@Nullable @Provides method");
  }
}
