/*
 * Serves the InAppWebViewViewModel key string through a Dagger Factory that forwards to
 * KeyModule.provide and hands out one lazily initialized shared instance.
 */
package com.fennotro.sharedfeature.viewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class InAppWebViewViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static InAppWebViewViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Rejects a null result with an exception, so only a non-null key reaches the set.
    return Preconditions.checkNotNullFromProvides(InAppWebViewViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final InAppWebViewViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new InAppWebViewViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
