/*
 * Builds ManageViewModel instances for Dagger from eleven providers. The constructor only keeps
 * the providers. get() reads each one once per call, in constructor-parameter order, and forwards
 * the values to newInstance, which invokes the ManageViewModel constructor. create is a static
 * wrapper around the constructor. newInstance builds the view model directly from instances
 * already in hand.
 */
package com.fennotro.manage.ui.viewModels;

import com.fennotro.data.datastore.DataStoreManager;
import com.fennotro.domain.account.SignOutUseCase;
import com.fennotro.domain.account.fundraiserSelect.ActiveFundSaveUseCase;
import com.fennotro.domain.common.GetActiveFundInfoUseCase;
import com.fennotro.domain.fundExperience.campaign.SaveDraftCampaignUseCase;
import com.fennotro.domain.fundExperience.campaign.utils.FundExperienceUtils;
import com.fennotro.domain.manage.GetDashboardAlertsUseCase;
import com.fennotro.domain.manage.GetFundsUseCase;
import com.fennotro.domain.manage.GetManageDataUseCase;
import com.fennotro.domain.manage.ManageUpdateDraftCampaignUseCase;
import com.fennotro.domain.mfa.AboutAccountUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ManageViewModel_Factory implements Factory<ManageViewModel> {
  // Here the data store manager is the third dependency, not the first as in the other view model
  // factories in this package. Check parameter order against ManageViewModel itself when editing.
  private final Provider<GetManageDataUseCase> getManageDataUseCaseProvider;

  private final Provider<GetActiveFundInfoUseCase> getActiveFundInfoUseCaseProvider;

  private final Provider<DataStoreManager> dataStoreManagerProvider;

  private final Provider<ManageUpdateDraftCampaignUseCase> manageUpdateDraftCampaignUseCaseProvider;

  private final Provider<GetDashboardAlertsUseCase> getDashboardAlertsUseCaseProvider;

  private final Provider<GetFundsUseCase> getFundsUseCaseProvider;

  // The field name reads saveActiveFund, but it holds a Provider<ActiveFundSaveUseCase>. Search by
  // that type when tracing where the value comes from.
  private final Provider<ActiveFundSaveUseCase> saveActiveFundUseCaseProvider;

  private final Provider<FundExperienceUtils> fundExperienceUtilsProvider;

  private final Provider<SaveDraftCampaignUseCase> saveDraftCampaignUseCaseProvider;

  private final Provider<SignOutUseCase> signOutUseCaseProvider;

  private final Provider<AboutAccountUseCase> aboutAccountUseCaseProvider;

  // Providers are stored as given, with no null checks. A missing one fails only when get() calls
  // it.
  public ManageViewModel_Factory(Provider<GetManageDataUseCase> getManageDataUseCaseProvider,
      Provider<GetActiveFundInfoUseCase> getActiveFundInfoUseCaseProvider,
      Provider<DataStoreManager> dataStoreManagerProvider,
      Provider<ManageUpdateDraftCampaignUseCase> manageUpdateDraftCampaignUseCaseProvider,
      Provider<GetDashboardAlertsUseCase> getDashboardAlertsUseCaseProvider,
      Provider<GetFundsUseCase> getFundsUseCaseProvider,
      Provider<ActiveFundSaveUseCase> saveActiveFundUseCaseProvider,
      Provider<FundExperienceUtils> fundExperienceUtilsProvider,
      Provider<SaveDraftCampaignUseCase> saveDraftCampaignUseCaseProvider,
      Provider<SignOutUseCase> signOutUseCaseProvider,
      Provider<AboutAccountUseCase> aboutAccountUseCaseProvider) {
    this.getManageDataUseCaseProvider = getManageDataUseCaseProvider;
    this.getActiveFundInfoUseCaseProvider = getActiveFundInfoUseCaseProvider;
    this.dataStoreManagerProvider = dataStoreManagerProvider;
    this.manageUpdateDraftCampaignUseCaseProvider = manageUpdateDraftCampaignUseCaseProvider;
    this.getDashboardAlertsUseCaseProvider = getDashboardAlertsUseCaseProvider;
    this.getFundsUseCaseProvider = getFundsUseCaseProvider;
    this.saveActiveFundUseCaseProvider = saveActiveFundUseCaseProvider;
    this.fundExperienceUtilsProvider = fundExperienceUtilsProvider;
    this.saveDraftCampaignUseCaseProvider = saveDraftCampaignUseCaseProvider;
    this.signOutUseCaseProvider = signOutUseCaseProvider;
    this.aboutAccountUseCaseProvider = aboutAccountUseCaseProvider;
  }

  @Override
  public ManageViewModel get() {
    // Each call queries all eleven providers and builds a new ManageViewModel, so separate calls
    // never return the same view model. Dependencies are shared only where their providers are
    // scoped. Adding a dependency means adding it at the same position here, in create, in the
    // constructor and in newInstance.
    return newInstance(getManageDataUseCaseProvider.get(), getActiveFundInfoUseCaseProvider.get(), dataStoreManagerProvider.get(), manageUpdateDraftCampaignUseCaseProvider.get(), getDashboardAlertsUseCaseProvider.get(), getFundsUseCaseProvider.get(), saveActiveFundUseCaseProvider.get(), fundExperienceUtilsProvider.get(), saveDraftCampaignUseCaseProvider.get(), signOutUseCaseProvider.get(), aboutAccountUseCaseProvider.get());
  }

  // Caches nothing: each call returns a new factory over the given providers.
  public static ManageViewModel_Factory create(
      Provider<GetManageDataUseCase> getManageDataUseCaseProvider,
      Provider<GetActiveFundInfoUseCase> getActiveFundInfoUseCaseProvider,
      Provider<DataStoreManager> dataStoreManagerProvider,
      Provider<ManageUpdateDraftCampaignUseCase> manageUpdateDraftCampaignUseCaseProvider,
      Provider<GetDashboardAlertsUseCase> getDashboardAlertsUseCaseProvider,
      Provider<GetFundsUseCase> getFundsUseCaseProvider,
      Provider<ActiveFundSaveUseCase> saveActiveFundUseCaseProvider,
      Provider<FundExperienceUtils> fundExperienceUtilsProvider,
      Provider<SaveDraftCampaignUseCase> saveDraftCampaignUseCaseProvider,
      Provider<SignOutUseCase> signOutUseCaseProvider,
      Provider<AboutAccountUseCase> aboutAccountUseCaseProvider) {
    return new ManageViewModel_Factory(getManageDataUseCaseProvider, getActiveFundInfoUseCaseProvider, dataStoreManagerProvider, manageUpdateDraftCampaignUseCaseProvider, getDashboardAlertsUseCaseProvider, getFundsUseCaseProvider, saveActiveFundUseCaseProvider, fundExperienceUtilsProvider, saveDraftCampaignUseCaseProvider, signOutUseCaseProvider, aboutAccountUseCaseProvider);
  }

  // Skips the providers and passes the eleven arguments straight to the ManageViewModel
  // constructor in the same order. This is for callers that already hold every dependency.
  public static ManageViewModel newInstance(GetManageDataUseCase getManageDataUseCase,
      GetActiveFundInfoUseCase getActiveFundInfoUseCase, DataStoreManager dataStoreManager,
      ManageUpdateDraftCampaignUseCase manageUpdateDraftCampaignUseCase,
      GetDashboardAlertsUseCase getDashboardAlertsUseCase, GetFundsUseCase getFundsUseCase,
      ActiveFundSaveUseCase saveActiveFundUseCase, FundExperienceUtils fundExperienceUtils,
      SaveDraftCampaignUseCase saveDraftCampaignUseCase, SignOutUseCase signOutUseCase,
      AboutAccountUseCase aboutAccountUseCase) {
    return new ManageViewModel(getManageDataUseCase, getActiveFundInfoUseCase, dataStoreManager, manageUpdateDraftCampaignUseCase, getDashboardAlertsUseCase, getFundsUseCase, saveActiveFundUseCase, fundExperienceUtils, saveDraftCampaignUseCase, signOutUseCase, aboutAccountUseCase);
  }
}
