/*
 * Builds a ThankUserUseCase from the same three dependencies the ThankAllUseCase factory uses: the
 * API repository, a FennoTroPersonRepository and a PromptAppReviewUseCase. The constructor or
 * create stores the providers without calling them. get() resolves them in declaration order and
 * hands the results to newInstance, which constructs the use case. No instance is kept, so each
 * get() returns a new one.
 */
package com.fennotro.domain.donations;

import com.fennotro.data.repository.FennoTroApiRepository;
import com.fennotro.data.repository.FennoTroPersonRepository;
import com.fennotro.domain.common.appReview.PromptAppReviewUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ThankUserUseCase_Factory implements Factory<ThankUserUseCase> {
  private final Provider<FennoTroApiRepository> fennoTroApiRepositoryProvider;

  private final Provider<FennoTroPersonRepository> fennoTroPersonRepositoryProvider;

  private final Provider<PromptAppReviewUseCase> appReviewUseCaseProvider;

  public ThankUserUseCase_Factory(Provider<FennoTroApiRepository> fennoTroApiRepositoryProvider,
      Provider<FennoTroPersonRepository> fennoTroPersonRepositoryProvider,
      Provider<PromptAppReviewUseCase> appReviewUseCaseProvider) {
    this.fennoTroApiRepositoryProvider = fennoTroApiRepositoryProvider;
    this.fennoTroPersonRepositoryProvider = fennoTroPersonRepositoryProvider;
    this.appReviewUseCaseProvider = appReviewUseCaseProvider;
  }

  @Override
  public ThankUserUseCase get() {
    return newInstance(fennoTroApiRepositoryProvider.get(), fennoTroPersonRepositoryProvider.get(), appReviewUseCaseProvider.get());
  }

  public static ThankUserUseCase_Factory create(
      Provider<FennoTroApiRepository> fennoTroApiRepositoryProvider,
      Provider<FennoTroPersonRepository> fennoTroPersonRepositoryProvider,
      Provider<PromptAppReviewUseCase> appReviewUseCaseProvider) {
    return new ThankUserUseCase_Factory(fennoTroApiRepositoryProvider, fennoTroPersonRepositoryProvider, appReviewUseCaseProvider);
  }

  /**
   * get() reaches the constructor only through this method, so a change to the use case's
   * constructor needs only this body and its parameter list updated.
   */
  public static ThankUserUseCase newInstance(FennoTroApiRepository fennoTroApiRepository,
      FennoTroPersonRepository fennoTroPersonRepository, PromptAppReviewUseCase appReviewUseCase) {
    return new ThankUserUseCase(fennoTroApiRepository, fennoTroPersonRepository, appReviewUseCase);
  }
}
