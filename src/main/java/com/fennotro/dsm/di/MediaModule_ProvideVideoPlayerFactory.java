/*
 * Dagger factory that supplies an ExoPlayer by passing the Application from its provider to
 * MediaModule.provideVideoPlayer.
 */
package com.fennotro.dsm.di;

import android.app.Application;
import androidx.media3.exoplayer.ExoPlayer;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Unscoped: every get() builds a new player from MediaModule.
 */
public final class MediaModule_ProvideVideoPlayerFactory implements Factory<ExoPlayer> {
  private final Provider<Application> appProvider;

  public MediaModule_ProvideVideoPlayerFactory(Provider<Application> appProvider) {
    this.appProvider = appProvider;
  }

  @Override
  public ExoPlayer get() {
    return provideVideoPlayer(appProvider.get());
  }

  public static MediaModule_ProvideVideoPlayerFactory create(Provider<Application> appProvider) {
    return new MediaModule_ProvideVideoPlayerFactory(appProvider);
  }

  public static ExoPlayer provideVideoPlayer(Application app) {
    // checkNotNullFromProvides throws NullPointerException if the module method returns null, so
    // injection never receives a null player.
    return Preconditions.checkNotNullFromProvides(MediaModule.INSTANCE.provideVideoPlayer(app));
  }
}
