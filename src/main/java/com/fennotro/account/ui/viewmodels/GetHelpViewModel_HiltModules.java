/*
 * Declares two Dagger modules that register GetHelpViewModel under its fully qualified class name,
 * once as a ViewModel map entry and once as a string in a set.
 */
package com.fennotro.account.ui.viewmodels;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class GetHelpViewModel_HiltModules {
  private GetHelpViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.fennotro.account.ui.viewmodels.GetHelpViewModel")
    public abstract ViewModel binds(GetHelpViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * This literal must equal the StringKey on BindsModule.binds, because both name the same view
     * model.
     */
    @Provides
    @IntoSet
    public static String provide() {
      return "com.fennotro.account.ui.viewmodels.GetHelpViewModel";
    }
  }
}
