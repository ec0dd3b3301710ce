/*
 * Registers InAppWebViewViewModel with Hilt, binding it into the ViewModel map and adding its
 * fully qualified class name to a string set, both under the same name.
 */
package com.fennotro.sharedfeature.viewModel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class InAppWebViewViewModel_HiltModules {
  private InAppWebViewViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Binding an existing type adds no new factory code; this StringKey must match the name
     * KeyModule returns.
     */
    @Binds
    @IntoMap
    @StringKey("com.fennotro.sharedfeature.viewModel.InAppWebViewViewModel")
    public abstract ViewModel binds(InAppWebViewViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.fennotro.sharedfeature.viewModel.InAppWebViewViewModel";
    }
  }
}
