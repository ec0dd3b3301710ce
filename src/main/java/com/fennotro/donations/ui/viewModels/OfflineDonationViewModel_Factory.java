/*
 * Builds OfflineDonationViewModel objects from three providers: DataStoreManager,
 * SaveOfflineDonationUseCase and GetOfflineDonationScreenInfoUseCase. create and the constructor
 * only keep the providers. Each get call resolves all three and passes them to newInstance, the
 * one place that calls the view model constructor. The parameter order is the same in the
 * constructor, create, get and newInstance, and it matches the view model's own constructor.
 */
package com.fennotro.donations.ui.viewModels;

import com.fennotro.data.datastore.DataStoreManager;
import com.fennotro.domain.donations.offlineDonation.GetOfflineDonationScreenInfoUseCase;
import com.fennotro.domain.donations.offlineDonation.SaveOfflineDonationUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OfflineDonationViewModel_Factory implements Factory<OfflineDonationViewModel> {
  private final Provider<DataStoreManager> dataStoreManagerProvider;

  private final Provider<SaveOfflineDonationUseCase> saveOfflineDonationUseCaseProvider;

  private final Provider<GetOfflineDonationScreenInfoUseCase> getOfflineDonationScreenInfoUseCaseProvider;

  public OfflineDonationViewModel_Factory(Provider<DataStoreManager> dataStoreManagerProvider,
      Provider<SaveOfflineDonationUseCase> saveOfflineDonationUseCaseProvider,
      Provider<GetOfflineDonationScreenInfoUseCase> getOfflineDonationScreenInfoUseCaseProvider) {
    // Assignment only. Nothing is resolved until get runs, so building this factory never triggers
    // the data store or either use case.
    this.dataStoreManagerProvider = dataStoreManagerProvider;
    this.saveOfflineDonationUseCaseProvider = saveOfflineDonationUseCaseProvider;
    this.getOfflineDonationScreenInfoUseCaseProvider = getOfflineDonationScreenInfoUseCaseProvider;
  }

  @Override
  public OfflineDonationViewModel get() {
    // The three providers are called left to right, once each per view model, and the result is
    // always a new view model. If an earlier provider throws, the later ones are not reached. Each
    // dependency has a distinct type, so reordering the arguments would be a compile error.
    return newInstance(dataStoreManagerProvider.get(), saveOfflineDonationUseCaseProvider.get(), getOfflineDonationScreenInfoUseCaseProvider.get());
  }

  public static OfflineDonationViewModel_Factory create(
      Provider<DataStoreManager> dataStoreManagerProvider,
      Provider<SaveOfflineDonationUseCase> saveOfflineDonationUseCaseProvider,
      Provider<GetOfflineDonationScreenInfoUseCase> getOfflineDonationScreenInfoUseCaseProvider) {
    return new OfflineDonationViewModel_Factory(dataStoreManagerProvider, saveOfflineDonationUseCaseProvider, getOfflineDonationScreenInfoUseCaseProvider);
  }

  /**
   * A caller holding ready-made dependencies can build the view model here without any provider.
   * Adding a dependency means changing this signature, create, the constructor, a field and get
   * together.
   */
  public static OfflineDonationViewModel newInstance(DataStoreManager dataStoreManager,
      SaveOfflineDonationUseCase saveOfflineDonationUseCase,
      GetOfflineDonationScreenInfoUseCase getOfflineDonationScreenInfoUseCase) {
    return new OfflineDonationViewModel(dataStoreManager, saveOfflineDonationUseCase, getOfflineDonationScreenInfoUseCase);
  }
}
