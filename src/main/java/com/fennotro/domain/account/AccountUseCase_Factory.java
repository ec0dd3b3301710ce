/*
 * Dagger factory that assembles AccountUseCase from a FennoTroPersonRepository and four other use
 * cases. Each dependency arrives as a provider kept in a final field, and get() resolves all five
 * and hands them to newInstance, which calls the AccountUseCase constructor. The five values
 * travel in the same fixed order through the constructor, create, get and newInstance. Adding or
 * reordering a dependency therefore means changing all four together.
 */
package com.fennotro.domain.account;

import com.fennotro.data.repository.FennoTroPersonRepository;
import com.fennotro.domain.account.accountSettings.GetProfilePhotoUseCase;
import com.fennotro.domain.account.fundraiserSelect.FundraiserSelectUseCase;
import com.fennotro.domain.mfa.AboutAccountUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AccountUseCase_Factory implements Factory<AccountUseCase> {
  private final Provider<FennoTroPersonRepository> fennoTroPersonRepositoryProvider;

  private final Provider<GetProfilePhotoUseCase> getProfilePhotoUseCaseProvider;

  private final Provider<GetUnreadNotificationsUseCase> getUnreadNotificationsUseCaseProvider;

  private final Provider<FundraiserSelectUseCase> getFundraiserSelectUseCaseProvider;

  private final Provider<AboutAccountUseCase> aboutAccountUseCaseProvider;

  public AccountUseCase_Factory(
      Provider<FennoTroPersonRepository> fennoTroPersonRepositoryProvider,
      Provider<GetProfilePhotoUseCase> getProfilePhotoUseCaseProvider,
      Provider<GetUnreadNotificationsUseCase> getUnreadNotificationsUseCaseProvider,
      Provider<FundraiserSelectUseCase> getFundraiserSelectUseCaseProvider,
      Provider<AboutAccountUseCase> aboutAccountUseCaseProvider) {
    this.fennoTroPersonRepositoryProvider = fennoTroPersonRepositoryProvider;
    this.getProfilePhotoUseCaseProvider = getProfilePhotoUseCaseProvider;
    this.getUnreadNotificationsUseCaseProvider = getUnreadNotificationsUseCaseProvider;
    this.getFundraiserSelectUseCaseProvider = getFundraiserSelectUseCaseProvider;
    this.aboutAccountUseCaseProvider = aboutAccountUseCaseProvider;
  }

  @Override
  public AccountUseCase get() {
    // Providers are resolved left to right in parameter order, once per get() call. A dependency
    // that its provider builds on demand is therefore created here, each time an AccountUseCase is
    // requested.
    return newInstance(
        fennoTroPersonRepositoryProvider.get(),
        getProfilePhotoUseCaseProvider.get(),
        getUnreadNotificationsUseCaseProvider.get(),
        getFundraiserSelectUseCaseProvider.get(),
        aboutAccountUseCaseProvider.get());
  }

  /**
   * Static twin of the constructor, and no provider is resolved until get() runs.
   */
  public static AccountUseCase_Factory create(
      Provider<FennoTroPersonRepository> fennoTroPersonRepositoryProvider,
      Provider<GetProfilePhotoUseCase> getProfilePhotoUseCaseProvider,
      Provider<GetUnreadNotificationsUseCase> getUnreadNotificationsUseCaseProvider,
      Provider<FundraiserSelectUseCase> getFundraiserSelectUseCaseProvider,
      Provider<AboutAccountUseCase> aboutAccountUseCaseProvider) {
    return new AccountUseCase_Factory(
        fennoTroPersonRepositoryProvider,
        getProfilePhotoUseCaseProvider,
        getUnreadNotificationsUseCaseProvider,
        getFundraiserSelectUseCaseProvider,
        aboutAccountUseCaseProvider);
  }

  /**
   * The third parameter is named getUnreadNotificationCountUseCase but receives the
   * GetUnreadNotificationsUseCase that get() passes third. Position, not name, decides where each
   * value goes.
   */
  public static AccountUseCase newInstance(
      FennoTroPersonRepository fennoTroPersonRepository,
      GetProfilePhotoUseCase getProfilePhotoUseCase,
      GetUnreadNotificationsUseCase getUnreadNotificationCountUseCase,
      FundraiserSelectUseCase getFundraiserSelectUseCase,
      AboutAccountUseCase aboutAccountUseCase) {
    return new AccountUseCase(
        fennoTroPersonRepository,
        getProfilePhotoUseCase,
        getUnreadNotificationCountUseCase,
        getFundraiserSelectUseCase,
        aboutAccountUseCase);
  }
}
