/*
 * Builds the post-donate presenter by taking five dependencies from their providers and passing
 * them, in a fixed order, to the module's provider method. The factory form resolves the providers
 * on each get(), while the static proxy takes instances the caller already holds. Both paths
 * reject a null presenter with a NullPointerException carrying the shown message. Instances come
 * from create(), which only stores its arguments.
 */
package com.FennoTro.FennoTro.ia_ui.post_donate;

import com.FennoTro.FennoTro.services.IShareCampaignBottomSheetService;
import com.FennoTro.data.service.RealmRepository;
import com.FennoTro.logging.BaseLogger;
import com.FennoTro.services.co.IFennoTroApiService;
import com.FennoTro.services.error.IErrorHandlingService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PostDonateModule_ProvidesPostDonatePresenter$mobile_prodReleaseFactory
    implements Factory<IPostDonatePresenter> {
  private final PostDonateModule module;

  private final Provider<RealmRepository> realmRepositoryProvider;

  private final Provider<BaseLogger> loggerProvider;

  private final Provider<IShareCampaignBottomSheetService> shareCampaignBottomSheetServiceProvider;

  private final Provider<IFennoTroApiService> fennotroApiServiceProvider;

  private final Provider<IErrorHandlingService> errorHandlingServiceProvider;

  /**
   * Only stores the providers and calls none of them, so no repository, logger or service is built
   * until get() runs.
   */
  public PostDonateModule_ProvidesPostDonatePresenter$mobile_prodReleaseFactory(
      PostDonateModule module,
      Provider<RealmRepository> realmRepositoryProvider,
      Provider<BaseLogger> loggerProvider,
      Provider<IShareCampaignBottomSheetService> shareCampaignBottomSheetServiceProvider,
      Provider<IFennoTroApiService> fennotroApiServiceProvider,
      Provider<IErrorHandlingService> errorHandlingServiceProvider) {
    this.module = module;
    this.realmRepositoryProvider = realmRepositoryProvider;
    this.loggerProvider = loggerProvider;
    this.shareCampaignBottomSheetServiceProvider = shareCampaignBottomSheetServiceProvider;
    this.fennotroApiServiceProvider = fennotroApiServiceProvider;
    this.errorHandlingServiceProvider = errorHandlingServiceProvider;
  }

  @Override
  public IPostDonatePresenter get() {
    // Calls every provider's get() before the module method on each request. Whether those
    // dependencies are shared or new each time depends on how the providers were wrapped, not on
    // this class. The argument order must match the module method: realm repository, logger, share
    // bottom sheet service, API service, error handling service.
    return Preconditions.checkNotNull(
        module.providesPostDonatePresenter$mobile_prodRelease(
            realmRepositoryProvider.get(),
            loggerProvider.get(),
            shareCampaignBottomSheetServiceProvider.get(),
            fennotroApiServiceProvider.get(),
            errorHandlingServiceProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Equivalent to calling the constructor; it lets a component build this factory without naming
   * the constructor.
   */
  public static PostDonateModule_ProvidesPostDonatePresenter$mobile_prodReleaseFactory create(
      PostDonateModule module,
      Provider<RealmRepository> realmRepositoryProvider,
      Provider<BaseLogger> loggerProvider,
      Provider<IShareCampaignBottomSheetService> shareCampaignBottomSheetServiceProvider,
      Provider<IFennoTroApiService> fennotroApiServiceProvider,
      Provider<IErrorHandlingService> errorHandlingServiceProvider) {
    return new PostDonateModule_ProvidesPostDonatePresenter$mobile_prodReleaseFactory(
        module,
        realmRepositoryProvider,
        loggerProvider,
        shareCampaignBottomSheetServiceProvider,
        fennotroApiServiceProvider,
        errorHandlingServiceProvider);
  }

  /** Proxies {@link PostDonateModule#providesPostDonatePresenter$mobile_prodRelease(RealmRepository, BaseLogger, IShareCampaignBottomSheetService, IFennoTroApiService, IErrorHandlingService)}. */
  public static IPostDonatePresenter proxyProvidesPostDonatePresenter$mobile_prodRelease(
      PostDonateModule instance,
      RealmRepository realmRepository,
      BaseLogger logger,
      IShareCampaignBottomSheetService shareCampaignBottomSheetService,
      IFennoTroApiService fennotroApiService,
      IErrorHandlingService errorHandlingService) {
    // Applies the same null rule as get(), for callers that already hold the five dependencies
    // rather than providers for them.
    return Preconditions.checkNotNull(
        instance.providesPostDonatePresenter$mobile_prodRelease(
            realmRepository,
            logger,
            shareCampaignBottomSheetService,
            fennotroApiService,
            errorHandlingService),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
