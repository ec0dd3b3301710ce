/*
 * Registers FundraiserSelectViewModel with Hilt: BindsModule puts it in the ViewModel map under
 * its fully qualified class name, and KeyModule contributes that same name to a set of strings.
 */
package com.fennotro.sharedfeature.viewModel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class FundraiserSelectViewModel_HiltModules {
  private FundraiserSelectViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The key literal here must stay equal to the one KeyModule.provide returns, because both name
     * this ViewModel.
     */
    @Binds
    @IntoMap
    @StringKey("com.fennotro.sharedfeature.viewModel.FundraiserSelectViewModel")
    public abstract ViewModel binds(FundraiserSelectViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.fennotro.sharedfeature.viewModel.FundraiserSelectViewModel";
    }
  }
}
