/*
 * Registers BeneficiaryScreenViewModel with Hilt. KeyModule adds the view model's class name to a
 * set of strings, and BindsModule puts the view model into a map of ViewModel objects under that
 * same name.
 */
package com.fennotro.fundexperience.ui.viewModels;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class BeneficiaryScreenViewModel_HiltModules {
  private BeneficiaryScreenViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.fennotro.fundexperience.ui.viewModels.BeneficiaryScreenViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The StringKey must equal the string that KeyModule.provide returns. Otherwise the name in
     * the set would point to no entry in the map.
     */
    @Binds
    @IntoMap
    @StringKey("com.fennotro.fundexperience.ui.viewModels.BeneficiaryScreenViewModel")
    public abstract ViewModel binds(BeneficiaryScreenViewModel viewModel);
  }
}
