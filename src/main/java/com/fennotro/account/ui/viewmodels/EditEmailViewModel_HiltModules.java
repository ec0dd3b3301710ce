/*
 * Registers EditEmailViewModel with Dagger under its fully qualified class name, once as a map
 * entry and once as a set entry.
 */
package com.fennotro.account.ui.viewmodels;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class EditEmailViewModel_HiltModules {
  /**
   * The private constructor keeps this class from being instantiated; it only groups the two
   * modules.
   */
  private EditEmailViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Keep this key identical to the string returned by KeyModule.provide().
     */
    @Binds
    @IntoMap
    @StringKey("com.fennotro.account.ui.viewmodels.EditEmailViewModel")
    public abstract ViewModel binds(EditEmailViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.fennotro.account.ui.viewmodels.EditEmailViewModel";
    }
  }
}
