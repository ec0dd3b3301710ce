package com.fennotro.data.di;

import dagger.internal.Preconditions;

import client.ProfileScreens;

import javax.inject.Provider;

import android.content.Context;

/**
 * Builds the ProfileScreens value from a Context. The repository factory takes this type as its
 * first argument.
 */
public final class OptimizelyModule_ProvideOptimizelyClientFactory implements Provider<ProfileScreens> {
  private final Provider<Context> contextProvider;

  public OptimizelyModule_ProvideOptimizelyClientFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ProfileScreens get() {
    // The Context is resolved on every call and the module is asked anew each time, with no
    // caching in this class.
    return provideOptimizelyClient(contextProvider.get());
  }

  public static OptimizelyModule_ProvideOptimizelyClientFactory create(
      Provider<Context> contextProvider) {
    return new OptimizelyModule_ProvideOptimizelyClientFactory(contextProvider);
  }

  public static ProfileScreens provideOptimizelyClient(Context context) {
    ProfileScreens optimizelyClient = OptimizelyModule.INSTANCE.provideOptimizelyClient(context);
    Preconditions.checkNotNullFromProvides(optimizelyClient);
    return optimizelyClient;
  }
}
