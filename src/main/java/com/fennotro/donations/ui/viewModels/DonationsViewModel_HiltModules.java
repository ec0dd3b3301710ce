/*
 * Registers DonationsViewModel under one string, its fully qualified class name. BindsModule puts
 * the view model into a String-keyed map of ViewModel, and KeyModule adds that same name to a set
 * of strings. Both strings must stay identical.
 */
package com.fennotro.donations.ui.viewModels;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class DonationsViewModel_HiltModules {
  private DonationsViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The StringKey value must equal the string returned by KeyModule.provide.
     */
    @Binds
    @IntoMap
    @StringKey("com.fennotro.donations.ui.viewModels.DonationsViewModel")
    public abstract ViewModel binds(DonationsViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.fennotro.donations.ui.viewModels.DonationsViewModel";
    }
  }
}
