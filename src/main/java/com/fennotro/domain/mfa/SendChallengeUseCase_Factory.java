/*
 * Builds SendChallengeUseCase objects from two stored providers, one for the person repository and
 * one for the RecaptchaManager. Neither is queried until get(), which fetches both and passes them
 * to newInstance. create and the public constructor are two ways to build the same factory.
 */
package com.fennotro.domain.mfa;

import com.fennotro.data.repository.FennoTroPersonRepository;
import com.fennotro.network.recaptcha.RecaptchaManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SendChallengeUseCase_Factory implements Factory<SendChallengeUseCase> {
  private final Provider<FennoTroPersonRepository> fennoTroPersonRepositoryProvider;

  private final Provider<RecaptchaManager> recaptchaManagerProvider;

  public SendChallengeUseCase_Factory(
      Provider<FennoTroPersonRepository> fennoTroPersonRepositoryProvider,
      Provider<RecaptchaManager> recaptchaManagerProvider) {
    this.fennoTroPersonRepositoryProvider = fennoTroPersonRepositoryProvider;
    this.recaptchaManagerProvider = recaptchaManagerProvider;
  }

  @Override
  public SendChallengeUseCase get() {
    // The person repository is requested before the RecaptchaManager because Java evaluates call
    // arguments left to right, so a failure in the first provider leaves the second untouched.
    return newInstance(fennoTroPersonRepositoryProvider.get(), recaptchaManagerProvider.get());
  }

  public static SendChallengeUseCase_Factory create(
      Provider<FennoTroPersonRepository> fennoTroPersonRepositoryProvider,
      Provider<RecaptchaManager> recaptchaManagerProvider) {
    return new SendChallengeUseCase_Factory(fennoTroPersonRepositoryProvider, recaptchaManagerProvider);
  }

  public static SendChallengeUseCase newInstance(
      FennoTroPersonRepository fennoTroPersonRepository, RecaptchaManager recaptchaManager) {
    return new SendChallengeUseCase(fennoTroPersonRepository, recaptchaManager);
  }
}
