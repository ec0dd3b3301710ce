package com.fennotro.dsm.media;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Has no state, so a single instance is reused for every create() call.
 */
public final class VideoClipViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static VideoClipViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Fails with NullPointerException if the key method returns null.
    return Preconditions.checkNotNullFromProvides(VideoClipViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * INSTANCE is created lazily when create() first runs, and class loading guards it.
   */
  private static final class InstanceHolder {
    private static final VideoClipViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new VideoClipViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
