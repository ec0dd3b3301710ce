/*
 * Registers ForgotPasswordViewModel with Dagger multibindings: BindsModule maps its fully
 * qualified class name to the view model in a String-keyed ViewModel map, and KeyModule adds that
 * name to a set of strings.
 */
package com.fennotro.sharedfeature.ui.forgotPassword;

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
public final class ForgotPasswordViewModel_HiltModules {
  private ForgotPasswordViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.fennotro.sharedfeature.ui.forgotPassword.ForgotPasswordViewModel")
    public abstract ViewModel binds(ForgotPasswordViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Returns the same literal used as the map key in BindsModule.
     */
    @Provides
    @IntoSet
    public static String provide() {
      return "com.fennotro.sharedfeature.ui.forgotPassword.ForgotPasswordViewModel";
    }
  }
}
