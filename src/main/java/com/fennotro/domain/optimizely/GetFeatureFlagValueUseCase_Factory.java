/*
 * Supplies GetFeatureFlagValueUseCase objects through the Dagger Factory interface. It holds a
 * provider of OptimizelyRepository, and each get() resolves one repository and hands it to
 * newInstance, which calls the use case constructor.
 */
package com.fennotro.domain.optimizely;

import com.fennotro.data.optimizely.OptimizelyRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetFeatureFlagValueUseCase_Factory implements Factory<GetFeatureFlagValueUseCase> {
  private final Provider<OptimizelyRepository> optimizelyRepositoryProvider;

  public GetFeatureFlagValueUseCase_Factory(
      Provider<OptimizelyRepository> optimizelyRepositoryProvider) {
    this.optimizelyRepositoryProvider = optimizelyRepositoryProvider;
  }

  @Override
  public GetFeatureFlagValueUseCase get() {
    // The repository is looked up at call time and not cached, so every get() builds a separate
    // use case around whatever the provider returns.
    return newInstance(optimizelyRepositoryProvider.get());
  }

  public static GetFeatureFlagValueUseCase_Factory create(
      Provider<OptimizelyRepository> optimizelyRepositoryProvider) {
    return new GetFeatureFlagValueUseCase_Factory(optimizelyRepositoryProvider);
  }

  public static GetFeatureFlagValueUseCase newInstance(OptimizelyRepository optimizelyRepository) {
    return new GetFeatureFlagValueUseCase(optimizelyRepository);
  }
}
