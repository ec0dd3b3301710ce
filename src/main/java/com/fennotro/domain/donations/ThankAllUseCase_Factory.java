/*
 * Builds a ThankAllUseCase from the API repository, a FennoTroPersonRepository and a
 * PromptAppReviewUseCase, each behind its own provider. The constructor and create only store the
 * providers. get() resolves all three in that order and passes them to newInstance, which calls
 * the use case's constructor. Each get() call yields a new use case, and no provider is touched
 * before get().
 */
package com.fennotro.domain.donations;

import com.fennotro.data.repository.FennoTroApiRepository;
import com.fennotro.data.repository.FennoTroPersonRepository;
import com.fennotro.domain.common.appReview.PromptAppReviewUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ThankAllUseCase_Factory implements Factory<ThankAllUseCase> {
  private final Provider<FennoTroApiRepository> fennoTroApiRepositoryProvider;

  private final Provider<FennoTroPersonRepository> fennoTroPersonRepositoryProvider;

  private final Provider<PromptAppReviewUseCase> appReviewUseCaseProvider;

  public ThankAllUseCase_Factory(Provider<FennoTroApiRepository> fennoTroApiRepositoryProvider,
      Provider<FennoTroPersonRepository> fennoTroPersonRepositoryProvider,
      Provider<PromptAppReviewUseCase> appReviewUseCaseProvider) {
    this.fennoTroApiRepositoryProvider = fennoTroApiRepositoryProvider;
    this.fennoTroPersonRepositoryProvider = fennoTroPersonRepositoryProvider;
    this.appReviewUseCaseProvider = appReviewUseCaseProvider;
  }

  @Override
  public ThankAllUseCase get() {
    // Resolution order is API repository, person repository, then review prompt. Because the three
    // types differ, passing them out of order to newInstance would not compile.
    return newInstance(fennoTroApiRepositoryProvider.get(), fennoTroPersonRepositoryProvider.get(), appReviewUseCaseProvider.get());
  }

  public static ThankAllUseCase_Factory create(
      Provider<FennoTroApiRepository> fennoTroApiRepositoryProvider,
      Provider<FennoTroPersonRepository> fennoTroPersonRepositoryProvider,
      Provider<PromptAppReviewUseCase> appReviewUseCaseProvider) {
    return new ThankAllUseCase_Factory(fennoTroApiRepositoryProvider, fennoTroPersonRepositoryProvider, appReviewUseCaseProvider);
  }

  public static ThankAllUseCase newInstance(FennoTroApiRepository fennoTroApiRepository,
      FennoTroPersonRepository fennoTroPersonRepository, PromptAppReviewUseCase appReviewUseCase) {
    return new ThankAllUseCase(fennoTroApiRepository, fennoTroPersonRepository, appReviewUseCase);
  }
}
