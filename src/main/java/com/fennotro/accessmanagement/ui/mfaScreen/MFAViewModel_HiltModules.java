/*
 * Registers MFAViewModel under its fully qualified class name in two multibindings. KeyModule adds
 * the name to a set of strings, and BindsModule adds the ViewModel to a string-keyed map of
 * ViewModel.
 */
package com.fennotro.accessmanagement.ui.mfaScreen;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class MFAViewModel_HiltModules {
  private MFAViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.fennotro.accessmanagement.ui.mfaScreen.MFAViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The map key must equal the string KeyModule.provide returns, so that the set entry and the
     * map entry pair up.
     */
    @Binds
    @IntoMap
    @StringKey("com.fennotro.accessmanagement.ui.mfaScreen.MFAViewModel")
    public abstract ViewModel binds(MFAViewModel viewModel);
  }
}
