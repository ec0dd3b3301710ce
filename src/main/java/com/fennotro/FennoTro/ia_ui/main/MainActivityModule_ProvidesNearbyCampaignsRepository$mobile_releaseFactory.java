/*
 * Builds an INearbyCampaignsRepository by taking an IExperimentFactory and a BaseLogger from their
 * providers and passing them to the module's providesNearbyCampaignsRepository$mobile_release
 * method. The constructor and create only store the module and the providers, so nothing is
 * fetched until get runs.
 */
package com.FennoTro.FennoTro.ia_ui.main;

import Experiments.IExperimentFactory;

import com.FennoTro.FennoTro.ia_ui.nearby_campaigns.INearbyCampaignsRepository;
import com.FennoTro.logging.BaseLogger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MainActivityModule_ProvidesNearbyCampaignsRepository$mobile_releaseFactory implements Factory<INearbyCampaignsRepository> {
  private final MainActivityModule module;

  private final Provider<IExperimentFactory> experimentFactoryProvider;

  private final Provider<BaseLogger> baseLoggerProvider;

  public MainActivityModule_ProvidesNearbyCampaignsRepository$mobile_releaseFactory(
      MainActivityModule module,
      Provider<IExperimentFactory> experimentFactoryProvider,
      Provider<BaseLogger> baseLoggerProvider) {
    this.module = module;
    this.experimentFactoryProvider = experimentFactoryProvider;
    this.baseLoggerProvider = baseLoggerProvider;
  }

  @Override
  public INearbyCampaignsRepository get() {
    // Each call reads both providers again and calls the module again; this class keeps no cached
    // repository, so any reuse depends on the providers and the module.
    return providesNearbyCampaignsRepository$mobile_release(module, experimentFactoryProvider.get(), baseLoggerProvider.get());
  }

  public static MainActivityModule_ProvidesNearbyCampaignsRepository$mobile_releaseFactory create(
      MainActivityModule module,
      Provider<IExperimentFactory> experimentFactoryProvider,
      Provider<BaseLogger> baseLoggerProvider) {
    return new MainActivityModule_ProvidesNearbyCampaignsRepository$mobile_releaseFactory(module, experimentFactoryProvider, baseLoggerProvider);
  }

  public static INearbyCampaignsRepository providesNearbyCampaignsRepository$mobile_release(
      MainActivityModule instance, IExperimentFactory experimentFactory, BaseLogger baseLogger) {
    // checkNotNullFromProvides throws NullPointerException when the module returns null, so get
    // never hands out a null repository.
    return Preconditions.checkNotNullFromProvides(instance.providesNearbyCampaignsRepository$mobile_release(experimentFactory, baseLogger));
  }
}
