/*
 * Supplies the YouTube upload presenter to a dependency-injection graph. Each get() call pulls a
 * logger, the API service and the YouTube service from their providers and passes them, with the
 * module, to the module's own providesIYouTubeUploadPresenter method. The static create method
 * builds the factory from the module and the three providers. The static helper rejects a null
 * result, so a module that returns null fails here. The factory keeps no state beyond these four
 * references.
 */
package com.FennoTro.FennoTro.ui.youtube.upload;

import com.FennoTro.FennoTro.services.YouTubeService;
import com.FennoTro.logging.BaseLogger;
import com.FennoTro.services.co.IFennoTroApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class YouTubeUploadActivityModule_ProvidesIYouTubeUploadPresenterFactory
    implements Factory<IYouTubeUploadPresenter> {
  private final YouTubeUploadActivityModule module;

  private final Provider<BaseLogger> loggerProvider;

  private final Provider<IFennoTroApiService> fennoTroApiServiceProvider;

  private final Provider<YouTubeService> youTubeServiceProvider;

  public YouTubeUploadActivityModule_ProvidesIYouTubeUploadPresenterFactory(
      YouTubeUploadActivityModule module,
      Provider<BaseLogger> loggerProvider,
      Provider<IFennoTroApiService> fennoTroApiServiceProvider,
      Provider<YouTubeService> youTubeServiceProvider) {
    this.module = module;
    this.loggerProvider = loggerProvider;
    this.fennoTroApiServiceProvider = fennoTroApiServiceProvider;
    this.youTubeServiceProvider = youTubeServiceProvider;
  }

  @Override
  public IYouTubeUploadPresenter get() {
    // Every call asks each provider again, so whether dependencies are shared or fresh depends on
    // how those providers are scoped.
    return providesIYouTubeUploadPresenter(
        module,
        loggerProvider.get(),
        fennoTroApiServiceProvider.get(),
        youTubeServiceProvider.get());
  }

  public static YouTubeUploadActivityModule_ProvidesIYouTubeUploadPresenterFactory create(
      YouTubeUploadActivityModule module,
      Provider<BaseLogger> loggerProvider,
      Provider<IFennoTroApiService> fennoTroApiServiceProvider,
      Provider<YouTubeService> youTubeServiceProvider) {
    return new YouTubeUploadActivityModule_ProvidesIYouTubeUploadPresenterFactory(
        module, loggerProvider, fennoTroApiServiceProvider, youTubeServiceProvider);
  }

  public static IYouTubeUploadPresenter providesIYouTubeUploadPresenter(
      YouTubeUploadActivityModule instance,
      BaseLogger logger,
      IFennoTroApiService fennoTroApiService,
      YouTubeService youTubeService) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so a
    // missing presenter fails at creation rather than later inside the activity.
    return Preconditions.checkNotNullFromProvides(
        instance.providesIYouTubeUploadPresenter(logger, fennoTroApiService, youTubeService));
  }
}
