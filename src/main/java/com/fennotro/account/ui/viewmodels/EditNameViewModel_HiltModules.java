/*
 * Declares two Dagger modules that register EditNameViewModel under the string of its fully
 * qualified class name.
 */
package com.fennotro.account.ui.viewmodels;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class EditNameViewModel_HiltModules {
  private EditNameViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Binds the injected EditNameViewModel as a ViewModel entry in a string-keyed map. The key
     * must match the string returned by KeyModule.
     */
    @Binds
    @IntoMap
    @StringKey("com.fennotro.account.ui.viewmodels.EditNameViewModel")
    public abstract ViewModel binds(EditNameViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.fennotro.account.ui.viewmodels.EditNameViewModel";
    }
  }
}
