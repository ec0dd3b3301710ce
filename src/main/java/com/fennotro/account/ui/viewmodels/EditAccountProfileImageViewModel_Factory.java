/*
 * Builds EditAccountProfileImageViewModel from providers of the save-profile-image use case, the
 * remove-profile-photo use case and the data store manager. create stores the three providers. get
 * resolves them in that order and passes them to newInstance, which calls the constructor.
 */
package com.fennotro.account.ui.viewmodels;

import com.fennotro.data.datastore.DataStoreManager;
import com.fennotro.domain.account.profilePhoto.RemoveProfilePhotoUseCase;
import com.fennotro.domain.account.profilePhoto.SaveProfileImageUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EditAccountProfileImageViewModel_Factory implements Factory<EditAccountProfileImageViewModel> {
  /**
   * Providers are held instead of instances, so each view model built receives whatever each
   * provider returns at that call.
   */
  private final Provider<SaveProfileImageUseCase> saveProfileImageUseCaseProvider;

  private final Provider<RemoveProfilePhotoUseCase> removeProfilePhotoUseCaseProvider;

  private final Provider<DataStoreManager> dataStoreManagerProvider;

  public EditAccountProfileImageViewModel_Factory(
      Provider<SaveProfileImageUseCase> saveProfileImageUseCaseProvider,
      Provider<RemoveProfilePhotoUseCase> removeProfilePhotoUseCaseProvider,
      Provider<DataStoreManager> dataStoreManagerProvider) {
    this.saveProfileImageUseCaseProvider = saveProfileImageUseCaseProvider;
    this.removeProfilePhotoUseCaseProvider = removeProfilePhotoUseCaseProvider;
    this.dataStoreManagerProvider = dataStoreManagerProvider;
  }

  @Override
  public EditAccountProfileImageViewModel get() {
    // The two use cases come before the data store manager. The order must match the constructor's
    // parameters, because arguments are matched by position.
    return newInstance(saveProfileImageUseCaseProvider.get(), removeProfilePhotoUseCaseProvider.get(), dataStoreManagerProvider.get());
  }

  /**
   * Static entry point that packages the three providers into a new factory. It checks nothing.
   */
  public static EditAccountProfileImageViewModel_Factory create(
      Provider<SaveProfileImageUseCase> saveProfileImageUseCaseProvider,
      Provider<RemoveProfilePhotoUseCase> removeProfilePhotoUseCaseProvider,
      Provider<DataStoreManager> dataStoreManagerProvider) {
    return new EditAccountProfileImageViewModel_Factory(saveProfileImageUseCaseProvider, removeProfilePhotoUseCaseProvider, dataStoreManagerProvider);
  }

  /**
   * Builds the view model from dependencies already in hand. get routes through here, so any
   * change to the constructor's signature must be reflected in this method.
   */
  public static EditAccountProfileImageViewModel newInstance(
      SaveProfileImageUseCase saveProfileImageUseCase,
      RemoveProfilePhotoUseCase removeProfilePhotoUseCase, DataStoreManager dataStoreManager) {
    return new EditAccountProfileImageViewModel(saveProfileImageUseCase, removeProfilePhotoUseCase, dataStoreManager);
  }
}
