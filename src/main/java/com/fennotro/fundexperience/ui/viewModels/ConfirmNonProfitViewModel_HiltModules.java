/*
 * Registers ConfirmNonProfitViewModel with Hilt. KeyModule adds the view model's class name to a
 * set of strings, and BindsModule puts the view model into a map of ViewModel objects under the
 * same name.
 */
package com.fennotro.fundexperience.ui.viewModels;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ConfirmNonProfitViewModel_HiltModules {
  private ConfirmNonProfitViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.fennotro.fundexperience.ui.viewModels.ConfirmNonProfitViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * This StringKey must match the string that KeyModule.provide returns. If the two differ, the
     * name in the key set has no matching entry in the map.
     */
    @Binds
    @IntoMap
    @StringKey("com.fennotro.fundexperience.ui.viewModels.ConfirmNonProfitViewModel")
    public abstract ViewModel binds(ConfirmNonProfitViewModel viewModel);
  }
}
