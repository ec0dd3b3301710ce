/*
 * Registers PostUpdateViewModel by its fully qualified name, as a ViewModel entry in a
 * string-keyed map through BindsModule and as an element of a string set through KeyModule.
 */
package com.fennotro.updates.ui.viewModels;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class PostUpdateViewModel_HiltModules {
  private PostUpdateViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The map key must match KeyModule.provide's string exactly, or a lookup by that name misses
     * this entry.
     */
    @Binds
    @IntoMap
    @StringKey("com.fennotro.updates.ui.viewModels.PostUpdateViewModel")
    public abstract ViewModel binds(PostUpdateViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.fennotro.updates.ui.viewModels.PostUpdateViewModel";
    }
  }
}
