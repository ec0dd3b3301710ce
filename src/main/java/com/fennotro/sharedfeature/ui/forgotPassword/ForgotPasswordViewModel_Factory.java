/*
 * Builds ForgotPasswordViewModel instances from a reset-password use case provider and a
 * RecaptchaManager provider. The constructor and create only store the providers; get resolves
 * both and passes them to newInstance, which calls the view model constructor.
 */
package com.fennotro.sharedfeature.ui.forgotPassword;

import com.fennotro.domain.mfa.RequestResetPasswordUseCase;
import com.fennotro.network.recaptcha.RecaptchaManager;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ForgotPasswordViewModel_Factory implements Factory<ForgotPasswordViewModel> {
  private final Provider<RequestResetPasswordUseCase> requestResetPasswordUseCaseProvider;

  private final Provider<RecaptchaManager> recaptchaManagerProvider;

  public ForgotPasswordViewModel_Factory(
      Provider<RequestResetPasswordUseCase> requestResetPasswordUseCaseProvider,
      Provider<RecaptchaManager> recaptchaManagerProvider) {
    this.requestResetPasswordUseCaseProvider = requestResetPasswordUseCaseProvider;
    this.recaptchaManagerProvider = recaptchaManagerProvider;
  }

  // Looks up the use case before the recaptcha manager, the constructor's order, and returns a new
  // view model on every call.
  @Override
  public ForgotPasswordViewModel get() {
    return newInstance(requestResetPasswordUseCaseProvider.get(), recaptchaManagerProvider.get());
  }

  public static ForgotPasswordViewModel_Factory create(
      Provider<RequestResetPasswordUseCase> requestResetPasswordUseCaseProvider,
      Provider<RecaptchaManager> recaptchaManagerProvider) {
    return new ForgotPasswordViewModel_Factory(requestResetPasswordUseCaseProvider, recaptchaManagerProvider);
  }

  // Lets callers with ready dependencies build the view model without providers; get uses this
  // same path.
  public static ForgotPasswordViewModel newInstance(
      RequestResetPasswordUseCase requestResetPasswordUseCase, RecaptchaManager recaptchaManager) {
    return new ForgotPasswordViewModel(requestResetPasswordUseCase, recaptchaManager);
  }
}
