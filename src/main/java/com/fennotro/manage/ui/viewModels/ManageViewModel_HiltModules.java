/*
 * Declares two Dagger modules for ManageViewModel. One binds it into a String-keyed map of
 * ViewModel, and the other adds the matching class-name string to a set of Strings.
 */
package com.fennotro.manage.ui.viewModels;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ManageViewModel_HiltModules {
  private ManageViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The key equals the string returned by KeyModule.provide. Keep both literals identical if the
     * class is moved or renamed.
     */
    @Binds
    @IntoMap
    @StringKey("com.fennotro.manage.ui.viewModels.ManageViewModel")
    public abstract ViewModel binds(ManageViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.fennotro.manage.ui.viewModels.ManageViewModel";
    }
  }
}
