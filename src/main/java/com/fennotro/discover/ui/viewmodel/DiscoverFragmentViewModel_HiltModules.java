/*
 * Registers DiscoverFragmentViewModel with Dagger in two parts. BindsModule adds it to a ViewModel
 * map under its fully qualified class name, and KeyModule contributes that same name to a string
 * set, so the two literals must stay identical.
 */
package com.fennotro.discover.ui.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class DiscoverFragmentViewModel_HiltModules {
  private DiscoverFragmentViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.fennotro.discover.ui.viewmodel.DiscoverFragmentViewModel")
    public abstract ViewModel binds(DiscoverFragmentViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.fennotro.discover.ui.viewmodel.DiscoverFragmentViewModel";
    }
  }
}
