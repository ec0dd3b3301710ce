/*
 * Assembles ManageUpdateDraftCampaignUseCase from four providers: one for GetFundsUseCase, one for
 * DataStoreManager, and one each for the save and get draft campaign use cases. The factory stores
 * these providers without resolving them. When get() runs, it pulls one instance from each and
 * hands all four, in constructor order, to newInstance. newInstance can also take four ready
 * instances directly, skipping the providers.
 */
package com.fennotro.domain.manage;

import com.fennotro.data.datastore.DataStoreManager;
import com.fennotro.domain.fundExperience.campaign.GetDraftCampaignUseCase;
import com.fennotro.domain.fundExperience.campaign.SaveDraftCampaignUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ManageUpdateDraftCampaignUseCase_Factory implements Factory<ManageUpdateDraftCampaignUseCase> {
  private final Provider<GetFundsUseCase> getFundsUseCaseProvider;

  private final Provider<DataStoreManager> dataStoreManagerProvider;

  private final Provider<SaveDraftCampaignUseCase> saveDraftCampaignUseCaseProvider;

  private final Provider<GetDraftCampaignUseCase> getDraftCampaignUseCaseProvider;

  public ManageUpdateDraftCampaignUseCase_Factory(Provider<GetFundsUseCase> getFundsUseCaseProvider,
      Provider<DataStoreManager> dataStoreManagerProvider,
      Provider<SaveDraftCampaignUseCase> saveDraftCampaignUseCaseProvider,
      Provider<GetDraftCampaignUseCase> getDraftCampaignUseCaseProvider) {
    this.getFundsUseCaseProvider = getFundsUseCaseProvider;
    this.dataStoreManagerProvider = dataStoreManagerProvider;
    this.saveDraftCampaignUseCaseProvider = saveDraftCampaignUseCaseProvider;
    this.getDraftCampaignUseCaseProvider = getDraftCampaignUseCaseProvider;
  }

  @Override
  public ManageUpdateDraftCampaignUseCase get() {
    // Arguments are evaluated left to right, so the funds use case is requested first and the get
    // draft campaign use case last; a provider that throws stops the ones after it from being
    // queried.
    return newInstance(getFundsUseCaseProvider.get(), dataStoreManagerProvider.get(), saveDraftCampaignUseCaseProvider.get(), getDraftCampaignUseCaseProvider.get());
  }

  public static ManageUpdateDraftCampaignUseCase_Factory create(
      Provider<GetFundsUseCase> getFundsUseCaseProvider,
      Provider<DataStoreManager> dataStoreManagerProvider,
      Provider<SaveDraftCampaignUseCase> saveDraftCampaignUseCaseProvider,
      Provider<GetDraftCampaignUseCase> getDraftCampaignUseCaseProvider) {
    return new ManageUpdateDraftCampaignUseCase_Factory(getFundsUseCaseProvider, dataStoreManagerProvider, saveDraftCampaignUseCaseProvider, getDraftCampaignUseCaseProvider);
  }

  /**
   * All four parameter types differ, so passing them out of order fails at compile time rather
   * than wiring the use case with the wrong dependency.
   */
  public static ManageUpdateDraftCampaignUseCase newInstance(GetFundsUseCase getFundsUseCase,
      DataStoreManager dataStoreManager, SaveDraftCampaignUseCase saveDraftCampaignUseCase,
      GetDraftCampaignUseCase getDraftCampaignUseCase) {
    return new ManageUpdateDraftCampaignUseCase(getFundsUseCase, dataStoreManager, saveDraftCampaignUseCase, getDraftCampaignUseCase);
  }
}
