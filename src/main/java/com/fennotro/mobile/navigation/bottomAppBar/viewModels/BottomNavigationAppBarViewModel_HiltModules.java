/*
 * Registers BottomNavigationAppBarViewModel with Dagger multibindings under its fully qualified
 * class name. BindsModule contributes the view model to a String-keyed ViewModel map; KeyModule
 * contributes the identical string to a string set.
 */
package com.fennotro.mobile.navigation.bottomAppBar.viewModels;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BottomNavigationAppBarViewModel_HiltModules {
  private BottomNavigationAppBarViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The map key is the view model's full class name and equals the string that KeyModule.provide
     * returns.
     */
    @Binds
    @IntoMap
    @StringKey("com.fennotro.mobile.navigation.bottomAppBar.viewModels.BottomNavigationAppBarViewModel")
    public abstract ViewModel binds(BottomNavigationAppBarViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.fennotro.mobile.navigation.bottomAppBar.viewModels.BottomNavigationAppBarViewModel";
    }
  }
}
