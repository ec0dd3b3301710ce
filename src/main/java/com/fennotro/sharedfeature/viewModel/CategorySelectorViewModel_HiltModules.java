/*
 * Registers CategorySelectorViewModel with Hilt under its fully qualified class name, once as a
 * ViewModel map entry and once as a string in a key set.
 */
package com.fennotro.sharedfeature.viewModel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class CategorySelectorViewModel_HiltModules {
  private CategorySelectorViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The StringKey here and the literal returned by KeyModule.provide are the same name; keep
     * them equal when renaming or moving the class, since both identify this ViewModel.
     */
    @Binds
    @IntoMap
    @StringKey("com.fennotro.sharedfeature.viewModel.CategorySelectorViewModel")
    public abstract ViewModel binds(CategorySelectorViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.fennotro.sharedfeature.viewModel.CategorySelectorViewModel";
    }
  }
}
