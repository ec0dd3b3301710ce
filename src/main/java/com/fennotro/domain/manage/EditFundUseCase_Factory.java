/*
 * Turns a Provider of the API repository into EditFundUseCase objects: get() asks the provider for
 * a repository on every call and hands it to newInstance, which always constructs a new use case,
 * while create is a static route to the same factory constructor.
 */
package com.fennotro.domain.manage;

import com.fennotro.data.repository.FennoTroApiRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EditFundUseCase_Factory implements Factory<EditFundUseCase> {
  private final Provider<FennoTroApiRepository> fennoTroApiRepositoryProvider;

  public EditFundUseCase_Factory(Provider<FennoTroApiRepository> fennoTroApiRepositoryProvider) {
    this.fennoTroApiRepositoryProvider = fennoTroApiRepositoryProvider;
  }

  @Override
  public EditFundUseCase get() {
    return newInstance(fennoTroApiRepositoryProvider.get());
  }

  public static EditFundUseCase_Factory create(
      Provider<FennoTroApiRepository> fennoTroApiRepositoryProvider) {
    return new EditFundUseCase_Factory(fennoTroApiRepositoryProvider);
  }

  public static EditFundUseCase newInstance(FennoTroApiRepository fennoTroApiRepository) {
    return new EditFundUseCase(fennoTroApiRepository);
  }
}
