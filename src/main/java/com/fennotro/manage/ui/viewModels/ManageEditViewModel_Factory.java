/*
 * Builds ManageEditViewModel instances for Dagger from ten providers. The constructor only stores
 * the providers and resolves nothing. Each get() call reads every provider once, in
 * constructor-parameter order, and hands the results to newInstance, which calls the view model
 * constructor directly. create wraps a set of providers in a new factory. newInstance can also be
 * called on its own when the ten dependencies are already at hand.
 */
package com.fennotro.manage.ui.viewModels;

import com.fennotro.common.util.stringutil.HtmlUtil;
import com.fennotro.common.util.stringutil.RichTextUtil;
import com.fennotro.data.datastore.DataStoreManager;
import com.fennotro.domain.common.CheckFundraiserDescriptionUseCase;
import com.fennotro.domain.common.GetActiveFundInfoUseCase;
import com.fennotro.domain.common.UpdateActiveFundUseCase;
import com.fennotro.domain.common.UploadPhotoUseCase;
import com.fennotro.domain.common.ValidateZipCodeUseCase;
import com.fennotro.domain.manage.EditFundUseCase;
import com.fennotro.domain.manage.GetManageEditDataUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ManageEditViewModel_Factory implements Factory<ManageEditViewModel> {
  // Providers are kept instead of resolved values, so no dependency is created until get() runs.
  private final Provider<DataStoreManager> dataStoreManagerProvider;

  private final Provider<EditFundUseCase> editFundUseCaseProvider;

  private final Provider<GetActiveFundInfoUseCase> getActiveFundInfoUseCaseProvider;

  private final Provider<UpdateActiveFundUseCase> updateActiveFundUseCaseProvider;

  private final Provider<GetManageEditDataUseCase> getManageEditDataUseCaseProvider;

  private final Provider<UploadPhotoUseCase> uploadPhotoUseCaseProvider;

  private final Provider<CheckFundraiserDescriptionUseCase> checkFundraiserDescriptionUseCaseProvider;

  private final Provider<ValidateZipCodeUseCase> validateZipCodeUseCaseProvider;

  private final Provider<RichTextUtil> richTextUtilProvider;

  private final Provider<HtmlUtil> htmlUtilProvider;

  // Arguments are stored as given, with no null checks. A null provider shows up only as a
  // NullPointerException on the first get().
  public ManageEditViewModel_Factory(Provider<DataStoreManager> dataStoreManagerProvider,
      Provider<EditFundUseCase> editFundUseCaseProvider,
      Provider<GetActiveFundInfoUseCase> getActiveFundInfoUseCaseProvider,
      Provider<UpdateActiveFundUseCase> updateActiveFundUseCaseProvider,
      Provider<GetManageEditDataUseCase> getManageEditDataUseCaseProvider,
      Provider<UploadPhotoUseCase> uploadPhotoUseCaseProvider,
      Provider<CheckFundraiserDescriptionUseCase> checkFundraiserDescriptionUseCaseProvider,
      Provider<ValidateZipCodeUseCase> validateZipCodeUseCaseProvider,
      Provider<RichTextUtil> richTextUtilProvider, Provider<HtmlUtil> htmlUtilProvider) {
    this.dataStoreManagerProvider = dataStoreManagerProvider;
    this.editFundUseCaseProvider = editFundUseCaseProvider;
    this.getActiveFundInfoUseCaseProvider = getActiveFundInfoUseCaseProvider;
    this.updateActiveFundUseCaseProvider = updateActiveFundUseCaseProvider;
    this.getManageEditDataUseCaseProvider = getManageEditDataUseCaseProvider;
    this.uploadPhotoUseCaseProvider = uploadPhotoUseCaseProvider;
    this.checkFundraiserDescriptionUseCaseProvider = checkFundraiserDescriptionUseCaseProvider;
    this.validateZipCodeUseCaseProvider = validateZipCodeUseCaseProvider;
    this.richTextUtilProvider = richTextUtilProvider;
    this.htmlUtilProvider = htmlUtilProvider;
  }

  @Override
  public ManageEditViewModel get() {
    // Every provider is queried on each call, and newInstance always uses new, so two get() calls
    // return two separate view models. Their dependencies are shared only if the matching
    // providers are scoped. The order of the ten get() calls must match the newInstance parameter
    // list.
    return newInstance(dataStoreManagerProvider.get(), editFundUseCaseProvider.get(), getActiveFundInfoUseCaseProvider.get(), updateActiveFundUseCaseProvider.get(), getManageEditDataUseCaseProvider.get(), uploadPhotoUseCaseProvider.get(), checkFundraiserDescriptionUseCaseProvider.get(), validateZipCodeUseCaseProvider.get(), richTextUtilProvider.get(), htmlUtilProvider.get());
  }

  // Static entry point used in place of the constructor. It caches nothing, so each call returns a
  // new factory holding the given providers.
  public static ManageEditViewModel_Factory create(
      Provider<DataStoreManager> dataStoreManagerProvider,
      Provider<EditFundUseCase> editFundUseCaseProvider,
      Provider<GetActiveFundInfoUseCase> getActiveFundInfoUseCaseProvider,
      Provider<UpdateActiveFundUseCase> updateActiveFundUseCaseProvider,
      Provider<GetManageEditDataUseCase> getManageEditDataUseCaseProvider,
      Provider<UploadPhotoUseCase> uploadPhotoUseCaseProvider,
      Provider<CheckFundraiserDescriptionUseCase> checkFundraiserDescriptionUseCaseProvider,
      Provider<ValidateZipCodeUseCase> validateZipCodeUseCaseProvider,
      Provider<RichTextUtil> richTextUtilProvider, Provider<HtmlUtil> htmlUtilProvider) {
    return new ManageEditViewModel_Factory(dataStoreManagerProvider, editFundUseCaseProvider, getActiveFundInfoUseCaseProvider, updateActiveFundUseCaseProvider, getManageEditDataUseCaseProvider, uploadPhotoUseCaseProvider, checkFundraiserDescriptionUseCaseProvider, validateZipCodeUseCaseProvider, richTextUtilProvider, htmlUtilProvider);
  }

  // Bypasses providers entirely. The ten arguments go straight to the ManageEditViewModel
  // constructor in the same order, so callers can build the view model from instances they already
  // hold.
  public static ManageEditViewModel newInstance(DataStoreManager dataStoreManager,
      EditFundUseCase editFundUseCase, GetActiveFundInfoUseCase getActiveFundInfoUseCase,
      UpdateActiveFundUseCase updateActiveFundUseCase,
      GetManageEditDataUseCase getManageEditDataUseCase, UploadPhotoUseCase uploadPhotoUseCase,
      CheckFundraiserDescriptionUseCase checkFundraiserDescriptionUseCase,
      ValidateZipCodeUseCase validateZipCodeUseCase, RichTextUtil richTextUtil, HtmlUtil htmlUtil) {
    return new ManageEditViewModel(dataStoreManager, editFundUseCase, getActiveFundInfoUseCase, updateActiveFundUseCase, getManageEditDataUseCase, uploadPhotoUseCase, checkFundraiserDescriptionUseCase, validateZipCodeUseCase, richTextUtil, htmlUtil);
  }
}
