/*
 * Registers FundraiserKYCViewModel with Dagger in two parts. BindsModule puts the view model into
 * a multibound map of ViewModel keyed by its fully qualified class name. KeyModule adds that same
 * name to a multibound set of strings.
 */
package com.fennotro.fundexperience.ui.viewModels;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class FundraiserKYCViewModel_HiltModules {
  private FundraiserKYCViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.fennotro.fundexperience.ui.viewModels.FundraiserKYCViewModel")
    public abstract ViewModel binds(FundraiserKYCViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Must match the @StringKey on binds character for character, or the set entry names a key
      // that the map lacks.
      return "com.fennotro.fundexperience.ui.viewModels.FundraiserKYCViewModel";
    }
  }
}
