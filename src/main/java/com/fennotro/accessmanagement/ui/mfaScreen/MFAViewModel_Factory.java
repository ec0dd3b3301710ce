/*
 * Builds an MFAViewModel from six Providers, one per constructor argument. The constructor only
 * stores the Providers. Each get() call then pulls one value from every Provider and hands them to
 * newInstance, which calls the MFAViewModel constructor. The static create() wraps a set of
 * Providers in a new factory, and newInstance lets a caller that already holds all six
 * dependencies build the ViewModel without Providers.
 */
package com.fennotro.accessmanagement.ui.mfaScreen;

import com.fennotro.data.datastore.DataStoreManager;
import com.fennotro.domain.mfa.AboutAccountUseCase;
import com.fennotro.domain.mfa.SendChallengeUseCase;
import com.fennotro.domain.mfa.VerifyChallengeUseCase;
import com.fennotro.domain.notifications.RegisterPersonIdUseCase;
import com.fennotro.network.recaptcha.RecaptchaManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MFAViewModel_Factory implements Factory<MFAViewModel> {
  /**
   * Each of the six Provider fields is read only inside get(), so constructing the factory
   * resolves none of them and a failing dependency surfaces only when a ViewModel is requested.
   */
  private final Provider<VerifyChallengeUseCase> verifyChallengeUseCaseProvider;

  private final Provider<AboutAccountUseCase> aboutAccountUseCaseProvider;

  private final Provider<SendChallengeUseCase> sendChallengeUseCaseProvider;

  private final Provider<DataStoreManager> dataStoreManagerProvider;

  private final Provider<RecaptchaManager> recaptchaManagerProvider;

  private final Provider<RegisterPersonIdUseCase> registerPersonIdUseCaseProvider;

  public MFAViewModel_Factory(Provider<VerifyChallengeUseCase> verifyChallengeUseCaseProvider,
      Provider<AboutAccountUseCase> aboutAccountUseCaseProvider,
      Provider<SendChallengeUseCase> sendChallengeUseCaseProvider,
      Provider<DataStoreManager> dataStoreManagerProvider,
      Provider<RecaptchaManager> recaptchaManagerProvider,
      Provider<RegisterPersonIdUseCase> registerPersonIdUseCaseProvider) {
    this.verifyChallengeUseCaseProvider = verifyChallengeUseCaseProvider;
    this.aboutAccountUseCaseProvider = aboutAccountUseCaseProvider;
    this.sendChallengeUseCaseProvider = sendChallengeUseCaseProvider;
    this.dataStoreManagerProvider = dataStoreManagerProvider;
    this.recaptchaManagerProvider = recaptchaManagerProvider;
    this.registerPersonIdUseCaseProvider = registerPersonIdUseCaseProvider;
  }

  @Override
  public MFAViewModel get() {
    // Providers are read left to right in constructor order: verify, about-account, send,
    // DataStore, reCAPTCHA, register. Each call constructs a new MFAViewModel. Whether the six
    // dependencies are new too depends on how their Providers are bound.
    return newInstance(verifyChallengeUseCaseProvider.get(), aboutAccountUseCaseProvider.get(), sendChallengeUseCaseProvider.get(), dataStoreManagerProvider.get(), recaptchaManagerProvider.get(), registerPersonIdUseCaseProvider.get());
  }

  /**
   * The static entry point adds nothing beyond the constructor: it stores the Providers as given
   * and performs no checks.
   */
  public static MFAViewModel_Factory create(
      Provider<VerifyChallengeUseCase> verifyChallengeUseCaseProvider,
      Provider<AboutAccountUseCase> aboutAccountUseCaseProvider,
      Provider<SendChallengeUseCase> sendChallengeUseCaseProvider,
      Provider<DataStoreManager> dataStoreManagerProvider,
      Provider<RecaptchaManager> recaptchaManagerProvider,
      Provider<RegisterPersonIdUseCase> registerPersonIdUseCaseProvider) {
    return new MFAViewModel_Factory(verifyChallengeUseCaseProvider, aboutAccountUseCaseProvider, sendChallengeUseCaseProvider, dataStoreManagerProvider, recaptchaManagerProvider, registerPersonIdUseCaseProvider);
  }

  /**
   * Passes its arguments straight to the MFAViewModel constructor in the same order, with no
   * Providers involved, so a changed ViewModel constructor signature must be mirrored here and in
   * get().
   */
  public static MFAViewModel newInstance(VerifyChallengeUseCase verifyChallengeUseCase,
      AboutAccountUseCase aboutAccountUseCase, SendChallengeUseCase sendChallengeUseCase,
      DataStoreManager dataStoreManager, RecaptchaManager recaptchaManager,
      RegisterPersonIdUseCase registerPersonIdUseCase) {
    return new MFAViewModel(verifyChallengeUseCase, aboutAccountUseCase, sendChallengeUseCase, dataStoreManager, recaptchaManager, registerPersonIdUseCase);
  }
}
