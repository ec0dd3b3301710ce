/*
 * Builds a ShouldPromptAppReviewUseCase from one AppReviewRepository provider. get() asks the
 * provider for a repository and passes it to newInstance, which calls the constructor, so every
 * call returns a new use case.
 */
package com.fennotro.domain.common.appReview;

import com.fennotro.data.repository.AppReviewRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ShouldPromptAppReviewUseCase_Factory implements Factory<ShouldPromptAppReviewUseCase> {
  private final Provider<AppReviewRepository> appReviewRepositoryProvider;

  public ShouldPromptAppReviewUseCase_Factory(
      Provider<AppReviewRepository> appReviewRepositoryProvider) {
    this.appReviewRepositoryProvider = appReviewRepositoryProvider;
  }

  @Override
  public ShouldPromptAppReviewUseCase get() {
    return newInstance(appReviewRepositoryProvider.get());
  }

  public static ShouldPromptAppReviewUseCase_Factory create(
      Provider<AppReviewRepository> appReviewRepositoryProvider) {
    return new ShouldPromptAppReviewUseCase_Factory(appReviewRepositoryProvider);
  }

  /**
   * Lets callers that already hold a repository build the use case without going through a
   * provider.
   */
  public static ShouldPromptAppReviewUseCase newInstance(
      AppReviewRepository appReviewRepository) {
    return new ShouldPromptAppReviewUseCase(appReviewRepository);
  }
}
