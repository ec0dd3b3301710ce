/*
 * Registers EditAccountProfileImageViewModel with Hilt. BindsModule puts the view model into a
 * ViewModel map under its fully qualified class name, and KeyModule adds the same name to a string
 * set.
 */
package com.fennotro.account.ui.viewmodels;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class EditAccountProfileImageViewModel_HiltModules {
  /**
   * The private constructor keeps this grouping class from being instantiated.
   */
  private EditAccountProfileImageViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * This key must stay identical to the string returned by KeyModule.provide, so that both
     * bindings refer to this view model.
     */
    @Binds
    @IntoMap
    @StringKey("com.fennotro.account.ui.viewmodels.EditAccountProfileImageViewModel")
    public abstract ViewModel binds(EditAccountProfileImageViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.fennotro.account.ui.viewmodels.EditAccountProfileImageViewModel";
    }
  }
}
