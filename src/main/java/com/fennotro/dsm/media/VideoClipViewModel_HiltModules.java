package com.fennotro.dsm.media;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

/**
 * Only holds the two modules; the private constructor stops instantiation.
 */
public final class VideoClipViewModel_HiltModules {
  private VideoClipViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Must stay identical to the StringKey on binds() below; both are the view model's fully
      // qualified class name.
      return "com.fennotro.dsm.media.VideoClipViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.fennotro.dsm.media.VideoClipViewModel")
    public abstract ViewModel binds(VideoClipViewModel viewModel);
  }
}
