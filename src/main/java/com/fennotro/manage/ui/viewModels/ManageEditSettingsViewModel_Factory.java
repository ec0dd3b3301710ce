/*
 * Builds ManageEditSettingsViewModel instances for Dagger. The constructor stores three providers.
 * Each get() call takes one value from each provider and passes them to newInstance, which calls
 * the view model constructor. create is a static wrapper around the constructor, and newInstance
 * builds the view model directly from instances the caller already holds.
 */
package com.fennotro.manage.ui.viewModels;

import com.fennotro.data.datastore.DataStoreManager;
import com.fennotro.domain.manage.DeleteFundUseCase;
import com.fennotro.domain.manage.EditFundUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ManageEditSettingsViewModel_Factory implements Factory<ManageEditSettingsViewModel> {
  private final Provider<DataStoreManager> dataStoreManagerProvider;

  private final Provider<EditFundUseCase> editFundUseCaseProvider;

  private final Provider<DeleteFundUseCase> deleteFundUseCaseProvider;

  public ManageEditSettingsViewModel_Factory(
      Provider<DataStoreManager> dataStoreManagerProvider,
      Provider<EditFundUseCase> editFundUseCaseProvider,
      Provider<DeleteFundUseCase> deleteFundUseCaseProvider) {
    this.dataStoreManagerProvider = dataStoreManagerProvider;
    this.editFundUseCaseProvider = editFundUseCaseProvider;
    this.deleteFundUseCaseProvider = deleteFundUseCaseProvider;
  }

  @Override
  public ManageEditSettingsViewModel get() {
    // Every provider is asked again on each call, so each get() returns a new view model. Whether
    // the three dependencies are shared between view models depends on how their providers are
    // scoped, not on this factory.
    return newInstance(dataStoreManagerProvider.get(), editFundUseCaseProvider.get(), deleteFundUseCaseProvider.get());
  }

  public static ManageEditSettingsViewModel_Factory create(
      Provider<DataStoreManager> dataStoreManagerProvider,
      Provider<EditFundUseCase> editFundUseCaseProvider,
      Provider<DeleteFundUseCase> deleteFundUseCaseProvider) {
    return new ManageEditSettingsViewModel_Factory(dataStoreManagerProvider, editFundUseCaseProvider, deleteFundUseCaseProvider);
  }

  // The argument order matches the ManageEditSettingsViewModel constructor, so a new dependency
  // must be added in the same position in get(), create and here.
  public static ManageEditSettingsViewModel newInstance(DataStoreManager dataStoreManager,
      EditFundUseCase editFundUseCase, DeleteFundUseCase deleteFundUseCase) {
    return new ManageEditSettingsViewModel(dataStoreManager, editFundUseCase, deleteFundUseCase);
  }
}
