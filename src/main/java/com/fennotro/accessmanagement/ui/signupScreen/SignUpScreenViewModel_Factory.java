/*
 * Builds SignUpScreenViewModel instances for dependency injection from four providers: the sign-up
 * use case, the data store manager, the reCAPTCHA manager and the user states manager. create
 * stores the providers in a new factory. get pulls one value from each provider and passes them,
 * in that fixed order, to newInstance, which calls the view model constructor.
 */
package com.fennotro.accessmanagement.ui.signupScreen;

import com.fennotro.data.datastore.DataStoreManager;
import com.fennotro.data.userStates.UserStatesManager;
import com.fennotro.domain.mfa.SignUpUseCase;
import com.fennotro.network.recaptcha.RecaptchaManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SignUpScreenViewModel_Factory implements Factory<SignUpScreenViewModel> {
  /**
   * Providers are kept instead of resolved values, so each dependency is looked up again on every
   * get call.
   */
  private final Provider<SignUpUseCase> signUpUseCaseProvider;

  private final Provider<DataStoreManager> dataStoreManagerProvider;

  private final Provider<RecaptchaManager> recaptchaManagerProvider;

  private final Provider<UserStatesManager> userStatesManagerProvider;

  public SignUpScreenViewModel_Factory(Provider<SignUpUseCase> signUpUseCaseProvider,
      Provider<DataStoreManager> dataStoreManagerProvider,
      Provider<RecaptchaManager> recaptchaManagerProvider,
      Provider<UserStatesManager> userStatesManagerProvider) {
    this.signUpUseCaseProvider = signUpUseCaseProvider;
    this.dataStoreManagerProvider = dataStoreManagerProvider;
    this.recaptchaManagerProvider = recaptchaManagerProvider;
    this.userStatesManagerProvider = userStatesManagerProvider;
  }

  @Override
  public SignUpScreenViewModel get() {
    // Each call builds a new view model. The four arguments are matched by position, so their
    // order must follow the constructor's parameter order.
    return newInstance(signUpUseCaseProvider.get(), dataStoreManagerProvider.get(), recaptchaManagerProvider.get(), userStatesManagerProvider.get());
  }

  public static SignUpScreenViewModel_Factory create(
      Provider<SignUpUseCase> signUpUseCaseProvider,
      Provider<DataStoreManager> dataStoreManagerProvider,
      Provider<RecaptchaManager> recaptchaManagerProvider,
      Provider<UserStatesManager> userStatesManagerProvider) {
    return new SignUpScreenViewModel_Factory(signUpUseCaseProvider, dataStoreManagerProvider, recaptchaManagerProvider, userStatesManagerProvider);
  }

  /**
   * Builds the view model from dependencies the caller already holds. get also goes through here,
   * so both paths construct it the same way.
   */
  public static SignUpScreenViewModel newInstance(SignUpUseCase signUpUseCase,
      DataStoreManager dataStoreManager, RecaptchaManager recaptchaManager,
      UserStatesManager userStatesManager) {
    return new SignUpScreenViewModel(signUpUseCase, dataStoreManager, recaptchaManager, userStatesManager);
  }
}
