/*
 * Registers CountryCodeViewModel with Hilt by binding it into a ViewModel map keyed by its fully
 * qualified name and adding the same name to a string set.
 */
package com.fennotro.sharedfeature.viewModel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class CountryCodeViewModel_HiltModules {
  private CountryCodeViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.fennotro.sharedfeature.viewModel.CountryCodeViewModel")
    public abstract ViewModel binds(CountryCodeViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.fennotro.sharedfeature.viewModel.CountryCodeViewModel";
    }
  }
}
