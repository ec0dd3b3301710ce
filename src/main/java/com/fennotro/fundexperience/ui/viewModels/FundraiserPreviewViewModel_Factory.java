/*
 * Builds FundraiserPreviewViewModel from five dependencies: the draft campaign and profile photo
 * use cases, the first and last name use case, the data store and RichTextUtil. Dagger supplies
 * the Providers through the constructor or create, and this class only stores them. Each get()
 * resolves every provider at that moment and calls newInstance, the only place the view model
 * constructor runs. Code that already has concrete instances can call newInstance directly.
 */
package com.fennotro.fundexperience.ui.viewModels;

import com.fennotro.common.util.stringutil.RichTextUtil;
import com.fennotro.data.datastore.DataStoreManager;
import com.fennotro.domain.account.accountSettings.GetProfilePhotoUseCase;
import com.fennotro.domain.account.editName.GetFirstAndLastNameUseCase;
import com.fennotro.domain.fundExperience.campaign.GetDraftCampaignUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation"
})
public final class FundraiserPreviewViewModel_Factory implements Factory<FundraiserPreviewViewModel> {
  private final Provider<GetDraftCampaignUseCase> getDraftCampaignUseCaseProvider;

  private final Provider<GetProfilePhotoUseCase> getProfilePhotoUseCaseProvider;

  private final Provider<GetFirstAndLastNameUseCase> getFirstAndLastNameUseCaseProvider;

  private final Provider<DataStoreManager> dataStoreManagerProvider;

  // RichTextUtil comes through a Provider like the use cases, so resolving it is deferred until
  // get runs.
  private final Provider<RichTextUtil> richTextUtilProvider;

  // Only assigns the fields; calling get on any provider is left to get().
  public FundraiserPreviewViewModel_Factory(
      Provider<GetDraftCampaignUseCase> getDraftCampaignUseCaseProvider,
      Provider<GetProfilePhotoUseCase> getProfilePhotoUseCaseProvider,
      Provider<GetFirstAndLastNameUseCase> getFirstAndLastNameUseCaseProvider,
      Provider<DataStoreManager> dataStoreManagerProvider,
      Provider<RichTextUtil> richTextUtilProvider) {
    this.getDraftCampaignUseCaseProvider = getDraftCampaignUseCaseProvider;
    this.getProfilePhotoUseCaseProvider = getProfilePhotoUseCaseProvider;
    this.getFirstAndLastNameUseCaseProvider = getFirstAndLastNameUseCaseProvider;
    this.dataStoreManagerProvider = dataStoreManagerProvider;
    this.richTextUtilProvider = richTextUtilProvider;
  }

  @Override
  public FundraiserPreviewViewModel get() {
    // Arguments are resolved left to right in newInstance's parameter order. Each call returns a
    // new view model, and whether the dependencies are shared between calls depends on how their
    // bindings are scoped.
    return newInstance(getDraftCampaignUseCaseProvider.get(), getProfilePhotoUseCaseProvider.get(), getFirstAndLastNameUseCaseProvider.get(), dataStoreManagerProvider.get(), richTextUtilProvider.get());
  }

  public static FundraiserPreviewViewModel_Factory create(
      Provider<GetDraftCampaignUseCase> getDraftCampaignUseCaseProvider,
      Provider<GetProfilePhotoUseCase> getProfilePhotoUseCaseProvider,
      Provider<GetFirstAndLastNameUseCase> getFirstAndLastNameUseCaseProvider,
      Provider<DataStoreManager> dataStoreManagerProvider,
      Provider<RichTextUtil> richTextUtilProvider) {
    // Does the same as the constructor; it takes the Providers in the same order.
    return new FundraiserPreviewViewModel_Factory(getDraftCampaignUseCaseProvider, getProfilePhotoUseCaseProvider, getFirstAndLastNameUseCaseProvider, dataStoreManagerProvider, richTextUtilProvider);
  }

  // Parameter order matches the FundraiserPreviewViewModel constructor; a change there must be
  // mirrored here and in get.
  public static FundraiserPreviewViewModel newInstance(
      GetDraftCampaignUseCase getDraftCampaignUseCase,
      GetProfilePhotoUseCase getProfilePhotoUseCase,
      GetFirstAndLastNameUseCase getFirstAndLastNameUseCase, DataStoreManager dataStoreManager,
      RichTextUtil richTextUtil) {
    return new FundraiserPreviewViewModel(getDraftCampaignUseCase, getProfilePhotoUseCase, getFirstAndLastNameUseCase, dataStoreManager, richTextUtil);
  }
}
