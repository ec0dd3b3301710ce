/*
 * Registers SignUpScreenViewModel with Hilt's view model multibindings. BindsModule puts the view
 * model into a ViewModel map under its fully qualified class name, and KeyModule adds the same
 * name to a string set.
 */
package com.fennotro.accessmanagement.ui.signupScreen;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class SignUpScreenViewModel_HiltModules {
  /**
   * The private constructor means this class is never instantiated; it only groups the two nested
   * modules.
   */
  private SignUpScreenViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * This key must stay identical to the string returned by KeyModule.provide, so that the set
     * entry and the map key name the same view model.
     */
    @Binds
    @IntoMap
    @StringKey("com.fennotro.accessmanagement.ui.signupScreen.SignUpScreenViewModel")
    public abstract ViewModel binds(SignUpScreenViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.fennotro.accessmanagement.ui.signupScreen.SignUpScreenViewModel";
    }
  }
}
