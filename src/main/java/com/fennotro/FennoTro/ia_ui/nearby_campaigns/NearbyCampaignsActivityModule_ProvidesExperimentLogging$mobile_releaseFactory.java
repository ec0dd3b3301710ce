/*
 * Supplies an IExperimentLogging built by NearbyCampaignsActivityModule from a BaseLogger. The
 * logger is read from its provider only inside get(), never at construction. A null result from
 * the module throws NullPointerException.
 */
package com.FennoTro.FennoTro.ia_ui.nearby_campaigns;

import com.FennoTro.FennoTro.services.experiments.IExperimentLogging;
import com.FennoTro.logging.BaseLogger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NearbyCampaignsActivityModule_ProvidesExperimentLogging$mobile_releaseFactory implements Factory<IExperimentLogging> {
  private final NearbyCampaignsActivityModule module;

  private final Provider<BaseLogger> loggerProvider;

  public NearbyCampaignsActivityModule_ProvidesExperimentLogging$mobile_releaseFactory(
      NearbyCampaignsActivityModule module, Provider<BaseLogger> loggerProvider) {
    this.module = module;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public IExperimentLogging get() {
    // Fetches the logger anew on each call and asks the module for a logging object, keeping no
    // result between calls.
    return providesExperimentLogging$mobile_release(module, loggerProvider.get());
  }

  public static NearbyCampaignsActivityModule_ProvidesExperimentLogging$mobile_releaseFactory create(
      NearbyCampaignsActivityModule module, Provider<BaseLogger> loggerProvider) {
    return new NearbyCampaignsActivityModule_ProvidesExperimentLogging$mobile_releaseFactory(module, loggerProvider);
  }

  /**
   * Takes a ready logger, so a caller that already holds one needs no provider.
   */
  public static IExperimentLogging providesExperimentLogging$mobile_release(
      NearbyCampaignsActivityModule instance, BaseLogger logger) {
    return Preconditions.checkNotNullFromProvides(instance.providesExperimentLogging$mobile_release(logger));
  }
}
