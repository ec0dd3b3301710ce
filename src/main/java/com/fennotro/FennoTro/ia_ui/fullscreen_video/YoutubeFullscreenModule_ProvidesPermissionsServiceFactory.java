/*
 * Supplies an IGFMPermissionsService through Dagger. get() pulls a BaseLogger from loggerProvider
 * and hands it to the module's providesPermissionsService. Nothing is cached, so each get() asks
 * both the logger provider and the module again.
 */
package com.FennoTro.FennoTro.ia_ui.fullscreen_video;

import com.FennoTro.FennoTro.services.IGFMPermissionsService;
import com.FennoTro.logging.BaseLogger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class YoutubeFullscreenModule_ProvidesPermissionsServiceFactory implements Factory<IGFMPermissionsService> {
  private final YoutubeFullscreenModule module;

  private final Provider<BaseLogger> loggerProvider;

  public YoutubeFullscreenModule_ProvidesPermissionsServiceFactory(YoutubeFullscreenModule module,
      Provider<BaseLogger> loggerProvider) {
    this.module = module;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public IGFMPermissionsService get() {
    // The logger is fetched at call time, not at construction, so create can be wired with a
    // provider whose value is not needed until the first get().
    return providesPermissionsService(module, loggerProvider.get());
  }

  public static YoutubeFullscreenModule_ProvidesPermissionsServiceFactory create(
      YoutubeFullscreenModule module, Provider<BaseLogger> loggerProvider) {
    return new YoutubeFullscreenModule_ProvidesPermissionsServiceFactory(module, loggerProvider);
  }

  /**
   * Throws NullPointerException if the module returns null, instead of passing null on to the
   * caller.
   */
  public static IGFMPermissionsService providesPermissionsService(YoutubeFullscreenModule instance,
      BaseLogger logger) {
    return Preconditions.checkNotNullFromProvides(instance.providesPermissionsService(logger));
  }
}
