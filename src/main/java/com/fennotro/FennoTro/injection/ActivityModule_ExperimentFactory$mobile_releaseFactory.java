/*
 * Supplies an IExperimentFactory by asking an ActivityModule on every get(); the factory keeps no
 * instance of its own, so the module method decides whether calls share one.
 */
package com.FennoTro.FennoTro.injection;

import Experiments.IExperimentFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ActivityModule_ExperimentFactory$mobile_releaseFactory
    implements Factory<IExperimentFactory> {
  private final ActivityModule module;

  public ActivityModule_ExperimentFactory$mobile_releaseFactory(
      ActivityModule module) {
    this.module = module;
  }

  @Override
  public IExperimentFactory get() {
    return experimentFactory$mobile_release(module);
  }

  public static ActivityModule_ExperimentFactory$mobile_releaseFactory create(
      ActivityModule module) {
    return new ActivityModule_ExperimentFactory$mobile_releaseFactory(module);
  }

  /**
   * Callers can use this without a factory object; a null module throws a NullPointerException on
   * the call below, and a null result fails the not-null check.
   */
  public static IExperimentFactory experimentFactory$mobile_release(
      ActivityModule module) {
    return Preconditions.checkNotNullFromProvides(
        module.experimentFactory$mobile_release());
  }
}
