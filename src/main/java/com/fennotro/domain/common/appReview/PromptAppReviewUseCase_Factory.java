/*
 * Builds a PromptAppReviewUseCase for Dagger's Factory interface from two providers held in final
 * fields. get() pulls one AppReviewRepository and one ShouldPromptAppReviewUseCase from those
 * providers and hands them to newInstance, which calls the constructor. create wraps the same
 * providers in a new factory. No instance is cached, so each get() call yields a fresh use case.
 */
package com.fennotro.domain.common.appReview;

import com.fennotro.data.repository.AppReviewRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PromptAppReviewUseCase_Factory implements Factory<PromptAppReviewUseCase> {
  private final Provider<AppReviewRepository> appReviewRepositoryProvider;

  private final Provider<ShouldPromptAppReviewUseCase> shouldPromptAppReviewUseCaseProvider;

  public PromptAppReviewUseCase_Factory(
      Provider<AppReviewRepository> appReviewRepositoryProvider,
      Provider<ShouldPromptAppReviewUseCase> shouldPromptAppReviewUseCaseProvider) {
    this.appReviewRepositoryProvider = appReviewRepositoryProvider;
    this.shouldPromptAppReviewUseCaseProvider = shouldPromptAppReviewUseCaseProvider;
  }

  @Override
  public PromptAppReviewUseCase get() {
    // Java evaluates arguments left to right, so the repository provider is asked before the
    // should-prompt provider on every call.
    return newInstance(appReviewRepositoryProvider.get(), shouldPromptAppReviewUseCaseProvider.get());
  }

  public static PromptAppReviewUseCase_Factory create(
      Provider<AppReviewRepository> appReviewRepositoryProvider,
      Provider<ShouldPromptAppReviewUseCase> shouldPromptAppReviewUseCaseProvider) {
    return new PromptAppReviewUseCase_Factory(appReviewRepositoryProvider, shouldPromptAppReviewUseCaseProvider);
  }

  public static PromptAppReviewUseCase newInstance(AppReviewRepository appReviewRepository,
      ShouldPromptAppReviewUseCase shouldPromptAppReviewUseCase) {
    return new PromptAppReviewUseCase(appReviewRepository, shouldPromptAppReviewUseCase);
  }
}
