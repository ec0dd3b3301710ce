/*
 * Registers NotificationsViewModel with Dagger under its fully qualified class name. BindsModule
 * maps that name to the instance as a ViewModel, and KeyModule adds the same name to a set of
 * strings.
 */
package com.fennotro.account.ui.viewmodels;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class NotificationsViewModel_HiltModules {
  private NotificationsViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.fennotro.account.ui.viewmodels.NotificationsViewModel")
    public abstract ViewModel binds(NotificationsViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Must return exactly the StringKey used in BindsModule, so the set entry and the map entry
     * name the same view model.
     */
    @Provides
    @IntoSet
    public static String provide() {
      return "com.fennotro.account.ui.viewmodels.NotificationsViewModel";
    }
  }
}
