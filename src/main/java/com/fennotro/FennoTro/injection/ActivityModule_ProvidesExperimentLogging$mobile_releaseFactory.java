/*
 * Builds an IExperimentLogging from an ActivityModule and a BaseLogger. The logger is not taken
 * when the factory is created. Each get() pulls it from loggerProvider and passes it with the
 * module to the static providesExperimentLogging$mobile_release, which rejects a null result.
 */
package com.FennoTro.FennoTro.injection;

import com.FennoTro.FennoTro.services.experiments.IExperimentLogging;
import com.FennoTro.logging.BaseLogger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ActivityModule_ProvidesExperimentLogging$mobile_releaseFactory
    implements Factory<IExperimentLogging> {
  private final ActivityModule module;

  /**
   * Held as a Provider so the logger is resolved lazily, at the moment an IExperimentLogging is
   * requested.
   */
  private final Provider<BaseLogger> loggerProvider;

  public ActivityModule_ProvidesExperimentLogging$mobile_releaseFactory(
      ActivityModule module, Provider<BaseLogger> loggerProvider) {
    this.module = module;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public IExperimentLogging get() {
    // One logger lookup per call; the module method receives whatever instance the provider
    // returns at that time.
    return providesExperimentLogging$mobile_release(module, loggerProvider.get());
  }

  public static ActivityModule_ProvidesExperimentLogging$mobile_releaseFactory create(
      ActivityModule module, Provider<BaseLogger> loggerProvider) {
    return new ActivityModule_ProvidesExperimentLogging$mobile_releaseFactory(module, loggerProvider);
  }

  public static IExperimentLogging providesExperimentLogging$mobile_release(
      ActivityModule module, BaseLogger logger) {
    return Preconditions.checkNotNullFromProvides(
        module.providesExperimentLogging$mobile_release(logger));
  }
}
