/*
 * Builds ShareViewModel for Dagger from seven dependencies: the DataStoreManager, use cases for
 * share config, short URLs, the native campaign, installed-app checks and feature flag values,
 * plus a ShareViewModelState object. Each dependency is held as a Provider and resolved only when
 * get() runs, after which newInstance makes the one constructor call. The constructor, create, get
 * and newInstance all keep the same parameter order. The state object comes from its own provider,
 * so whether ShareViewModel instances share state depends on how that binding is scoped.
 */
package com.fennotro.sharedfeature.viewModel;

import com.fennotro.data.datastore.DataStoreManager;
import com.fennotro.domain.GetNativeCampaignUseCase;
import com.fennotro.domain.optimizely.GetFeatureFlagValueUseCase;
import com.fennotro.domain.share.GetShareConfigUseCase;
import com.fennotro.domain.share.GetShortUrlUseCase;
import com.fennotro.domain.share.IsAppInstalledUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ShareViewModel_Factory implements Factory<ShareViewModel> {
  private final Provider<DataStoreManager> dataStoreManagerProvider;

  private final Provider<GetShareConfigUseCase> getShareConfigUseCaseProvider;

  private final Provider<GetShortUrlUseCase> getShortUrlUseCaseProvider;

  private final Provider<GetNativeCampaignUseCase> getNativeCampaignUseCaseProvider;

  private final Provider<IsAppInstalledUseCase> isAppInstalledUseCaseProvider;

  /**
   * Because state arrives through this provider, its lifetime is set by the ShareViewModelState
   * binding rather than by each ViewModel.
   */
  private final Provider<ShareViewModelState> shareViewModelStateProvider;

  private final Provider<GetFeatureFlagValueUseCase> getFeatureFlagValueUseCaseProvider;

  /**
   * Stores the providers as given without resolving them, keeping every dependency unbuilt until
   * get() is called.
   */
  public ShareViewModel_Factory(Provider<DataStoreManager> dataStoreManagerProvider,
      Provider<GetShareConfigUseCase> getShareConfigUseCaseProvider,
      Provider<GetShortUrlUseCase> getShortUrlUseCaseProvider,
      Provider<GetNativeCampaignUseCase> getNativeCampaignUseCaseProvider,
      Provider<IsAppInstalledUseCase> isAppInstalledUseCaseProvider,
      Provider<ShareViewModelState> shareViewModelStateProvider,
      Provider<GetFeatureFlagValueUseCase> getFeatureFlagValueUseCaseProvider) {
    this.dataStoreManagerProvider = dataStoreManagerProvider;
    this.getShareConfigUseCaseProvider = getShareConfigUseCaseProvider;
    this.getShortUrlUseCaseProvider = getShortUrlUseCaseProvider;
    this.getNativeCampaignUseCaseProvider = getNativeCampaignUseCaseProvider;
    this.isAppInstalledUseCaseProvider = isAppInstalledUseCaseProvider;
    this.shareViewModelStateProvider = shareViewModelStateProvider;
    this.getFeatureFlagValueUseCaseProvider = getFeatureFlagValueUseCaseProvider;
  }

  @Override
  public ShareViewModel get() {
    // Resolves all seven providers in constructor order on every call; with unscoped providers,
    // two get() calls yield separate dependency instances, including separate state objects.
    return newInstance(dataStoreManagerProvider.get(), getShareConfigUseCaseProvider.get(), getShortUrlUseCaseProvider.get(), getNativeCampaignUseCaseProvider.get(), isAppInstalledUseCaseProvider.get(), shareViewModelStateProvider.get(), getFeatureFlagValueUseCaseProvider.get());
  }

  public static ShareViewModel_Factory create(Provider<DataStoreManager> dataStoreManagerProvider,
      Provider<GetShareConfigUseCase> getShareConfigUseCaseProvider,
      Provider<GetShortUrlUseCase> getShortUrlUseCaseProvider,
      Provider<GetNativeCampaignUseCase> getNativeCampaignUseCaseProvider,
      Provider<IsAppInstalledUseCase> isAppInstalledUseCaseProvider,
      Provider<ShareViewModelState> shareViewModelStateProvider,
      Provider<GetFeatureFlagValueUseCase> getFeatureFlagValueUseCaseProvider) {
    return new ShareViewModel_Factory(dataStoreManagerProvider, getShareConfigUseCaseProvider, getShortUrlUseCaseProvider, getNativeCampaignUseCaseProvider, isAppInstalledUseCaseProvider, shareViewModelStateProvider, getFeatureFlagValueUseCaseProvider);
  }

  /**
   * Accepts already-resolved dependencies, so it can build a ShareViewModel without any providers;
   * the argument list mirrors the constructor exactly.
   */
  public static ShareViewModel newInstance(DataStoreManager dataStoreManager,
      GetShareConfigUseCase getShareConfigUseCase, GetShortUrlUseCase getShortUrlUseCase,
      GetNativeCampaignUseCase getNativeCampaignUseCase,
      IsAppInstalledUseCase isAppInstalledUseCase, ShareViewModelState shareViewModelState,
      GetFeatureFlagValueUseCase getFeatureFlagValueUseCase) {
    return new ShareViewModel(dataStoreManager, getShareConfigUseCase, getShortUrlUseCase, getNativeCampaignUseCase, isAppInstalledUseCase, shareViewModelState, getFeatureFlagValueUseCase);
  }
}
