/*
 * Registers FundraiserCreateStoryViewModel with Hilt. KeyModule adds the view model's class name
 * to a set of strings, and BindsModule places the view model in a map of ViewModel objects under
 * that same name.
 */
package com.fennotro.fundexperience.ui.viewModels;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class FundraiserCreateStoryViewModel_HiltModules {
  private FundraiserCreateStoryViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.fennotro.fundexperience.ui.viewModels.FundraiserCreateStoryViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * This key must match the string returned by KeyModule.provide exactly. If the two differ, the
     * name listed in the set finds no view model in the map.
     */
    @Binds
    @IntoMap
    @StringKey("com.fennotro.fundexperience.ui.viewModels.FundraiserCreateStoryViewModel")
    public abstract ViewModel binds(FundraiserCreateStoryViewModel viewModel);
  }
}
