/*
 * Builds VerifyChallengeUseCase objects from the person repository and
 * GetRegisterDeviceNotificationsUseCase, each held as a Provider. The constructor or create stores
 * both providers, and get() later resolves them and passes the results to newInstance, which calls
 * the use case constructor. One dependency is itself a use case from the notifications package, so
 * the use case receives an already built notifications use case alongside the repository.
 */
package com.fennotro.domain.mfa;

import com.fennotro.data.repository.FennoTroPersonRepository;
import com.fennotro.domain.notifications.GetRegisterDeviceNotificationsUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VerifyChallengeUseCase_Factory implements Factory<VerifyChallengeUseCase> {
  private final Provider<FennoTroPersonRepository> fennoTroPersonRepositoryProvider;

  private final Provider<GetRegisterDeviceNotificationsUseCase> getRegisterDeviceNotificationsUseCaseProvider;

  public VerifyChallengeUseCase_Factory(
      Provider<FennoTroPersonRepository> fennoTroPersonRepositoryProvider,
      Provider<GetRegisterDeviceNotificationsUseCase> getRegisterDeviceNotificationsUseCaseProvider) {
    this.fennoTroPersonRepositoryProvider = fennoTroPersonRepositoryProvider;
    this.getRegisterDeviceNotificationsUseCaseProvider = getRegisterDeviceNotificationsUseCaseProvider;
  }

  @Override
  public VerifyChallengeUseCase get() {
    // Both providers are read on every call in argument order, so the repository is fetched before
    // the notifications use case and a new verify use case is returned each time.
    return newInstance(fennoTroPersonRepositoryProvider.get(), getRegisterDeviceNotificationsUseCaseProvider.get());
  }

  public static VerifyChallengeUseCase_Factory create(
      Provider<FennoTroPersonRepository> fennoTroPersonRepositoryProvider,
      Provider<GetRegisterDeviceNotificationsUseCase> getRegisterDeviceNotificationsUseCaseProvider) {
    return new VerifyChallengeUseCase_Factory(fennoTroPersonRepositoryProvider, getRegisterDeviceNotificationsUseCaseProvider);
  }

  public static VerifyChallengeUseCase newInstance(
      FennoTroPersonRepository fennoTroPersonRepository,
      GetRegisterDeviceNotificationsUseCase getRegisterDeviceNotificationsUseCase) {
    return new VerifyChallengeUseCase(fennoTroPersonRepository, getRegisterDeviceNotificationsUseCase);
  }
}
