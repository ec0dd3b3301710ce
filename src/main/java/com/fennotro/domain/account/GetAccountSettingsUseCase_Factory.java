/*
 * Dagger factory for GetAccountSettingsUseCase, whose two dependencies are themselves use cases:
 * GetProfilePhotoUseCase and GetAccountDataUseCase. The constructor stores the two providers.
 * get() resolves both, profile photo first, and passes them to newInstance in that same order,
 * which must match the GetAccountSettingsUseCase constructor.
 */
package com.fennotro.domain.account;

import com.fennotro.domain.account.accountSettings.GetProfilePhotoUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetAccountSettingsUseCase_Factory implements Factory<GetAccountSettingsUseCase> {
  private final Provider<GetProfilePhotoUseCase> getProfilePhotoUseCaseProvider;

  private final Provider<GetAccountDataUseCase> getAccountDataUseCaseProvider;

  public GetAccountSettingsUseCase_Factory(
      Provider<GetProfilePhotoUseCase> getProfilePhotoUseCaseProvider,
      Provider<GetAccountDataUseCase> getAccountDataUseCaseProvider) {
    this.getProfilePhotoUseCaseProvider = getProfilePhotoUseCaseProvider;
    this.getAccountDataUseCaseProvider = getAccountDataUseCaseProvider;
  }

  @Override
  public GetAccountSettingsUseCase get() {
    // Both providers are resolved on each call, so two get() calls produce two settings use cases.
    // Whether they hold the same dependency instances depends on how the providers are scoped.
    return newInstance(
        getProfilePhotoUseCaseProvider.get(), getAccountDataUseCaseProvider.get());
  }

  public static GetAccountSettingsUseCase_Factory create(
      Provider<GetProfilePhotoUseCase> getProfilePhotoUseCaseProvider,
      Provider<GetAccountDataUseCase> getAccountDataUseCaseProvider) {
    return new GetAccountSettingsUseCase_Factory(
        getProfilePhotoUseCaseProvider, getAccountDataUseCaseProvider);
  }

  public static GetAccountSettingsUseCase newInstance(
      GetProfilePhotoUseCase getProfilePhotoUseCase, GetAccountDataUseCase getAccountDataUseCase) {
    return new GetAccountSettingsUseCase(getProfilePhotoUseCase, getAccountDataUseCase);
  }
}
