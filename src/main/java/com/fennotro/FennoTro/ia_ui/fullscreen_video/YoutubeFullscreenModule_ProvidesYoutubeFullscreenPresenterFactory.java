/*
 * Supplies the IYoutubeFullscreenPresenter for Dagger. When get() runs, it pulls the logger, Realm
 * repository and plea-to-share service from their providers and feeds them to the module. If the
 * IPleaToShareService provider is the unscoped plea-to-share factory, one presenter request also
 * builds a new plea-to-share service together with its six dependencies.
 */
package com.FennoTro.FennoTro.ia_ui.fullscreen_video;

import com.FennoTro.FennoTro.services.video.IPleaToShareService;
import com.FennoTro.data.service.RealmRepository;
import com.FennoTro.logging.BaseLogger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class YoutubeFullscreenModule_ProvidesYoutubeFullscreenPresenterFactory implements Factory<IYoutubeFullscreenPresenter> {
  private final YoutubeFullscreenModule module;

  private final Provider<BaseLogger> loggerProvider;

  private final Provider<RealmRepository> realmRepositoryProvider;

  private final Provider<IPleaToShareService> pleaToShareServiceProvider;

  public YoutubeFullscreenModule_ProvidesYoutubeFullscreenPresenterFactory(
      YoutubeFullscreenModule module, Provider<BaseLogger> loggerProvider,
      Provider<RealmRepository> realmRepositoryProvider,
      Provider<IPleaToShareService> pleaToShareServiceProvider) {
    this.module = module;
    this.loggerProvider = loggerProvider;
    this.realmRepositoryProvider = realmRepositoryProvider;
    this.pleaToShareServiceProvider = pleaToShareServiceProvider;
  }

  @Override
  public IYoutubeFullscreenPresenter get() {
    // Arguments resolve in order: logger, repository, then plea-to-share service. The module is
    // called only after all three succeed.
    return providesYoutubeFullscreenPresenter(module, loggerProvider.get(), realmRepositoryProvider.get(), pleaToShareServiceProvider.get());
  }

  public static YoutubeFullscreenModule_ProvidesYoutubeFullscreenPresenterFactory create(
      YoutubeFullscreenModule module, Provider<BaseLogger> loggerProvider,
      Provider<RealmRepository> realmRepositoryProvider,
      Provider<IPleaToShareService> pleaToShareServiceProvider) {
    return new YoutubeFullscreenModule_ProvidesYoutubeFullscreenPresenterFactory(module, loggerProvider, realmRepositoryProvider, pleaToShareServiceProvider);
  }

  /**
   * Throws NullPointerException if the module returns null.
   */
  public static IYoutubeFullscreenPresenter providesYoutubeFullscreenPresenter(
      YoutubeFullscreenModule instance, BaseLogger logger, RealmRepository realmRepository,
      IPleaToShareService pleaToShareService) {
    return Preconditions.checkNotNullFromProvides(instance.providesYoutubeFullscreenPresenter(logger, realmRepository, pleaToShareService));
  }
}
