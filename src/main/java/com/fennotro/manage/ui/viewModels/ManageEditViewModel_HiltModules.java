/*
 * Declares two Dagger modules for ManageEditViewModel. BindsModule puts the view model into a
 * String-keyed ViewModel map, and KeyModule contributes the same class name to a set of Strings.
 */
package com.fennotro.manage.ui.viewModels;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ManageEditViewModel_HiltModules {
  private ManageEditViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The map key and the string from KeyModule.provide are the same literal and must both change
     * if the class is renamed or moved.
     */
    @Binds
    @IntoMap
    @StringKey("com.fennotro.manage.ui.viewModels.ManageEditViewModel")
    public abstract ViewModel binds(ManageEditViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.fennotro.manage.ui.viewModels.ManageEditViewModel";
    }
  }
}
