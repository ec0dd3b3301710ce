/*
 * Registers SelectedNonProfitViewModel with the injection graph using one class-name string in two
 * places. BindsModule maps that string to the view model in a String-to-ViewModel map, and
 * KeyModule adds the same string to a set.
 */
package com.fennotro.fundexperience.ui.viewModels;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class SelectedNonProfitViewModel_HiltModules {
  private SelectedNonProfitViewModel_HiltModules() {
  }

  /**
   * The map entry delegates to the existing binding for SelectedNonProfitViewModel rather than
   * constructing one itself.
   */
  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.fennotro.fundexperience.ui.viewModels.SelectedNonProfitViewModel")
    public abstract ViewModel binds(SelectedNonProfitViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Must match the StringKey in BindsModule character for character; a mismatch leaves the set
     * key without a map entry.
     */
    @Provides
    @IntoSet
    public static String provide() {
      return "com.fennotro.fundexperience.ui.viewModels.SelectedNonProfitViewModel";
    }
  }
}
