/*
 * Produces SignUpUseCase objects from a person repository provider and a RecaptchaManager
 * provider. The constructor and create only store the two providers. get() resolves them on demand
 * and forwards the results to newInstance, which calls the use case constructor with the
 * repository first.
 */
package com.fennotro.domain.mfa;

import com.fennotro.data.repository.FennoTroPersonRepository;
import com.fennotro.network.recaptcha.RecaptchaManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SignUpUseCase_Factory implements Factory<SignUpUseCase> {
  private final Provider<FennoTroPersonRepository> fennoTroPersonRepositoryProvider;

  private final Provider<RecaptchaManager> recaptchaManagerProvider;

  public SignUpUseCase_Factory(Provider<FennoTroPersonRepository> fennoTroPersonRepositoryProvider,
      Provider<RecaptchaManager> recaptchaManagerProvider) {
    this.fennoTroPersonRepositoryProvider = fennoTroPersonRepositoryProvider;
    this.recaptchaManagerProvider = recaptchaManagerProvider;
  }

  @Override
  public SignUpUseCase get() {
    return newInstance(fennoTroPersonRepositoryProvider.get(), recaptchaManagerProvider.get());
  }

  public static SignUpUseCase_Factory create(
      Provider<FennoTroPersonRepository> fennoTroPersonRepositoryProvider,
      Provider<RecaptchaManager> recaptchaManagerProvider) {
    return new SignUpUseCase_Factory(fennoTroPersonRepositoryProvider, recaptchaManagerProvider);
  }

  /**
   * Lets callers build a SignUpUseCase from instances they already hold, with no providers
   * involved; get() delegates here, so both routes share one constructor call.
   */
  public static SignUpUseCase newInstance(
      FennoTroPersonRepository fennoTroPersonRepository, RecaptchaManager recaptchaManager) {
    return new SignUpUseCase(fennoTroPersonRepository, recaptchaManager);
  }
}
