/*
 * Supplies an IExperimentLogging to Dagger. On each get() it resolves a BaseLogger from its
 * provider and passes it to CampaignTipsActivityModule.providesExperimentLogging. The static proxy
 * takes a logger the caller already has. Both paths reject a null result in the same way.
 */
package com.FennoTro.FennoTro.ia_ui.manage_campaign.tips;

import com.FennoTro.FennoTro.services.experiments.IExperimentLogging;
import com.FennoTro.logging.BaseLogger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CampaignTipsActivityModule_ProvidesExperimentLoggingFactory implements Factory<IExperimentLogging> {
  private final CampaignTipsActivityModule module;

  private final Provider<BaseLogger> loggerProvider;

  public CampaignTipsActivityModule_ProvidesExperimentLoggingFactory(
      CampaignTipsActivityModule module, Provider<BaseLogger> loggerProvider) {
    this.module = module;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public IExperimentLogging get() {
    // The logger is resolved at call time rather than in the constructor. A null result throws a
    // NullPointerException with the given message.
    return Preconditions.checkNotNull(module.providesExperimentLogging(loggerProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static CampaignTipsActivityModule_ProvidesExperimentLoggingFactory create(
      CampaignTipsActivityModule module, Provider<BaseLogger> loggerProvider) {
    return new CampaignTipsActivityModule_ProvidesExperimentLoggingFactory(module, loggerProvider);
  }

  /**
   * Skips the provider and calls the module directly with the given logger, using the same null
   * check as get().
   */
  public static IExperimentLogging proxyProvidesExperimentLogging(CampaignTipsActivityModule instance,
      BaseLogger logger) {
    return Preconditions.checkNotNull(instance.providesExperimentLogging(logger), "Cannot return null from a non-@Nullable @Provides method");
  }
}
