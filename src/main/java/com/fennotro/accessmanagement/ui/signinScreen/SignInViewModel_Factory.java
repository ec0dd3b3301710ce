/*
 * Builds a SignInViewModel from five Providers, one per constructor argument. The constructor only
 * stores the Providers. Each get() call then pulls one value from every Provider and passes them
 * to newInstance, which calls the SignInViewModel constructor. The static create() wraps a set of
 * Providers in a new factory, and newInstance serves callers that already hold the five
 * dependencies.
 */
package com.fennotro.accessmanagement.ui.signinScreen;

import com.fennotro.data.datastore.DataStoreManager;
import com.fennotro.data.userStates.UserStatesManager;
import com.fennotro.domain.account.SignOutUseCase;
import com.fennotro.domain.mfa.SignInUseCase;
import com.fennotro.network.recaptcha.RecaptchaManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SignInViewModel_Factory implements Factory<SignInViewModel> {
  /**
   * The five Provider fields are read only inside get(), so constructing the factory resolves none
   * of them.
   */
  private final Provider<SignInUseCase> signInUseCaseProvider;

  private final Provider<DataStoreManager> dataStoreManagerProvider;

  private final Provider<RecaptchaManager> recaptchaManagerProvider;

  private final Provider<UserStatesManager> userStatesManagerProvider;

  private final Provider<SignOutUseCase> signOutUseCaseProvider;

  public SignInViewModel_Factory(Provider<SignInUseCase> signInUseCaseProvider,
      Provider<DataStoreManager> dataStoreManagerProvider,
      Provider<RecaptchaManager> recaptchaManagerProvider,
      Provider<UserStatesManager> userStatesManagerProvider,
      Provider<SignOutUseCase> signOutUseCaseProvider) {
    this.signInUseCaseProvider = signInUseCaseProvider;
    this.dataStoreManagerProvider = dataStoreManagerProvider;
    this.recaptchaManagerProvider = recaptchaManagerProvider;
    this.userStatesManagerProvider = userStatesManagerProvider;
    this.signOutUseCaseProvider = signOutUseCaseProvider;
  }

  @Override
  public SignInViewModel get() {
    // Providers are read in constructor order: sign-in, DataStore, reCAPTCHA, user states,
    // sign-out. Each call constructs a new SignInViewModel. Whether its dependencies are shared
    // depends on how their Providers are bound.
    return newInstance(signInUseCaseProvider.get(), dataStoreManagerProvider.get(), recaptchaManagerProvider.get(), userStatesManagerProvider.get(), signOutUseCaseProvider.get());
  }

  /**
   * Equivalent to the constructor; it stores the Providers as given without checks.
   */
  public static SignInViewModel_Factory create(Provider<SignInUseCase> signInUseCaseProvider,
      Provider<DataStoreManager> dataStoreManagerProvider,
      Provider<RecaptchaManager> recaptchaManagerProvider,
      Provider<UserStatesManager> userStatesManagerProvider,
      Provider<SignOutUseCase> signOutUseCaseProvider) {
    return new SignInViewModel_Factory(signInUseCaseProvider, dataStoreManagerProvider, recaptchaManagerProvider, userStatesManagerProvider, signOutUseCaseProvider);
  }

  /**
   * Forwards its arguments unchanged to the SignInViewModel constructor, so a changed constructor
   * signature must be mirrored here and in get().
   */
  public static SignInViewModel newInstance(SignInUseCase signInUseCase,
      DataStoreManager dataStoreManager, RecaptchaManager recaptchaManager,
      UserStatesManager userStatesManager, SignOutUseCase signOutUseCase) {
    return new SignInViewModel(signInUseCase, dataStoreManager, recaptchaManager, userStatesManager, signOutUseCase);
  }
}
