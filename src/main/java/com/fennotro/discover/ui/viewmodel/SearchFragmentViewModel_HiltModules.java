/*
 * Registers SearchFragmentViewModel with Dagger in two parts. BindsModule contributes it to the
 * ViewModel map under its fully qualified class name, and KeyModule adds that name to a string
 * set, so the two strings must stay identical.
 */
package com.fennotro.discover.ui.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class SearchFragmentViewModel_HiltModules {
  private SearchFragmentViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.fennotro.discover.ui.viewmodel.SearchFragmentViewModel")
    public abstract ViewModel binds(SearchFragmentViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.fennotro.discover.ui.viewmodel.SearchFragmentViewModel";
    }
  }
}
