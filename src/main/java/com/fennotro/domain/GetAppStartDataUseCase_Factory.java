/*
 * Dagger factory for GetAppStartDataUseCase. It keeps a provider of AppDataRepository, and on each
 * get() it resolves that provider and hands the result to newInstance, which constructs a new use
 * case.
 */
package com.fennotro.domain;

import com.fennotro.data.repository.AppDataRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetAppStartDataUseCase_Factory implements Factory<GetAppStartDataUseCase> {
  private final Provider<AppDataRepository> appDataRepositoryProvider;

  public GetAppStartDataUseCase_Factory(Provider<AppDataRepository> appDataRepositoryProvider) {
    this.appDataRepositoryProvider = appDataRepositoryProvider;
  }

  @Override
  public GetAppStartDataUseCase get() {
    return newInstance(appDataRepositoryProvider.get());
  }

  /**
   * create simply wraps the public constructor, and neither call resolves the provider yet.
   */
  public static GetAppStartDataUseCase_Factory create(
      Provider<AppDataRepository> appDataRepositoryProvider) {
    return new GetAppStartDataUseCase_Factory(appDataRepositoryProvider);
  }

  public static GetAppStartDataUseCase newInstance(AppDataRepository appDataRepository) {
    return new GetAppStartDataUseCase(appDataRepository);
  }
}
