/*
 * Dagger modules that register VideoClipViewModel with Hilt: one binds the instance into a
 * ViewModel map under its class-name key, and the other adds that same key to a set of strings.
 */
package com.fennotro.dsm.media;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

/**
 * Groups VideoClipViewModel's map binding and key contribution. The class cannot be
 * instantiated.
 */
public final class VideoClipViewModel_HiltModules {
  private VideoClipViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.fennotro.dsm.media.VideoClipViewModel")
    public abstract ViewModel binds(VideoClipViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Must match the @StringKey above character for character, so the key in the set and the key
      // in the map agree.
      return "com.fennotro.dsm.media.VideoClipViewModel";
    }
  }
}
