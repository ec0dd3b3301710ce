/*
 * Registers OfflineDonationViewModel under its fully qualified class name. BindsModule places the
 * view model into a String-keyed map of ViewModel, and KeyModule contributes the same name to a
 * set of strings, so both strings must always match.
 */
package com.fennotro.donations.ui.viewModels;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class OfflineDonationViewModel_HiltModules {
  private OfflineDonationViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * This key has to equal the value returned by KeyModule.provide.
     */
    @Binds
    @IntoMap
    @StringKey("com.fennotro.donations.ui.viewModels.OfflineDonationViewModel")
    public abstract ViewModel binds(OfflineDonationViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.fennotro.donations.ui.viewModels.OfflineDonationViewModel";
    }
  }
}
