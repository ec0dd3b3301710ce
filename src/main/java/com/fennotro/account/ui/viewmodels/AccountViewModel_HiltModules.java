/*
 * Registers AccountViewModel with Hilt. BindsModule places the view model into a ViewModel map
 * under its fully qualified class name, and KeyModule contributes the same name to a string set.
 */
package com.fennotro.account.ui.viewmodels;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class AccountViewModel_HiltModules {
  private AccountViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The key string here must equal the string returned by KeyModule.provide, so that both
     * bindings name the same view model.
     */
    @Binds
    @IntoMap
    @StringKey("com.fennotro.account.ui.viewmodels.AccountViewModel")
    public abstract ViewModel binds(AccountViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.fennotro.account.ui.viewmodels.AccountViewModel";
    }
  }
}
