/*
 * Supplies IsAppInstalledUseCase objects through the Dagger Factory interface. Its only dependency
 * is a BuildVersionProvider, which is resolved on each get() and passed to newInstance to build
 * the use case.
 */
package com.fennotro.domain.share;

import com.fennotro.common.util.build.BuildVersionProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class IsAppInstalledUseCase_Factory implements Factory<IsAppInstalledUseCase> {
  /**
   * This field is a Dagger Provider that yields BuildVersionProvider objects; it is not itself a
   * BuildVersionProvider, despite its name.
   */
  private final Provider<BuildVersionProvider> buildVersionProvider;

  public IsAppInstalledUseCase_Factory(Provider<BuildVersionProvider> buildVersionProvider) {
    this.buildVersionProvider = buildVersionProvider;
  }

  @Override
  public IsAppInstalledUseCase get() {
    // Each call gets a BuildVersionProvider from the stored provider and builds a new use case
    // around it.
    return newInstance(buildVersionProvider.get());
  }

  public static IsAppInstalledUseCase_Factory create(
      Provider<BuildVersionProvider> buildVersionProvider) {
    return new IsAppInstalledUseCase_Factory(buildVersionProvider);
  }

  public static IsAppInstalledUseCase newInstance(BuildVersionProvider buildVersionProvider) {
    return new IsAppInstalledUseCase(buildVersionProvider);
  }
}
