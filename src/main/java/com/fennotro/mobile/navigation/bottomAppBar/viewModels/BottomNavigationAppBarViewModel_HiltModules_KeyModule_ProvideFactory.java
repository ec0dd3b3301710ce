/*
 * Supplies the BottomNavigationAppBarViewModel key string to Dagger through a stateless, shared
 * Factory; get and provide both return the name from KeyModule.
 */
package com.fennotro.mobile.navigation.bottomAppBar.viewModels;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class BottomNavigationAppBarViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  // Returns the one instance held by InstanceHolder, which the JVM creates lazily on first use.
  public static BottomNavigationAppBarViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  // Throws if KeyModule.provide ever returns null.
  public static String provide() {
    return Preconditions.checkNotNullFromProvides(BottomNavigationAppBarViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final BottomNavigationAppBarViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new BottomNavigationAppBarViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
