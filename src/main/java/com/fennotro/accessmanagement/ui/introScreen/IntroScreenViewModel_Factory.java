/*
 * Builds an IntroScreenViewModel from three Providers. The constructor only stores them. Each
 * get() call then pulls one value from every Provider and passes them to newInstance, which calls
 * the ViewModel constructor. The static create() wraps a set of Providers in a new factory, and
 * newInstance serves callers that already hold the dependencies.
 */
package com.fennotro.accessmanagement.ui.introScreen;

import androidx.lifecycle.SavedStateHandle;

import com.fennotro.data.userStates.UserStatesManager;
import com.fennotro.domain.mfa.UserIsLoggedUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class IntroScreenViewModel_Factory implements Factory<IntroScreenViewModel> {
  /**
   * The Provider fields are read only inside get(), so building the factory resolves none of the
   * dependencies.
   */
  private final Provider<UserIsLoggedUseCase> userIsLoggedUseCaseProvider;

  private final Provider<UserStatesManager> userStatesManagerProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public IntroScreenViewModel_Factory(
      Provider<UserIsLoggedUseCase> userIsLoggedUseCaseProvider,
      Provider<UserStatesManager> userStatesManagerProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.userIsLoggedUseCaseProvider = userIsLoggedUseCaseProvider;
    this.userStatesManagerProvider = userStatesManagerProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public IntroScreenViewModel get() {
    // Each call constructs a new IntroScreenViewModel, reading the Providers in the constructor's
    // parameter order. Whether the dependencies themselves are new depends on how their Providers
    // are bound.
    return newInstance(userIsLoggedUseCaseProvider.get(), userStatesManagerProvider.get(), savedStateHandleProvider.get());
  }

  public static IntroScreenViewModel_Factory create(
      Provider<UserIsLoggedUseCase> userIsLoggedUseCaseProvider,
      Provider<UserStatesManager> userStatesManagerProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new IntroScreenViewModel_Factory(userIsLoggedUseCaseProvider, userStatesManagerProvider, savedStateHandleProvider);
  }

  public static IntroScreenViewModel newInstance(UserIsLoggedUseCase userIsLoggedUseCase,
      UserStatesManager userStatesManager, SavedStateHandle savedStateHandle) {
    return new IntroScreenViewModel(userIsLoggedUseCase, userStatesManager, savedStateHandle);
  }
}
