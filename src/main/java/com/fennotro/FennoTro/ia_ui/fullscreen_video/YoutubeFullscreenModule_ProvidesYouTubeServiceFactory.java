/*
 * Supplies a YouTubeService for Dagger by passing a freshly fetched BaseLogger to the module's
 * providesYouTubeService on each get(). The factory holds only the module and the logger provider
 * and keeps no result.
 */
package com.FennoTro.FennoTro.ia_ui.fullscreen_video;

import com.FennoTro.FennoTro.services.YouTubeService;
import com.FennoTro.logging.BaseLogger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class YoutubeFullscreenModule_ProvidesYouTubeServiceFactory implements Factory<YouTubeService> {
  private final YoutubeFullscreenModule module;

  private final Provider<BaseLogger> loggerProvider;

  public YoutubeFullscreenModule_ProvidesYouTubeServiceFactory(YoutubeFullscreenModule module,
      Provider<BaseLogger> loggerProvider) {
    this.module = module;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public YouTubeService get() {
    // The logger provider is consulted only now, so a failure there surfaces on get() and not when
    // the factory is created.
    return providesYouTubeService(module, loggerProvider.get());
  }

  public static YoutubeFullscreenModule_ProvidesYouTubeServiceFactory create(
      YoutubeFullscreenModule module, Provider<BaseLogger> loggerProvider) {
    return new YoutubeFullscreenModule_ProvidesYouTubeServiceFactory(module, loggerProvider);
  }

  /**
   * A null from the module surfaces here as a NullPointerException rather than being injected.
   */
  public static YouTubeService providesYouTubeService(YoutubeFullscreenModule instance,
      BaseLogger logger) {
    return Preconditions.checkNotNullFromProvides(instance.providesYouTubeService(logger));
  }
}
