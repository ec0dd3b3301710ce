/*
 * Provides the SearchFragmentViewModel key string as a Factory. get() and the static provide()
 * both return KeyModule's value after a non-null check, and create() always returns one shared
 * instance.
 */
package com.fennotro.discover.ui.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SearchFragmentViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static SearchFragmentViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(SearchFragmentViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Holding the instance in a nested class defers building it until create() is first called.
   */
  private static final class InstanceHolder {
    private static final SearchFragmentViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SearchFragmentViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
