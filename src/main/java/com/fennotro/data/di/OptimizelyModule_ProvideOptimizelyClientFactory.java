/*
 * Supplies an OptimizelyClient by reading a Context from its held provider and passing it to
 * OptimizelyModule.INSTANCE. A null result is rejected before it is returned. create builds the
 * factory from a Context provider, and the static provideOptimizelyClient lets code skip the
 * factory object.
 */
package com.fennotro.data.di;

import dagger.internal.Preconditions;

import com.optimizely.ab.android.sdk.OptimizelyClient;

import javax.inject.Provider;

import android.content.Context;

/**
 * Builds the Optimizely client from a Context. The repository factory takes this type as its
 * first argument.
 */
public final class OptimizelyModule_ProvideOptimizelyClientFactory implements Provider<OptimizelyClient> {
  private final Provider<Context> contextProvider;

  public OptimizelyModule_ProvideOptimizelyClientFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public OptimizelyClient get() {
    return provideOptimizelyClient(contextProvider.get());
  }

  public static OptimizelyModule_ProvideOptimizelyClientFactory create(
      Provider<Context> contextProvider) {
    return new OptimizelyModule_ProvideOptimizelyClientFactory(contextProvider);
  }

  public static OptimizelyClient provideOptimizelyClient(Context context) {
    OptimizelyClient optimizelyClient = OptimizelyModule.INSTANCE.provideOptimizelyClient(context);
    // The check throws instead of returning null, so get and direct callers both see a non-null
    // client.
    Preconditions.checkNotNullFromProvides(optimizelyClient);
    return optimizelyClient;
  }
}
