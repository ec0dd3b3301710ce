/*
 * Builds LaunchFundraiserUseCase objects for Dagger from seven javax.inject.Provider sources, one
 * for each constructor argument. The constructor or create stores the providers. Each get call
 * asks every provider for one value, in the order of the use case's constructor, and passes the
 * seven values to newInstance, which calls that constructor. The factory holds no use case of its
 * own, so every get returns a new LaunchFundraiserUseCase. Whether the dependencies inside it are
 * shared between calls depends on how each provider is scoped.
 */
package com.fennotro.fundexperience;

import com.fennotro.data.datastore.DataStoreManager;
import com.fennotro.data.repository.FennoTroApiRepository;
import com.fennotro.domain.account.fundraiserSelect.ActiveFundSaveUseCase;
import com.fennotro.domain.common.UploadPhotoUseCase;
import com.fennotro.domain.fundExperience.campaign.DeleteDraftCampaignUseCase;
import com.fennotro.domain.fundExperience.campaign.UpdateDraftCampaignUseCase;
import com.fennotro.domain.kyc.GetKycDetailsUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LaunchFundraiserUseCase_Factory implements Factory<LaunchFundraiserUseCase> {
  /**
   * The class keeps providers rather than resolved values, so each dependency is looked up only
   * when get runs, not when the factory is built.
   */
  private final Provider<FennoTroApiRepository> fennoTroRepositoryProvider;

  private final Provider<UploadPhotoUseCase> uploadPhotosUseCaseProvider;

  private final Provider<UpdateDraftCampaignUseCase> updateDraftCampaignUseCaseProvider;

  private final Provider<DeleteDraftCampaignUseCase> deleteDraftCampaignUseCaseProvider;

  private final Provider<ActiveFundSaveUseCase> saveActiveFundUseCaseProvider;

  private final Provider<GetKycDetailsUseCase> getKycDetailsUseCaseProvider;

  private final Provider<DataStoreManager> dataStoreManagerProvider;

  public LaunchFundraiserUseCase_Factory(
      Provider<FennoTroApiRepository> fennoTroRepositoryProvider,
      Provider<UploadPhotoUseCase> uploadPhotosUseCaseProvider,
      Provider<UpdateDraftCampaignUseCase> updateDraftCampaignUseCaseProvider,
      Provider<DeleteDraftCampaignUseCase> deleteDraftCampaignUseCaseProvider,
      Provider<ActiveFundSaveUseCase> saveActiveFundUseCaseProvider,
      Provider<GetKycDetailsUseCase> getKycDetailsUseCaseProvider,
      Provider<DataStoreManager> dataStoreManagerProvider) {
    this.fennoTroRepositoryProvider = fennoTroRepositoryProvider;
    this.uploadPhotosUseCaseProvider = uploadPhotosUseCaseProvider;
    this.updateDraftCampaignUseCaseProvider = updateDraftCampaignUseCaseProvider;
    this.deleteDraftCampaignUseCaseProvider = deleteDraftCampaignUseCaseProvider;
    this.saveActiveFundUseCaseProvider = saveActiveFundUseCaseProvider;
    this.getKycDetailsUseCaseProvider = getKycDetailsUseCaseProvider;
    this.dataStoreManagerProvider = dataStoreManagerProvider;
  }

  @Override
  public LaunchFundraiserUseCase get() {
    // The values go in the same order as newInstance's parameters. The seven types all differ, so
    // swapping two of them fails to compile instead of passing a wrong value.
    return newInstance(fennoTroRepositoryProvider.get(), uploadPhotosUseCaseProvider.get(), updateDraftCampaignUseCaseProvider.get(), deleteDraftCampaignUseCaseProvider.get(), saveActiveFundUseCaseProvider.get(), getKycDetailsUseCaseProvider.get(), dataStoreManagerProvider.get());
  }

  /**
   * This static entry point does the same as the constructor and lets wiring code build the
   * factory without naming the constructor directly.
   */
  public static LaunchFundraiserUseCase_Factory create(
      Provider<FennoTroApiRepository> fennoTroRepositoryProvider,
      Provider<UploadPhotoUseCase> uploadPhotosUseCaseProvider,
      Provider<UpdateDraftCampaignUseCase> updateDraftCampaignUseCaseProvider,
      Provider<DeleteDraftCampaignUseCase> deleteDraftCampaignUseCaseProvider,
      Provider<ActiveFundSaveUseCase> saveActiveFundUseCaseProvider,
      Provider<GetKycDetailsUseCase> getKycDetailsUseCaseProvider,
      Provider<DataStoreManager> dataStoreManagerProvider) {
    return new LaunchFundraiserUseCase_Factory(fennoTroRepositoryProvider, uploadPhotosUseCaseProvider, updateDraftCampaignUseCaseProvider, deleteDraftCampaignUseCaseProvider, saveActiveFundUseCaseProvider, getKycDetailsUseCaseProvider, dataStoreManagerProvider);
  }

  /**
   * This path builds the use case straight from seven ready values and skips the providers, for
   * example when a test supplies its own dependencies. The method adds no null checks of its own.
   */
  public static LaunchFundraiserUseCase newInstance(FennoTroApiRepository fennoTroRepository,
      UploadPhotoUseCase uploadPhotosUseCase, UpdateDraftCampaignUseCase updateDraftCampaignUseCase,
      DeleteDraftCampaignUseCase deleteDraftCampaignUseCase,
      ActiveFundSaveUseCase saveActiveFundUseCase, GetKycDetailsUseCase getKycDetailsUseCase,
      DataStoreManager dataStoreManager) {
    return new LaunchFundraiserUseCase(fennoTroRepository, uploadPhotosUseCase, updateDraftCampaignUseCase, deleteDraftCampaignUseCase, saveActiveFundUseCase, getKycDetailsUseCase, dataStoreManager);
  }
}
