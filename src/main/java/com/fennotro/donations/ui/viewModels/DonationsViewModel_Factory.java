/*
 * Builds DonationsViewModel objects from eleven providers: a DataStoreManager, a shared
 * DonationViewModelState, and nine donation and fund use cases. The constructor and create only
 * store the providers. Each get call resolves every provider and passes the results to
 * newInstance, which alone calls the view model constructor. Control therefore runs from create,
 * through get, to newInstance, and the argument order is the same at every step.
 */
package com.fennotro.donations.ui.viewModels;

import com.fennotro.data.datastore.DataStoreManager;
import com.fennotro.domain.common.GetActiveFundInfoUseCase;
import com.fennotro.domain.donations.DeleteOfflineDonationUseCase;
import com.fennotro.domain.donations.GetDonationByIdUseCase;
import com.fennotro.domain.donations.GetDonationsUseCase;
import com.fennotro.domain.donations.GetThankYouTemplateUseCase;
import com.fennotro.domain.donations.MakeDonationAnonymousUseCase;
import com.fennotro.domain.donations.SaveThankYouTemplateUseCase;
import com.fennotro.domain.donations.ThankAllUseCase;
import com.fennotro.domain.donations.ThankUserUseCase;
import com.fennotro.donations.ui.utils.DonationViewModelState;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DonationsViewModel_Factory implements Factory<DonationsViewModel> {
  private final Provider<DataStoreManager> dataStoreManagerProvider;

  private final Provider<GetDonationsUseCase> getDonationsUseCaseProvider;

  private final Provider<GetActiveFundInfoUseCase> getActiveFundInfoUseCaseProvider;

  private final Provider<SaveThankYouTemplateUseCase> saveThankYouTemplateUseCaseProvider;

  private final Provider<GetThankYouTemplateUseCase> getThankYouTemplateUseCaseProvider;

  /**
   * This provider supplies ThankUserUseCase instances. The field and its parameter use the
   * thankYou name throughout, so search for that name when tracing it.
   */
  private final Provider<ThankUserUseCase> thankYouUseCaseProvider;

  private final Provider<ThankAllUseCase> thankAllUseCaseProvider;

  private final Provider<DeleteOfflineDonationUseCase> deleteOfflineDonationUseCaseProvider;

  private final Provider<MakeDonationAnonymousUseCase> makeDonationAnonymousUseCaseProvider;

  /**
   * A state object is obtained from this provider once per get call.
   * DonationViewModelState_Factory builds a new state on each call, so when it backs this
   * provider, every view model gets its own state.
   */
  private final Provider<DonationViewModelState> donationViewModelStateProvider;

  private final Provider<GetDonationByIdUseCase> getDonationByIdUseCaseProvider;

  /**
   * No provider is called here. Dependency values are only requested later, when get runs.
   */
  public DonationsViewModel_Factory(Provider<DataStoreManager> dataStoreManagerProvider,
      Provider<GetDonationsUseCase> getDonationsUseCaseProvider,
      Provider<GetActiveFundInfoUseCase> getActiveFundInfoUseCaseProvider,
      Provider<SaveThankYouTemplateUseCase> saveThankYouTemplateUseCaseProvider,
      Provider<GetThankYouTemplateUseCase> getThankYouTemplateUseCaseProvider,
      Provider<ThankUserUseCase> thankYouUseCaseProvider,
      Provider<ThankAllUseCase> thankAllUseCaseProvider,
      Provider<DeleteOfflineDonationUseCase> deleteOfflineDonationUseCaseProvider,
      Provider<MakeDonationAnonymousUseCase> makeDonationAnonymousUseCaseProvider,
      Provider<DonationViewModelState> donationViewModelStateProvider,
      Provider<GetDonationByIdUseCase> getDonationByIdUseCaseProvider) {
    this.dataStoreManagerProvider = dataStoreManagerProvider;
    this.getDonationsUseCaseProvider = getDonationsUseCaseProvider;
    this.getActiveFundInfoUseCaseProvider = getActiveFundInfoUseCaseProvider;
    this.saveThankYouTemplateUseCaseProvider = saveThankYouTemplateUseCaseProvider;
    this.getThankYouTemplateUseCaseProvider = getThankYouTemplateUseCaseProvider;
    this.thankYouUseCaseProvider = thankYouUseCaseProvider;
    this.thankAllUseCaseProvider = thankAllUseCaseProvider;
    this.deleteOfflineDonationUseCaseProvider = deleteOfflineDonationUseCaseProvider;
    this.makeDonationAnonymousUseCaseProvider = makeDonationAnonymousUseCaseProvider;
    this.donationViewModelStateProvider = donationViewModelStateProvider;
    this.getDonationByIdUseCaseProvider = getDonationByIdUseCaseProvider;
  }

  @Override
  public DonationsViewModel get() {
    // The providers are resolved in declaration order, left to right, and each is called exactly
    // once per view model. If one throws, the later providers are skipped and no view model is
    // created. All eleven dependency types differ, so a misplaced argument here fails to compile
    // instead of silently miswiring.
    return newInstance(dataStoreManagerProvider.get(), getDonationsUseCaseProvider.get(), getActiveFundInfoUseCaseProvider.get(), saveThankYouTemplateUseCaseProvider.get(), getThankYouTemplateUseCaseProvider.get(), thankYouUseCaseProvider.get(), thankAllUseCaseProvider.get(), deleteOfflineDonationUseCaseProvider.get(), makeDonationAnonymousUseCaseProvider.get(), donationViewModelStateProvider.get(), getDonationByIdUseCaseProvider.get());
  }

  /**
   * Static entry point that mirrors the constructor one for one. A new dependency must be added
   * here, to the constructor, to a field and to get, in matching order.
   */
  public static DonationsViewModel_Factory create(
      Provider<DataStoreManager> dataStoreManagerProvider,
      Provider<GetDonationsUseCase> getDonationsUseCaseProvider,
      Provider<GetActiveFundInfoUseCase> getActiveFundInfoUseCaseProvider,
      Provider<SaveThankYouTemplateUseCase> saveThankYouTemplateUseCaseProvider,
      Provider<GetThankYouTemplateUseCase> getThankYouTemplateUseCaseProvider,
      Provider<ThankUserUseCase> thankYouUseCaseProvider,
      Provider<ThankAllUseCase> thankAllUseCaseProvider,
      Provider<DeleteOfflineDonationUseCase> deleteOfflineDonationUseCaseProvider,
      Provider<MakeDonationAnonymousUseCase> makeDonationAnonymousUseCaseProvider,
      Provider<DonationViewModelState> donationViewModelStateProvider,
      Provider<GetDonationByIdUseCase> getDonationByIdUseCaseProvider) {
    return new DonationsViewModel_Factory(dataStoreManagerProvider, getDonationsUseCaseProvider, getActiveFundInfoUseCaseProvider, saveThankYouTemplateUseCaseProvider, getThankYouTemplateUseCaseProvider, thankYouUseCaseProvider, thankAllUseCaseProvider, deleteOfflineDonationUseCaseProvider, makeDonationAnonymousUseCaseProvider, donationViewModelStateProvider, getDonationByIdUseCaseProvider);
  }

  /**
   * Takes already resolved objects and skips every provider. Because get also goes through this
   * method, a change to the view model's constructor is made in one spot.
   */
  public static DonationsViewModel newInstance(DataStoreManager dataStoreManager,
      GetDonationsUseCase getDonationsUseCase, GetActiveFundInfoUseCase getActiveFundInfoUseCase,
      SaveThankYouTemplateUseCase saveThankYouTemplateUseCase,
      GetThankYouTemplateUseCase getThankYouTemplateUseCase, ThankUserUseCase thankYouUseCase,
      ThankAllUseCase thankAllUseCase, DeleteOfflineDonationUseCase deleteOfflineDonationUseCase,
      MakeDonationAnonymousUseCase makeDonationAnonymousUseCase,
      DonationViewModelState donationViewModelState, GetDonationByIdUseCase getDonationByIdUseCase) {
    return new DonationsViewModel(dataStoreManager, getDonationsUseCase, getActiveFundInfoUseCase, saveThankYouTemplateUseCase, getThankYouTemplateUseCase, thankYouUseCase, thankAllUseCase, deleteOfflineDonationUseCase, makeDonationAnonymousUseCase, donationViewModelState, getDonationByIdUseCase);
  }
}
