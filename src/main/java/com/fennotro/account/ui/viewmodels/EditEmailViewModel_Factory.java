/*
 * Builds EditEmailViewModel for Dagger from three providers. create() wraps the providers in a
 * factory, and each get() draws one value from each provider and passes them to newInstance(),
 * which calls the constructor.
 */
package com.fennotro.account.ui.viewmodels;

import com.fennotro.data.datastore.DataStoreManager;
import com.fennotro.domain.account.editEmailAddress.EditEmailAddressUseCase;
import com.fennotro.domain.account.editEmailAddress.GetEmailAddressUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EditEmailViewModel_Factory implements Factory<EditEmailViewModel> {
  /**
   * Providers are kept rather than values, so no dependency is resolved until get() runs.
   */
  private final Provider<DataStoreManager> dataStoreManagerProvider;

  private final Provider<GetEmailAddressUseCase> getEmailAddressUseCaseProvider;

  private final Provider<EditEmailAddressUseCase> editEmailAddressUseCaseProvider;

  public EditEmailViewModel_Factory(Provider<DataStoreManager> dataStoreManagerProvider,
      Provider<GetEmailAddressUseCase> getEmailAddressUseCaseProvider,
      Provider<EditEmailAddressUseCase> editEmailAddressUseCaseProvider) {
    this.dataStoreManagerProvider = dataStoreManagerProvider;
    this.getEmailAddressUseCaseProvider = getEmailAddressUseCaseProvider;
    this.editEmailAddressUseCaseProvider = editEmailAddressUseCaseProvider;
  }

  @Override
  public EditEmailViewModel get() {
    // Each call resolves the providers again and returns a new view model. Whether the three
    // dependencies are shared between calls depends on how their providers are bound.
    return newInstance(dataStoreManagerProvider.get(), getEmailAddressUseCaseProvider.get(), editEmailAddressUseCaseProvider.get());
  }

  public static EditEmailViewModel_Factory create(Provider<DataStoreManager> dataStoreManagerProvider,
      Provider<GetEmailAddressUseCase> getEmailAddressUseCaseProvider,
      Provider<EditEmailAddressUseCase> editEmailAddressUseCaseProvider) {
    return new EditEmailViewModel_Factory(dataStoreManagerProvider, getEmailAddressUseCaseProvider, editEmailAddressUseCaseProvider);
  }

  /**
   * Argument order must match the EditEmailViewModel constructor: the data store, then
   * GetEmailAddressUseCase, then EditEmailAddressUseCase.
   */
  public static EditEmailViewModel newInstance(DataStoreManager dataStoreManager,
      GetEmailAddressUseCase getEmailAddressUseCase,
      EditEmailAddressUseCase editEmailAddressUseCase) {
    return new EditEmailViewModel(dataStoreManager, getEmailAddressUseCase, editEmailAddressUseCase);
  }
}
