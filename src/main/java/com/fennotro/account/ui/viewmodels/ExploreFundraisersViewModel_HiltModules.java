/*
 * Registers ExploreFundraisersViewModel with Dagger under its fully qualified class name.
 * BindsModule adds it to a map of ViewModel, and KeyModule adds the name to a set of strings.
 */
package com.fennotro.account.ui.viewmodels;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ExploreFundraisersViewModel_HiltModules {
  private ExploreFundraisersViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.fennotro.account.ui.viewmodels.ExploreFundraisersViewModel")
    public abstract ViewModel binds(ExploreFundraisersViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Returns the same literal as the map key above. Both must change together if the class is
     * moved or renamed.
     */
    @Provides
    @IntoSet
    public static String provide() {
      return "com.fennotro.account.ui.viewmodels.ExploreFundraisersViewModel";
    }
  }
}
