/*
 * Declares two Dagger modules that register ManageEditSettingsViewModel. One binds the view model
 * into a String-keyed map of ViewModel, and the other adds the same class-name string to a set of
 * Strings.
 */
package com.fennotro.manage.ui.viewModels;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ManageEditSettingsViewModel_HiltModules {
  private ManageEditSettingsViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * This key is the same literal that KeyModule.provide returns, so keep both in step if the
     * class is moved or renamed.
     */
    @Binds
    @IntoMap
    @StringKey("com.fennotro.manage.ui.viewModels.ManageEditSettingsViewModel")
    public abstract ViewModel binds(ManageEditSettingsViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.fennotro.manage.ui.viewModels.ManageEditSettingsViewModel";
    }
  }
}
