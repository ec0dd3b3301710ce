/*
 * Registers LocationSelectorViewModel with the injection graph under its fully qualified class
 * name. BindsModule adds it to a String-to-ViewModel map with that key, and KeyModule adds the
 * same string to a set.
 */
package com.fennotro.fundexperience.ui.viewModels.campaign;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class LocationSelectorViewModel_HiltModules {
  private LocationSelectorViewModel_HiltModules() {
  }

  /**
   * Binds reuses the existing LocationSelectorViewModel binding for the map value, so no extra
   * construction logic lives here.
   */
  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.fennotro.fundexperience.ui.viewModels.campaign.LocationSelectorViewModel")
    public abstract ViewModel binds(LocationSelectorViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Returns the same string as the StringKey above, including the campaign subpackage; both
     * literals must change together if the class moves.
     */
    @Provides
    @IntoSet
    public static String provide() {
      return "com.fennotro.fundexperience.ui.viewModels.campaign.LocationSelectorViewModel";
    }
  }
}
