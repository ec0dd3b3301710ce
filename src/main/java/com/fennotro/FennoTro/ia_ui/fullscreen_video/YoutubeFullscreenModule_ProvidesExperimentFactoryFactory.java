/*
 * Supplies an IExperimentFactory to Dagger by asking the given YoutubeFullscreenModule for one on
 * each get(), keeping nothing between calls.
 */
package com.FennoTro.FennoTro.ia_ui.fullscreen_video;

import Experiments.IExperimentFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class YoutubeFullscreenModule_ProvidesExperimentFactoryFactory implements Factory<IExperimentFactory> {
  private final YoutubeFullscreenModule module;

  public YoutubeFullscreenModule_ProvidesExperimentFactoryFactory(YoutubeFullscreenModule module) {
    this.module = module;
  }

  @Override
  public IExperimentFactory get() {
    return providesExperimentFactory(module);
  }

  public static YoutubeFullscreenModule_ProvidesExperimentFactoryFactory create(
      YoutubeFullscreenModule module) {
    return new YoutubeFullscreenModule_ProvidesExperimentFactoryFactory(module);
  }

  /**
   * A null result from the module is turned into a NullPointerException here, so a consumer never
   * receives null.
   */
  public static IExperimentFactory providesExperimentFactory(YoutubeFullscreenModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.providesExperimentFactory());
  }
}
