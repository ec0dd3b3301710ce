/*
 * Builds and wires the app's object graph as a tree of Hilt components, each created through a
 * small builder that null-checks its input and passes its parent components down. The singleton
 * component is the root. It keeps the database, the data store manager, user states, the
 * interceptors, recaptcha, push notifications and resources in memoized providers. Everything
 * else, from OkHttp clients through Retrofit services, data sources, repositories and use cases,
 * is assembled anew by private factory methods on every request. Each scope resolves objects by
 * integer id through its own SwitchingProvider. ViewModels are looked up by fully qualified
 * class-name strings, which must match between the activity's key set and the ViewModel
 * component's provider map.
 */
package com.fennotro.mobile;

import android.app.Activity;
import android.app.Service;
import android.view.View;

import androidx.datastore.core.DataStore;
import androidx.datastore.preferences.core.Preferences;
import androidx.fragment.app.Fragment;
import androidx.hilt.work.HiltWrapper_WorkerFactoryModule;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;
import androidx.media3.exoplayer.ExoPlayer;

import com.fennotro.accessmanagement.ui.introScreen.IntroScreenViewModel;
import com.fennotro.accessmanagement.ui.introScreen.IntroScreenViewModel_HiltModules_KeyModule_ProvideFactory;
import com.fennotro.accessmanagement.ui.mfaScreen.MFAViewModel;
import com.fennotro.accessmanagement.ui.mfaScreen.MFAViewModel_HiltModules_KeyModule_ProvideFactory;
import com.fennotro.accessmanagement.ui.signinScreen.SignInViewModel;
import com.fennotro.accessmanagement.ui.signinScreen.SignInViewModel_HiltModules_KeyModule_ProvideFactory;
import com.fennotro.accessmanagement.ui.signupScreen.SignUpScreenViewModel;
import com.fennotro.accessmanagement.ui.signupScreen.SignUpScreenViewModel_HiltModules_KeyModule_ProvideFactory;
import com.fennotro.account.ui.utils.account.AccountSettingsViewModelState;
import com.fennotro.account.ui.viewmodels.AccountSettingsViewModel;
import com.fennotro.account.ui.viewmodels.AccountSettingsViewModel_HiltModules_KeyModule_ProvideFactory;
import com.fennotro.account.ui.viewmodels.AccountViewModel;
import com.fennotro.account.ui.viewmodels.AccountViewModel_HiltModules_KeyModule_ProvideFactory;
import com.fennotro.account.ui.viewmodels.ChangeAccountPasswordViewModel;
import com.fennotro.account.ui.viewmodels.ChangeAccountPasswordViewModel_HiltModules_KeyModule_ProvideFactory;
import com.fennotro.account.ui.viewmodels.DeleteAccountViewModel;
import com.fennotro.account.ui.viewmodels.DeleteAccountViewModel_HiltModules_KeyModule_ProvideFactory;
import com.fennotro.account.ui.viewmodels.EditAccountProfileImageViewModel;
import com.fennotro.account.ui.viewmodels.EditAccountProfileImageViewModel_HiltModules_KeyModule_ProvideFactory;
import com.fennotro.account.ui.viewmodels.EditEmailViewModel;
import com.fennotro.account.ui.viewmodels.EditEmailViewModel_HiltModules_KeyModule_ProvideFactory;
import com.fennotro.account.ui.viewmodels.EditNameViewModel;
import com.fennotro.account.ui.viewmodels.EditNameViewModel_HiltModules_KeyModule_ProvideFactory;
import com.fennotro.account.ui.viewmodels.ExploreFundraisersViewModel;
import com.fennotro.account.ui.viewmodels.ExploreFundraisersViewModel_HiltModules_KeyModule_ProvideFactory;
import com.fennotro.account.ui.viewmodels.GetHelpViewModel;
import com.fennotro.account.ui.viewmodels.GetHelpViewModel_HiltModules_KeyModule_ProvideFactory;
import com.fennotro.account.ui.viewmodels.NotificationsViewModel;
import com.fennotro.account.ui.viewmodels.NotificationsViewModel_HiltModules_KeyModule_ProvideFactory;
import com.fennotro.common.di.DispatcherModule;
import com.fennotro.common.di.DispatcherModule_ProvidesIoDispatcherFactory;
import com.fennotro.common.di.DispatcherModule_ProvidesMainDispatcherFactory;
import com.fennotro.common.di.ResourcesProvider;
import com.fennotro.common.util.build.BuildVersionProvider;
import com.fennotro.common.util.stringutil.HtmlUtil;
import com.fennotro.common.util.stringutil.RichTextUtil;
import com.fennotro.data.datastore.DataStoreManager;
import com.fennotro.data.di.DataStoreModule;
import com.fennotro.data.di.DataStoreModule_ProvideDataStoreManagerFactory;
import com.fennotro.data.di.DataStoreModule_ProvideDataStorePreferenceFactory;
import com.fennotro.data.di.OptimizelyModule;
import com.fennotro.data.di.OptimizelyModule_ProvideOptimizelyClientFactory;
import com.fennotro.data.di.OptimizelyModule_ProvidesOptimizelyRepositoryFactory;
import com.fennotro.data.di.OptimizelyModule_ProvidesUserBucketingIdProviderFactory;
import com.fennotro.data.networkModule.UnauthorizedInterceptorImpl;
import com.fennotro.data.optimizely.OptimizelyRepository;
import com.fennotro.data.optimizely.UserBucketingIdIdProvider;
import com.fennotro.data.repository.AppDataRepositoryImpl;
import com.fennotro.data.repository.AppReviewRepositoryImpl;
import com.fennotro.data.repository.FennoTroApiRepositoryImpl;
import com.fennotro.data.repository.FennoTroGatewayRepositoryImpl;
import com.fennotro.data.repository.FennoTroGatewayServiceV1Impl;
import com.fennotro.data.repository.FennoTroPersonRepositoryImpl;
import com.fennotro.data.repository.FennoTroProfilePhotoRepositoryImpl;
import com.fennotro.data.repository.SearchRepositoryImpl;
import com.fennotro.data.repository.ShortUrlRepositoryImpl;
import com.fennotro.data.userStates.UserStateModule;
import com.fennotro.data.userStates.UserStateModule_ProvideUserStatesFactory;
import com.fennotro.data.userStates.UserStatesManager;
import com.fennotro.database.AppDatabase;
import com.fennotro.database.di.DatabaseModule;
import com.fennotro.database.di.DatabaseModule_ProvideAppDatabaseFactory;
import com.fennotro.discover.ui.fragment.DiscoverFragment;
import com.fennotro.discover.ui.fragment.DiscoverFragment_MembersInjector;
import com.fennotro.discover.ui.fragment.NearbyCampaignsFragment;
import com.fennotro.discover.ui.fragment.NearbyCampaignsFragment_MembersInjector;
import com.fennotro.discover.ui.fragment.SearchFragment;
import com.fennotro.discover.ui.fragment.SearchFragment_MembersInjector;
import com.fennotro.discover.ui.viewmodel.DiscoverFragmentViewModel;
import com.fennotro.discover.ui.viewmodel.DiscoverFragmentViewModel_HiltModules_KeyModule_ProvideFactory;
import com.fennotro.discover.ui.viewmodel.NearbyCampaignsViewModel;
import com.fennotro.discover.ui.viewmodel.NearbyCampaignsViewModel_HiltModules_KeyModule_ProvideFactory;
import com.fennotro.discover.ui.viewmodel.SearchFragmentViewModel;
import com.fennotro.discover.ui.viewmodel.SearchFragmentViewModel_HiltModules_KeyModule_ProvideFactory;
import com.fennotro.discover.util.imageloader.GlideImageLoader;
import com.fennotro.domain.GetAlgoliaFundraisersUseCase;
import com.fennotro.domain.GetAppStartDataUseCase;
import com.fennotro.domain.GetNativeCampaignUseCase;
import com.fennotro.domain.GetNearbyCampaignsUseCase;
import com.fennotro.domain.GetSearchCategoriesUseCase;
import com.fennotro.domain.account.AccountUseCase;
import com.fennotro.domain.account.GetAccountDataUseCase;
import com.fennotro.domain.account.GetAccountSettingsUseCase;
import com.fennotro.domain.account.GetNotificationsUseCase;
import com.fennotro.domain.account.GetUnreadNotificationsUseCase;
import com.fennotro.domain.account.MarkNotificationsAsReadUseCase;
import com.fennotro.domain.account.PostMessageStatusUseCase;
import com.fennotro.domain.account.SignOutUseCase;
import com.fennotro.domain.account.accountSettings.GetProfilePhotoUseCase;
import com.fennotro.domain.account.changeAccountPassword.ChangeAccountPasswordUseCase;
import com.fennotro.domain.account.deleteAccount.DeleteAccountUseCase;
import com.fennotro.domain.account.editEmailAddress.EditEmailAddressUseCase;
import com.fennotro.domain.account.editEmailAddress.GetEmailAddressUseCase;
import com.fennotro.domain.account.editName.EditNameUseCase;
import com.fennotro.domain.account.editName.GetFirstAndLastNameUseCase;
import com.fennotro.domain.account.fundraiserSelect.ActiveFundSaveUseCase;
import com.fennotro.domain.account.fundraiserSelect.FundraiserSelectUseCase;
import com.fennotro.domain.account.fundraiserSelect.GetActiveFundUseCase;
import com.fennotro.domain.account.profilePhoto.RemoveProfilePhotoUseCase;
import com.fennotro.domain.account.profilePhoto.SaveProfileImageUseCase;
import com.fennotro.domain.common.CheckFundraiserDescriptionUseCase;
import com.fennotro.domain.common.GetActiveFundInfoUseCase;
import com.fennotro.domain.common.GetCurrencyByCountryCodeUseCase;
import com.fennotro.domain.common.UpdateActiveFundUseCase;
import com.fennotro.domain.common.UploadPhotoUseCase;
import com.fennotro.domain.common.UploadPhotosUseCase;
import com.fennotro.domain.common.ValidateZipCodeUseCase;
import com.fennotro.domain.common.appReview.PromptAppReviewUseCase;
import com.fennotro.domain.common.appReview.ShouldPromptAppReviewUseCase;
import com.fennotro.domain.create.CreateCampaignUseCase;
import com.fennotro.domain.create.GetFundRulesUseCase;
import com.fennotro.domain.donations.DeleteOfflineDonationUseCase;
import com.fennotro.domain.donations.GetDonationByIdUseCase;
import com.fennotro.domain.donations.GetDonationsUseCase;
import com.fennotro.domain.donations.GetThankYouTemplateUseCase;
import com.fennotro.domain.donations.MakeDonationAnonymousUseCase;
import com.fennotro.domain.donations.SaveThankYouTemplateUseCase;
import com.fennotro.domain.donations.ThankAllUseCase;
import com.fennotro.domain.donations.ThankUserUseCase;
import com.fennotro.domain.donations.offlineDonation.GetOfflineDonationScreenInfoUseCase;
import com.fennotro.domain.donations.offlineDonation.SaveOfflineDonationUseCase;
import com.fennotro.domain.fundExperience.campaign.DeleteDraftCampaignUseCase;
import com.fennotro.domain.fundExperience.campaign.GetDraftCampaignUseCase;
import com.fennotro.domain.fundExperience.campaign.RemoveCharityDataFromDraftUseCase;
import com.fennotro.domain.fundExperience.campaign.SaveDraftCampaignUseCase;
import com.fennotro.domain.fundExperience.campaign.UpdateDraftCampaignUseCase;
import com.fennotro.domain.fundExperience.campaign.utils.FundExperienceUtils;
import com.fennotro.domain.kyc.GetKycDetailsUseCase;
import com.fennotro.domain.kyc.SaveKycDetailsUseCase;
import com.fennotro.domain.manage.DeleteFundUseCase;
import com.fennotro.domain.manage.EditFundUseCase;
import com.fennotro.domain.manage.GetDashboardAlertsUseCase;
import com.fennotro.domain.manage.GetFundsUseCase;
import com.fennotro.domain.manage.GetManageDataUseCase;
import com.fennotro.domain.manage.GetManageEditDataUseCase;
import com.fennotro.domain.manage.ManageUpdateDraftCampaignUseCase;
import com.fennotro.domain.mfa.AboutAccountUseCase;
import com.fennotro.domain.mfa.RequestResetPasswordUseCase;
import com.fennotro.domain.mfa.SendChallengeUseCase;
import com.fennotro.domain.mfa.SignInUseCase;
import com.fennotro.domain.mfa.SignUpUseCase;
import com.fennotro.domain.mfa.UserIsLoggedUseCase;
import com.fennotro.domain.mfa.VerifyChallengeUseCase;
import com.fennotro.domain.nonProfits.GetNonProfitsUseCase;
import com.fennotro.domain.nonProfits.GetSuggestedNonProfitsUseCase;
import com.fennotro.domain.notifications.GetRegisterDeviceNotificationsUseCase;
import com.fennotro.domain.notifications.GetUnregisterDeviceNotificationsUseCase;
import com.fennotro.domain.notifications.HandlePushNotificationNavigationUseCase;
import com.fennotro.domain.notifications.RegisterPersonIdUseCase;
import com.fennotro.domain.optimizely.GetFeatureFlagValueUseCase;
import com.fennotro.domain.share.GetShareConfigUseCase;
import com.fennotro.domain.share.GetShortUrlUseCase;
import com.fennotro.domain.share.IsAppInstalledUseCase;
import com.fennotro.domain.update.DeleteUpdateUseCase;
import com.fennotro.domain.update.EditUpdateUseCase;
import com.fennotro.domain.update.GetUpdatesUseCase;
import com.fennotro.domain.updates.PostUpdateUseCase;
import com.fennotro.donations.ui.utils.DonationViewModelState;
import com.fennotro.donations.ui.viewModels.DonationsViewModel;
import com.fennotro.donations.ui.viewModels.DonationsViewModel_HiltModules_KeyModule_ProvideFactory;
import com.fennotro.donations.ui.viewModels.OfflineDonationViewModel;
import com.fennotro.donations.ui.viewModels.OfflineDonationViewModel_HiltModules_KeyModule_ProvideFactory;
import com.fennotro.dsm.di.MediaModule_ProvideVideoPlayerFactory;
import com.fennotro.dsm.media.VideoClipViewModel;
import com.fennotro.dsm.media.VideoClipViewModel_HiltModules_KeyModule_ProvideFactory;
import com.fennotro.fundexperience.LaunchFundraiserUseCase;
import com.fennotro.fundexperience.ui.screens.main.FundraiserExperienceScreen;
import com.fennotro.fundexperience.ui.viewModels.BeneficiaryScreenViewModel;
import com.fennotro.fundexperience.ui.viewModels.BeneficiaryScreenViewModel_HiltModules_KeyModule_ProvideFactory;
import com.fennotro.fundexperience.ui.viewModels.ConfirmNonProfitViewModel;
import com.fennotro.fundexperience.ui.viewModels.ConfirmNonProfitViewModel_HiltModules_KeyModule_ProvideFactory;
import com.fennotro.fundexperience.ui.viewModels.FundraiserCreateStoryViewModel;
import com.fennotro.fundexperience.ui.viewModels.FundraiserCreateStoryViewModel_HiltModules_KeyModule_ProvideFactory;
import com.fennotro.fundexperience.ui.viewModels.FundraiserKYCViewModel;
import com.fennotro.fundexperience.ui.viewModels.FundraiserKYCViewModel_HiltModules_KeyModule_ProvideFactory;
import com.fennotro.fundexperience.ui.viewModels.FundraiserLaunchViewModel;
import com.fennotro.fundexperience.ui.viewModels.FundraiserLaunchViewModel_HiltModules_KeyModule_ProvideFactory;
import com.fennotro.fundexperience.ui.viewModels.FundraiserPhotoViewModel;
import com.fennotro.fundexperience.ui.viewModels.FundraiserPhotoViewModel_HiltModules_KeyModule_ProvideFactory;
import com.fennotro.fundexperience.ui.viewModels.FundraiserPreviewViewModel;
import com.fennotro.fundexperience.ui.viewModels.FundraiserPreviewViewModel_HiltModules_KeyModule_ProvideFactory;
import com.fennotro.fundexperience.ui.viewModels.GoalSelectorViewModel;
import com.fennotro.fundexperience.ui.viewModels.GoalSelectorViewModel_HiltModules_KeyModule_ProvideFactory;
import com.fennotro.fundexperience.ui.viewModels.NonProfitSearchViewModel;
import com.fennotro.fundexperience.ui.viewModels.NonProfitSearchViewModel_HiltModules_KeyModule_ProvideFactory;
import com.fennotro.fundexperience.ui.viewModels.SelectedNonProfitViewModel;
import com.fennotro.fundexperience.ui.viewModels.SelectedNonProfitViewModel_HiltModules_KeyModule_ProvideFactory;
import com.fennotro.fundexperience.ui.viewModels.campaign.LocationSelectorViewModel;
import com.fennotro.fundexperience.ui.viewModels.campaign.LocationSelectorViewModel_HiltModules_KeyModule_ProvideFactory;
import com.fennotro.manage.ui.viewModels.ManageEditSettingsViewModel;
import com.fennotro.manage.ui.viewModels.ManageEditSettingsViewModel_HiltModules_KeyModule_ProvideFactory;
import com.fennotro.manage.ui.viewModels.ManageEditViewModel;
import com.fennotro.manage.ui.viewModels.ManageEditViewModel_HiltModules_KeyModule_ProvideFactory;
import com.fennotro.manage.ui.viewModels.ManageViewModel;
import com.fennotro.manage.ui.viewModels.ManageViewModel_HiltModules_KeyModule_ProvideFactory;
import com.fennotro.mobile.navigation.bottomAppBar.viewModels.BottomNavigationAppBarViewModel;
import com.fennotro.mobile.navigation.bottomAppBar.viewModels.BottomNavigationAppBarViewModel_HiltModules_KeyModule_ProvideFactory;
import com.fennotro.network.di.NetworkModule;
import com.fennotro.network.di.NetworkModule_ProvideAlgoliaSearchDataSourceFactory;
import com.fennotro.network.di.NetworkModule_ProvideAppStartDataSourceFactory;
import com.fennotro.network.di.NetworkModule_ProvideAuthTokenInterceptorFactory;
import com.fennotro.network.di.NetworkModule_ProvideGFMApiHeaderInterceptorFactory;
import com.fennotro.network.di.NetworkModule_ProvideFennoTroApiServiceFactory;
import com.fennotro.network.di.NetworkModule_ProvideFennoTroGatewayServiceFactory;
import com.fennotro.network.di.NetworkModule_ProvideFennoTroGatewayServiceV1Factory;
import com.fennotro.network.di.NetworkModule_ProvideFennoTroPersonServiceFactory;
import com.fennotro.network.di.NetworkModule_ProvideFennoTroProfileServiceFactory;
import com.fennotro.network.di.NetworkModule_ProvideOkHttpClientFactory;
import com.fennotro.network.di.NetworkModule_ProvidePersonOkhttpClientFactory;
import com.fennotro.network.di.NetworkModule_ProvidePushNotificationServiceFactory;
import com.fennotro.network.di.NetworkModule_ProvideShortUrlServiceFactory;
import com.fennotro.network.di.NetworkModule_ProvideUnsuccessfulResponseLoggingInterceptorFactory;
import com.fennotro.network.di.NetworkModule_RecaptchaManagerFactory;
import com.fennotro.network.interceptors.UnauthorizedInterceptor;
import com.fennotro.network.model.AuthTokenInterceptor;
import com.fennotro.network.notifications.PushNotificationService;
import com.fennotro.network.recaptcha.RecaptchaManager;
import com.fennotro.network.remote.FennoTroApiDataSource;
import com.fennotro.network.remote.FennoTroGatewayDataSource;
import com.fennotro.network.remote.FennoTroGatewayServiceV1DataSource;
import com.fennotro.network.remote.FennoTroPersonDataSource;
import com.fennotro.network.remote.FennoTroProfilePhotoDataSource;
import com.fennotro.network.remote.ShortUrlDataSource;
import com.fennotro.network.retrofit.FennoTroApiService;
import com.fennotro.network.retrofit.FennoTroGatewayService;
import com.fennotro.network.retrofit.FennoTroGatewayServiceV1;
import com.fennotro.network.retrofit.FennoTroPersonService;
import com.fennotro.network.retrofit.FennoTroProfilePhotoService;
import com.fennotro.network.retrofit.ShortUrlService;
import com.fennotro.sharedfeature.ui.forgotPassword.ForgotPasswordViewModel;
import com.fennotro.sharedfeature.ui.forgotPassword.ForgotPasswordViewModel_HiltModules_KeyModule_ProvideFactory;
import com.fennotro.sharedfeature.viewModel.CategorySelectorViewModel;
import com.fennotro.sharedfeature.viewModel.CategorySelectorViewModel_HiltModules_KeyModule_ProvideFactory;
import com.fennotro.sharedfeature.viewModel.CountryCodeViewModel;
import com.fennotro.sharedfeature.viewModel.CountryCodeViewModel_HiltModules_KeyModule_ProvideFactory;
import com.fennotro.sharedfeature.viewModel.FundraiserSelectViewModel;
import com.fennotro.sharedfeature.viewModel.FundraiserSelectViewModel_HiltModules_KeyModule_ProvideFactory;
import com.fennotro.sharedfeature.viewModel.InAppWebViewViewModel;
import com.fennotro.sharedfeature.viewModel.InAppWebViewViewModel_HiltModules_KeyModule_ProvideFactory;
import com.fennotro.sharedfeature.viewModel.ShareViewModel;
import com.fennotro.sharedfeature.viewModel.ShareViewModelState;
import com.fennotro.sharedfeature.viewModel.ShareViewModel_HiltModules_KeyModule_ProvideFactory;
import com.fennotro.transfers.ui.viewmodels.TransfersViewModel;
import com.fennotro.transfers.ui.viewmodels.TransfersViewModel_HiltModules_KeyModule_ProvideFactory;
import com.fennotro.updates.ui.viewModels.EditUpdateViewModel;
import com.fennotro.updates.ui.viewModels.EditUpdateViewModel_HiltModules_KeyModule_ProvideFactory;
import com.fennotro.updates.ui.viewModels.PostUpdateViewModel;
import com.fennotro.updates.ui.viewModels.PostUpdateViewModel_HiltModules_KeyModule_ProvideFactory;
import com.fennotro.updates.ui.viewModels.UpdatesViewModel;
import com.fennotro.updates.ui.viewModels.UpdatesViewModel_HiltModules_KeyModule_ProvideFactory;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableSet;
import com.optimizely.ab.android.sdk.OptimizelyClient;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.flags.HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import java.util.Map;
import java.util.Set;

import javax.inject.Provider;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

/**
 * Entry point for the graph: a caller obtains a Builder, supplies the ApplicationContextModule and
 * calls build(). The private constructor means no instance of this outer class ever exists; it
 * only groups the nested builders and component implementations.
 */
public final class DaggerFennoTroApp_HiltComponents_SingletonC {
  private DaggerFennoTroApp_HiltComponents_SingletonC() {
  }

  /**
   * Each call returns a fresh Builder with no module set, so build() on it fails until
   * applicationContextModule(...) has been called.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Collects modules before the singleton component exists. Only the ApplicationContextModule
   * instance is kept. The other setters accept a module and discard it, because every binding from
   * those modules is reached through static factory calls that need no module object.
   */
  public static final class Builder {
    /**
     * Stays null until the setter below runs. build() rejects the builder while it is null, and
     * SingletonCImpl later reads this module for every context, application and database lookup.
     */
    private ApplicationContextModule applicationContextModule;

    private Builder() {
    }

    public Builder applicationContextModule(ApplicationContextModule applicationContextModule) {
      // Null is rejected here with NullPointerException rather than at build(), so a bad argument
      // fails at the call that passed it. Calling the setter twice keeps the last module given.
      this.applicationContextModule = Preconditions.checkNotNull(applicationContextModule);
      return this;
    }

    /**
     * @deprecated This module is declared, but an instance is not used in the component. This method is a no-op.
     */
    @Deprecated
    public Builder dataStoreModule(DataStoreModule dataStoreModule) {
      // Still null-checked although the instance is dropped, so passing null throws
      // NullPointerException just as it would for a module that is kept.
      Preconditions.checkNotNull(dataStoreModule);
      return this;
    }

    /**
     * @deprecated This module is declared, but an instance is not used in the component. This method is a no-op.
     */
    @Deprecated
    public Builder databaseModule(DatabaseModule databaseModule) {
      // The database binding is reached through DatabaseModule_ProvideAppDatabaseFactory's static
      // method in the singleton switch, so the argument is only validated and then forgotten.
      Preconditions.checkNotNull(databaseModule);
      return this;
    }

    /**
     * @deprecated This module is declared, but an instance is not used in the component. This method is a no-op.
     */
    @Deprecated
    public Builder dispatcherModule(DispatcherModule dispatcherModule) {
      // Dispatchers are obtained through static calls such as providesIoDispatcher() inside the
      // ViewModel switch, each time a ViewModel is built, so no DispatcherModule object is
      // consulted.
      Preconditions.checkNotNull(dispatcherModule);
      return this;
    }

    /**
     * @deprecated This module is declared, but an instance is not used in the component. This method is a no-op.
     */
    @Deprecated
    public Builder hiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule(
        HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule hiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule) {
      // The flag set this module would feed is answered directly by
      // getDisableFragmentGetContextFix(), which returns an empty set; the instance passed here is
      // never stored.
      Preconditions.checkNotNull(hiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule);
      return this;
    }

    /**
     * @deprecated This module is declared, but an instance is not used in the component. This method is a no-op.
     */
    @Deprecated
    public Builder hiltWrapper_WorkerFactoryModule(
        HiltWrapper_WorkerFactoryModule hiltWrapper_WorkerFactoryModule) {
      // No HiltWrapper_WorkerFactoryModule instance is read anywhere in the component tree; the
      // argument is validated and discarded.
      Preconditions.checkNotNull(hiltWrapper_WorkerFactoryModule);
      return this;
    }

    /**
     * @deprecated This module is declared, but an instance is not used in the component. This method is a no-op.
     */
    @Deprecated
    public Builder networkModule(NetworkModule networkModule) {
      // All network bindings, from the OkHttp clients to each Retrofit service and the recaptcha
      // and push services, go through NetworkModule_* static factory methods, so the module object
      // is not kept.
      Preconditions.checkNotNull(networkModule);
      return this;
    }

    /**
     * @deprecated This module is declared, but an instance is not used in the component. This method is a no-op.
     */
    @Deprecated
    public Builder optimizelyModule(OptimizelyModule optimizelyModule) {
      // optimizelyClient(), userBucketingIdIdProvider() and optimizelyRepository() call static
      // OptimizelyModule_* factories, which is why the instance can be dropped here.
      Preconditions.checkNotNull(optimizelyModule);
      return this;
    }

    /**
     * @deprecated This module is declared, but an instance is not used in the component. This method is a no-op.
     */
    @Deprecated
    public Builder userStateModule(UserStateModule userStateModule) {
      // UserStatesManager comes from the static UserStateModule_ProvideUserStatesFactory call in
      // the singleton switch, so this argument only passes the null check.
      Preconditions.checkNotNull(userStateModule);
      return this;
    }

    public FennoTroApp_HiltComponents.SingletonC build() {
      // Throws IllegalStateException naming ApplicationContextModule when the setter was never
      // called. Each build() makes a new SingletonCImpl, so two calls yield two independent
      // graphs, each with its own memoized database, data store manager and other singletons.
      Preconditions.checkBuilderRequirement(applicationContextModule, ApplicationContextModule.class);
      return new SingletonCImpl(applicationContextModule);
    }
  }

  /**
   * Builder for the per-service component, handed out by SingletonCImpl.serviceComponentBuilder().
   * It holds the singleton parent from creation and the Service until build().
   */
  private static final class ServiceCBuilder implements FennoTroApp_HiltComponents.ServiceC.Builder {
    private final SingletonCImpl singletonCImpl;

    private Service service;

    private ServiceCBuilder(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
    }

    @Override
    public ServiceCBuilder service(Service service) {
      // A null Service fails here with NullPointerException. Skipping this call entirely fails
      // later, in build(), with IllegalStateException instead.
      this.service = Preconditions.checkNotNull(service);
      return this;
    }

    @Override
    public FennoTroApp_HiltComponents.ServiceC build() {
      Preconditions.checkBuilderRequirement(service, Service.class);
      // ServiceCImpl receives the Service but stores only its singleton parent, so the Service is
      // required by the builder contract without being used for any binding.
      return new ServiceCImpl(singletonCImpl, service);
    }
  }

  /**
   * Created by FragmentCImpl with all three ancestor components already fixed. Only the View
   * varies per build, and build() fails with IllegalStateException if view(...) was skipped.
   */
  private static final class ViewWithFragmentCBuilder implements FennoTroApp_HiltComponents.ViewWithFragmentC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl;

    private View view;

    private ViewWithFragmentCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        FragmentCImpl fragmentCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
      this.fragmentCImpl = fragmentCImpl;
    }

    @Override
    public ViewWithFragmentCBuilder view(View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public FennoTroApp_HiltComponents.ViewWithFragmentC build() {
      Preconditions.checkBuilderRequirement(view, View.class);
      // Ancestors are passed in root-to-leaf order, matching the ViewWithFragmentCImpl constructor
      // parameter order.
      return new ViewWithFragmentCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, view);
    }
  }

  /**
   * Like the view-with-fragment builder but without a fragment parent;
   * ActivityCImpl.viewComponentBuilder() supplies the ancestors.
   */
  private static final class ViewCBuilder implements FennoTroApp_HiltComponents.ViewC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private View view;

    private ViewCBuilder(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
        ActivityCImpl activityCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    @Override
    public ViewCBuilder view(View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public FennoTroApp_HiltComponents.ViewC build() {
      Preconditions.checkBuilderRequirement(view, View.class);
      return new ViewCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, view);
    }
  }

  /**
   * Produced by ActivityRetainedCImpl, so every activity component shares the retained component
   * that created its builder. The Activity itself must be set before build().
   */
  private static final class ActivityCBuilder implements FennoTroApp_HiltComponents.ActivityC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private Activity activity;

    private ActivityCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public ActivityCBuilder activity(Activity activity) {
      this.activity = Preconditions.checkNotNull(activity);
      return this;
    }

    @Override
    public FennoTroApp_HiltComponents.ActivityC build() {
      Preconditions.checkBuilderRequirement(activity, Activity.class);
      // The Activity is handed to ActivityCImpl but not stored there; activity-level bindings come
      // from the singleton and retained parents instead.
      return new ActivityCImpl(singletonCImpl, activityRetainedCImpl, activity);
    }
  }

  /**
   * Obtained from ActivityCImpl.fragmentComponentBuilder(). Each fragment component reuses its
   * activity's component for ViewModel factories and for creating view builders.
   */
  private static final class FragmentCBuilder implements FennoTroApp_HiltComponents.FragmentC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private Fragment fragment;

    private FragmentCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    @Override
    public FragmentCBuilder fragment(Fragment fragment) {
      this.fragment = Preconditions.checkNotNull(fragment);
      return this;
    }

    @Override
    public FennoTroApp_HiltComponents.FragmentC build() {
      Preconditions.checkBuilderRequirement(fragment, Fragment.class);
      return new FragmentCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, fragment);
    }
  }

  /**
   * Needs both a SavedStateHandle and a ViewModelLifecycle. Its parent is the activity-retained
   * component rather than the activity, so ViewModel graphs never reference an Activity or
   * Fragment instance.
   */
  private static final class ViewModelCBuilder implements FennoTroApp_HiltComponents.ViewModelC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private SavedStateHandle savedStateHandle;

    private ViewModelLifecycle viewModelLifecycle;

    private ViewModelCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public ViewModelCBuilder savedStateHandle(SavedStateHandle handle) {
      this.savedStateHandle = Preconditions.checkNotNull(handle);
      return this;
    }

    @Override
    public ViewModelCBuilder viewModelLifecycle(ViewModelLifecycle viewModelLifecycle) {
      this.viewModelLifecycle = Preconditions.checkNotNull(viewModelLifecycle);
      return this;
    }

    @Override
    public FennoTroApp_HiltComponents.ViewModelC build() {
      // The checks run in this order, so when both inputs are missing the exception names
      // SavedStateHandle.
      Preconditions.checkBuilderRequirement(savedStateHandle, SavedStateHandle.class);
      Preconditions.checkBuilderRequirement(viewModelLifecycle, ViewModelLifecycle.class);
      // Each build() creates a new ViewModelCImpl with its own providers, including its own
      // memoized ExoPlayer provider, so players are never shared between separately built
      // ViewModel components.
      return new ViewModelCImpl(singletonCImpl, activityRetainedCImpl, savedStateHandle, viewModelLifecycle);
    }
  }

  /**
   * Started from SingletonCImpl.retainedComponentBuilder(). The SavedStateHandleHolder is required
   * by build() and forwarded to the component constructor.
   */
  private static final class ActivityRetainedCBuilder implements FennoTroApp_HiltComponents.ActivityRetainedC.Builder {
    private final SingletonCImpl singletonCImpl;

    private SavedStateHandleHolder savedStateHandleHolder;

    private ActivityRetainedCBuilder(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
    }

    @Override
    public ActivityRetainedCBuilder savedStateHandleHolder(
        SavedStateHandleHolder savedStateHandleHolder) {
      this.savedStateHandleHolder = Preconditions.checkNotNull(savedStateHandleHolder);
      return this;
    }

    @Override
    public FennoTroApp_HiltComponents.ActivityRetainedC build() {
      Preconditions.checkBuilderRequirement(savedStateHandleHolder, SavedStateHandleHolder.class);
      return new ActivityRetainedCImpl(singletonCImpl, savedStateHandleHolder);
    }
  }

  /**
   * Service-scoped component with no bindings of its own. The constructor receives the Service but
   * keeps only the singleton parent.
   */
  private static final class ServiceCImpl extends FennoTroApp_HiltComponents.ServiceC {
    private final SingletonCImpl singletonCImpl;

    private final ServiceCImpl serviceCImpl = this;

    private ServiceCImpl(SingletonCImpl singletonCImpl, Service serviceParam) {
      this.singletonCImpl = singletonCImpl;


    }
  }

  /**
   * Component for a View hosted directly by an activity rather than a fragment. It records its
   * three ancestors and declares no bindings; the View is required only at build time.
   */
  private static final class ViewCImpl extends FennoTroApp_HiltComponents.ViewC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final ViewCImpl viewCImpl = this;

    private ViewCImpl(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
        ActivityCImpl activityCImpl, View viewParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;


    }
  }

  /**
   * Deepest component in the tree, below a fragment. It holds its four ancestors and declares no
   * bindings.
   */
  private static final class ViewWithFragmentCImpl extends FennoTroApp_HiltComponents.ViewWithFragmentC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl;

    private final ViewWithFragmentCImpl viewWithFragmentCImpl = this;

    private ViewWithFragmentCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        FragmentCImpl fragmentCImpl, View viewParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
      this.fragmentCImpl = fragmentCImpl;


    }
  }

  /**
   * Per-fragment component. It borrows ViewModel factory support from its activity, builds child
   * view components, and performs field injection for the three discover fragments.
   */
  private static final class FragmentCImpl extends FennoTroApp_HiltComponents.FragmentC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    /**
     * Passed to ViewWithFragmentCBuilder so that views built under this fragment attach to this
     * exact fragment component.
     */
    private final FragmentCImpl fragmentCImpl = this;

    private FragmentCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        Fragment fragmentParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;


    }

    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      // Delegates to the activity, so a fragment and its activity use the same ViewModel key set
      // and the same retained parent whenever ViewModels are created for either of them.
      return activityCImpl.getHiltInternalFactoryFactory();
    }

    @Override
    public ViewWithFragmentComponentBuilder viewWithFragmentComponentBuilder() {
      // A new builder per call; the view is supplied afterwards through view(...), and build()
      // rejects the builder without one.
      return new ViewWithFragmentCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl);
    }

    /**
     * The screen is accepted but no fields are set on it; the call returns without touching the
     * instance.
     */
    @Override
    public void injectFundraiserExperienceScreen(
        FundraiserExperienceScreen FundraiserExperienceScreen) {
    }

    @Override
    public void injectDiscoverFragment(DiscoverFragment discoverFragment) {
      // Public inject methods forward to private helpers that return the instance; the returned
      // value is discarded at this call site.
      injectDiscoverFragment2(discoverFragment);
    }

    @Override
    public void injectNearbyCampaignsFragment(NearbyCampaignsFragment nearbyCampaignsFragment) {
      injectNearbyCampaignsFragment2(nearbyCampaignsFragment);
    }

    @Override
    public void injectSearchFragment(SearchFragment searchFragment) {
      injectSearchFragment2(searchFragment);
    }

    private DiscoverFragment injectDiscoverFragment2(DiscoverFragment instance) {
      // Each injection constructs a new GlideImageLoader, so every Discover, NearbyCampaigns and
      // Search fragment instance gets its own loader rather than a shared one.
      DiscoverFragment_MembersInjector.injectImageLoader(instance, new GlideImageLoader());
      return instance;
    }

    private NearbyCampaignsFragment injectNearbyCampaignsFragment2(
        NearbyCampaignsFragment instance) {
      // Same field and same fresh-instance rule as the discover fragment; nothing else is injected
      // into this fragment.
      NearbyCampaignsFragment_MembersInjector.injectImageLoader(instance, new GlideImageLoader());
      return instance;
    }

    private SearchFragment injectSearchFragment2(SearchFragment instance) {
      SearchFragment_MembersInjector.injectImageLoader(instance, new GlideImageLoader());
      return instance;
    }
  }

  /**
   * Component created for each ViewModel request. It has one Provider field per ViewModel type
   * plus a memoized ExoPlayer, all dispatched by SwitchingProvider ids. The private methods below
   * assemble use cases from freshly built singleton-component repositories every time they are
   * called.
   */
  private static final class ViewModelCImpl extends FennoTroApp_HiltComponents.ViewModelC {
    /**
     * Kept because EditUpdateViewModel, IntroScreenViewModel and PostUpdateViewModel receive this
     * exact handle through the switch; every other ViewModel is built without it.
     */
    private final SavedStateHandle savedStateHandle;

    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    /**
     * Passed into each SwitchingProvider, so the provider can call this component's private
     * use-case factories and read its saved-state handle.
     */
    private final ViewModelCImpl viewModelCImpl = this;

    /**
     * Each Provider field below is assigned once in initialize() and never replaced. The id given
     * there decides which switch case builds the value.
     */
    private Provider<AccountSettingsViewModel> accountSettingsViewModelProvider;

    private Provider<AccountViewModel> accountViewModelProvider;

    private Provider<BeneficiaryScreenViewModel> beneficiaryScreenViewModelProvider;

    private Provider<BottomNavigationAppBarViewModel> bottomNavigationAppBarViewModelProvider;

    private Provider<CategorySelectorViewModel> categorySelectorViewModelProvider;

    private Provider<ChangeAccountPasswordViewModel> changeAccountPasswordViewModelProvider;

    private Provider<ConfirmNonProfitViewModel> confirmNonProfitViewModelProvider;

    private Provider<CountryCodeViewModel> countryCodeViewModelProvider;

    private Provider<DeleteAccountViewModel> deleteAccountViewModelProvider;

    private Provider<DiscoverFragmentViewModel> discoverFragmentViewModelProvider;

    private Provider<DonationsViewModel> donationsViewModelProvider;

    private Provider<EditAccountProfileImageViewModel> editAccountProfileImageViewModelProvider;

    private Provider<EditEmailViewModel> editEmailViewModelProvider;

    private Provider<EditNameViewModel> editNameViewModelProvider;

    private Provider<EditUpdateViewModel> editUpdateViewModelProvider;

    private Provider<ExploreFundraisersViewModel> exploreFundraisersViewModelProvider;

    private Provider<ForgotPasswordViewModel> forgotPasswordViewModelProvider;

    private Provider<FundraiserCreateStoryViewModel> fundraiserCreateStoryViewModelProvider;

    private Provider<FundraiserKYCViewModel> fundraiserKYCViewModelProvider;

    private Provider<FundraiserLaunchViewModel> fundraiserLaunchViewModelProvider;

    private Provider<FundraiserPhotoViewModel> fundraiserPhotoViewModelProvider;

    private Provider<FundraiserPreviewViewModel> fundraiserPreviewViewModelProvider;

    private Provider<FundraiserSelectViewModel> fundraiserSelectViewModelProvider;

    private Provider<GetHelpViewModel> getHelpViewModelProvider;

    private Provider<GoalSelectorViewModel> goalSelectorViewModelProvider;

    private Provider<InAppWebViewViewModel> inAppWebViewViewModelProvider;

    private Provider<IntroScreenViewModel> introScreenViewModelProvider;

    private Provider<LocationSelectorViewModel> locationSelectorViewModelProvider;

    private Provider<MFAViewModel> mFAViewModelProvider;

    private Provider<MainActivityViewModel> mainActivityViewModelProvider;

    private Provider<ManageEditSettingsViewModel> manageEditSettingsViewModelProvider;

    private Provider<ManageEditViewModel> manageEditViewModelProvider;

    private Provider<ManageViewModel> manageViewModelProvider;

    private Provider<NearbyCampaignsViewModel> nearbyCampaignsViewModelProvider;

    private Provider<NonProfitSearchViewModel> nonProfitSearchViewModelProvider;

    private Provider<NotificationsViewModel> notificationsViewModelProvider;

    private Provider<OfflineDonationViewModel> offlineDonationViewModelProvider;

    private Provider<PostUpdateViewModel> postUpdateViewModelProvider;

    private Provider<SearchFragmentViewModel> searchFragmentViewModelProvider;

    private Provider<SelectedNonProfitViewModel> selectedNonProfitViewModelProvider;

    private Provider<ShareViewModel> shareViewModelProvider;

    private Provider<SignInViewModel> signInViewModelProvider;

    private Provider<SignUpScreenViewModel> signUpScreenViewModelProvider;

    private Provider<TransfersViewModel> transfersViewModelProvider;

    private Provider<UpdatesViewModel> updatesViewModelProvider;

    private Provider<VideoClipViewModel> videoClipViewModelProvider;

    /**
     * The only memoized provider in this component: every get() on it within one ViewModelCImpl
     * returns the same ExoPlayer, which VideoClipViewModel receives through its case.
     */
    private Provider<ExoPlayer> provideVideoPlayerProvider;

    private ViewModelCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, SavedStateHandle savedStateHandleParam,
        ViewModelLifecycle viewModelLifecycleParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.savedStateHandle = savedStateHandleParam;
      // initialize must follow the field assignments above. The SwitchingProviders it creates
      // capture the singletonCImpl and activityRetainedCImpl fields, and calling it earlier would
      // capture nulls that fail only later, inside get().
      initialize(savedStateHandleParam, viewModelLifecycleParam);

    }

    /**
     * Like every private factory in this component, this returns a new object on each call, built
     * on a freshly assembled repository chain. Nothing is cached here, so two callers never share
     * a use case.
     */
    private GetProfilePhotoUseCase getProfilePhotoUseCase() {
      return new GetProfilePhotoUseCase(singletonCImpl.fennoTroApiRepositoryImpl());
    }

    /**
     * Every fennoTroPersonRepositoryImpl() call goes through its own person OkHttp client chain.
     * The repository's database and recaptcha manager are still the same singletons for every
     * caller.
     */
    private GetAccountDataUseCase getAccountDataUseCase() {
      return new GetAccountDataUseCase(singletonCImpl.fennoTroPersonRepositoryImpl());
    }

    private GetAccountSettingsUseCase getAccountSettingsUseCase() {
      // Combines the two factories above, so one AccountSettingsViewModel gets one API repository
      // chain and one person repository chain.
      return new GetAccountSettingsUseCase(getProfilePhotoUseCase(), getAccountDataUseCase());
    }

    private GetUnreadNotificationsUseCase getUnreadNotificationsUseCase() {
      // Backed by the gateway V1 chain, built in this order: plain OkHttp client, gateway V1
      // Retrofit service, data source, then the Impl wrapper.
      return new GetUnreadNotificationsUseCase(singletonCImpl.fennoTroGatewayServiceV1Impl());
    }

    private FundraiserSelectUseCase fundraiserSelectUseCase() {
      // Also requested by handlePushNotificationNavigationUseCase, NotificationsViewModel,
      // FundraiserSelectViewModel and accountUseCase; each gets its own instance and its own API
      // repository.
      return new FundraiserSelectUseCase(singletonCImpl.fennoTroApiRepositoryImpl());
    }

    private AboutAccountUseCase aboutAccountUseCase() {
      // Requested by accountUseCase and directly by the MFA, MainActivity and Manage ViewModels;
      // each request builds another person repository chain.
      return new AboutAccountUseCase(singletonCImpl.fennoTroPersonRepositoryImpl());
    }

    /**
     * Builds five sub-dependencies, and two of them reach fennoTroPersonRepositoryImpl()
     * separately. AccountViewModel (case 1) therefore triggers four separate person-repository
     * builds: here, in aboutAccountUseCase, in signOutUseCase, and in getDraftCampaignUseCase.
     */
    private AccountUseCase accountUseCase() {
      return new AccountUseCase(singletonCImpl.fennoTroPersonRepositoryImpl(), getProfilePhotoUseCase(), getUnreadNotificationsUseCase(), fundraiserSelectUseCase(), aboutAccountUseCase());
    }

    private GetUnregisterDeviceNotificationsUseCase getUnregisterDeviceNotificationsUseCase() {
      // Takes both the gateway V1 wrapper and a bare API data source, so one call to this factory
      // reaches okHttpClient() twice, once through each chain.
      return new GetUnregisterDeviceNotificationsUseCase(singletonCImpl.fennoTroGatewayServiceV1Impl(), singletonCImpl.fennoTroApiDataSource());
    }

    private SignOutUseCase signOutUseCase() {
      // The DataStoreManager and UserStatesManager passed here are the same objects every other
      // ViewModel receives. The person repository and the unregister use case are private to this
      // instance.
      return new SignOutUseCase(singletonCImpl.provideDataStoreManagerProvider.get(), singletonCImpl.fennoTroPersonRepositoryImpl(), getUnregisterDeviceNotificationsUseCase(), singletonCImpl.provideUserStatesProvider.get());
    }

    private GetDraftCampaignUseCase getDraftCampaignUseCase() {
      // Requested by many ViewModels in the switch, and each request builds a separate person
      // repository. For example, FundraiserSelectViewModel gets one person repository here and
      // another through saveDraftCampaignUseCase().
      return new GetDraftCampaignUseCase(singletonCImpl.fennoTroPersonRepositoryImpl());
    }

    private MarkNotificationsAsReadUseCase markNotificationsAsReadUseCase() {
      return new MarkNotificationsAsReadUseCase(singletonCImpl.fennoTroGatewayServiceV1Impl());
    }

    private UpdateDraftCampaignUseCase updateDraftCampaignUseCase() {
      return new UpdateDraftCampaignUseCase(singletonCImpl.fennoTroPersonRepositoryImpl());
    }

    private GetFeatureFlagValueUseCase getFeatureFlagValueUseCase() {
      // Wraps optimizelyRepository(), which asks the module for a client and a bucketing-id
      // provider on every call; the bucketing provider is given the singleton DataStoreManager.
      return new GetFeatureFlagValueUseCase(singletonCImpl.optimizelyRepository());
    }

    private GetSearchCategoriesUseCase getSearchCategoriesUseCase() {
      return new GetSearchCategoriesUseCase(singletonCImpl.fennoTroApiRepositoryImpl());
    }

    private ChangeAccountPasswordUseCase changeAccountPasswordUseCase() {
      return new ChangeAccountPasswordUseCase(singletonCImpl.fennoTroPersonRepositoryImpl());
    }

    private DeleteAccountUseCase deleteAccountUseCase() {
      // Receives the same data store manager, user states manager and unregister collaborator as
      // signOutUseCase, in a different argument order; the unregister use case is built anew for
      // it.
      return new DeleteAccountUseCase(singletonCImpl.fennoTroPersonRepositoryImpl(), singletonCImpl.provideDataStoreManagerProvider.get(), singletonCImpl.provideUserStatesProvider.get(), getUnregisterDeviceNotificationsUseCase());
    }

    private GetActiveFundUseCase getActiveFundUseCase() {
      return new GetActiveFundUseCase(singletonCImpl.fennoTroPersonRepositoryImpl());
    }

    private GetAlgoliaFundraisersUseCase getAlgoliaFundraisersUseCase() {
      // The search repository's Algolia data source comes from a no-argument factory, so this use
      // case draws nothing from the OkHttp chains.
      return new GetAlgoliaFundraisersUseCase(singletonCImpl.searchRepositoryImpl());
    }

    private GetNearbyCampaignsUseCase getNearbyCampaignsUseCase() {
      return new GetNearbyCampaignsUseCase(singletonCImpl.fennoTroGatewayRepositoryImpl());
    }

    private GetDonationsUseCase getDonationsUseCase() {
      return new GetDonationsUseCase(singletonCImpl.fennoTroApiRepositoryImpl());
    }

    private GetActiveFundInfoUseCase getActiveFundInfoUseCase() {
      return new GetActiveFundInfoUseCase(singletonCImpl.fennoTroPersonRepositoryImpl());
    }

    private SaveThankYouTemplateUseCase saveThankYouTemplateUseCase() {
      return new SaveThankYouTemplateUseCase(singletonCImpl.fennoTroApiRepositoryImpl());
    }

    private GetThankYouTemplateUseCase getThankYouTemplateUseCase() {
      return new GetThankYouTemplateUseCase(singletonCImpl.fennoTroApiRepositoryImpl());
    }

    private ShouldPromptAppReviewUseCase shouldPromptAppReviewUseCase() {
      return new ShouldPromptAppReviewUseCase(singletonCImpl.appReviewRepositoryImpl());
    }

    private PromptAppReviewUseCase promptAppReviewUseCase() {
      // Builds two AppReviewRepositoryImpl objects, one passed directly and one inside
      // shouldPromptAppReviewUseCase(); both are given the same AppDatabase instance.
      return new PromptAppReviewUseCase(singletonCImpl.appReviewRepositoryImpl(), shouldPromptAppReviewUseCase());
    }

    private ThankUserUseCase thankUserUseCase() {
      // Worked count: thankUserUseCase and thankAllUseCase each call promptAppReviewUseCase, which
      // makes two review repositories. One DonationsViewModel therefore ends up with four
      // AppReviewRepositoryImpl objects, all on the one database.
      return new ThankUserUseCase(singletonCImpl.fennoTroApiRepositoryImpl(), singletonCImpl.fennoTroPersonRepositoryImpl(), promptAppReviewUseCase());
    }

    private ThankAllUseCase thankAllUseCase() {
      return new ThankAllUseCase(singletonCImpl.fennoTroApiRepositoryImpl(), singletonCImpl.fennoTroPersonRepositoryImpl(), promptAppReviewUseCase());
    }

    private DeleteOfflineDonationUseCase deleteOfflineDonationUseCase() {
      // Pairs a fresh API repository with the singleton DataStoreManager, as do
      // makeDonationAnonymousUseCase, uploadPhotosUseCase and getFundsUseCase.
      return new DeleteOfflineDonationUseCase(singletonCImpl.fennoTroApiRepositoryImpl(), singletonCImpl.provideDataStoreManagerProvider.get());
    }

    private MakeDonationAnonymousUseCase makeDonationAnonymousUseCase() {
      return new MakeDonationAnonymousUseCase(singletonCImpl.fennoTroApiRepositoryImpl(), singletonCImpl.provideDataStoreManagerProvider.get());
    }

    private GetDonationByIdUseCase getDonationByIdUseCase() {
      return new GetDonationByIdUseCase(singletonCImpl.fennoTroApiRepositoryImpl());
    }

    private SaveProfileImageUseCase saveProfileImageUseCase() {
      // The only use case backed by the profile-photo repository. That chain runs through the
      // plain OkHttp client, not the person client.
      return new SaveProfileImageUseCase(singletonCImpl.fennoTroApiRepositoryImpl(), singletonCImpl.fennoTroProfilePhotoRepositoryImpl());
    }

    private RemoveProfilePhotoUseCase removeProfilePhotoUseCase() {
      return new RemoveProfilePhotoUseCase(singletonCImpl.fennoTroApiRepositoryImpl());
    }

    private GetEmailAddressUseCase getEmailAddressUseCase() {
      return new GetEmailAddressUseCase(singletonCImpl.fennoTroPersonRepositoryImpl());
    }

    private EditEmailAddressUseCase editEmailAddressUseCase() {
      return new EditEmailAddressUseCase(singletonCImpl.fennoTroPersonRepositoryImpl());
    }

    private EditNameUseCase editNameUseCase() {
      return new EditNameUseCase(singletonCImpl.fennoTroPersonRepositoryImpl());
    }

    private GetFirstAndLastNameUseCase getFirstAndLastNameUseCase() {
      return new GetFirstAndLastNameUseCase(singletonCImpl.fennoTroPersonRepositoryImpl());
    }

    private UploadPhotosUseCase uploadPhotosUseCase() {
      return new UploadPhotosUseCase(singletonCImpl.fennoTroApiRepositoryImpl(), singletonCImpl.provideDataStoreManagerProvider.get());
    }

    private EditUpdateUseCase editUpdateUseCase() {
      // Nests uploadPhotosUseCase(), so one EditUpdateUseCase holds two separate API repositories:
      // one direct and one inside the upload use case.
      return new EditUpdateUseCase(singletonCImpl.fennoTroApiRepositoryImpl(), uploadPhotosUseCase());
    }

    private RequestResetPasswordUseCase requestResetPasswordUseCase() {
      return new RequestResetPasswordUseCase(singletonCImpl.fennoTroPersonRepositoryImpl());
    }

    private UploadPhotoUseCase uploadPhotoUseCase() {
      // The only use case among these factories that receives the application context, read from
      // the ApplicationContextModule through the static context factory.
      return new UploadPhotoUseCase(singletonCImpl.fennoTroApiRepositoryImpl(), singletonCImpl.provideDataStoreManagerProvider.get(), ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));
    }

    private RichTextUtil richTextUtil() {
      // Each RichTextUtil gets its own HtmlUtil; ManageEditViewModel additionally receives a
      // second, separate HtmlUtil directly.
      return new RichTextUtil(new HtmlUtil());
    }

    private SaveKycDetailsUseCase saveKycDetailsUseCase() {
      return new SaveKycDetailsUseCase(singletonCImpl.fennoTroPersonRepositoryImpl());
    }

    private GetKycDetailsUseCase getKycDetailsUseCase() {
      return new GetKycDetailsUseCase(singletonCImpl.fennoTroPersonRepositoryImpl());
    }

    private SaveDraftCampaignUseCase saveDraftCampaignUseCase() {
      return new SaveDraftCampaignUseCase(singletonCImpl.fennoTroPersonRepositoryImpl());
    }

    private DeleteDraftCampaignUseCase deleteDraftCampaignUseCase() {
      return new DeleteDraftCampaignUseCase(singletonCImpl.fennoTroPersonRepositoryImpl());
    }

    private FundExperienceUtils fundExperienceUtils() {
      // Bundles the four draft-campaign use cases, each with its own person repository, so
      // building one FundExperienceUtils triggers four person-repository builds.
      return new FundExperienceUtils(getDraftCampaignUseCase(), saveDraftCampaignUseCase(), updateDraftCampaignUseCase(), deleteDraftCampaignUseCase());
    }

    private ActiveFundSaveUseCase activeFundSaveUseCase() {
      return new ActiveFundSaveUseCase(singletonCImpl.fennoTroPersonRepositoryImpl());
    }

    private LaunchFundraiserUseCase launchFundraiserUseCase() {
      // Worked count: two API repositories (one direct, one inside uploadPhotoUseCase) and four
      // person repositories (draft update, draft delete, active-fund save, KYC details), plus the
      // singleton data store manager.
      return new LaunchFundraiserUseCase(singletonCImpl.fennoTroApiRepositoryImpl(), uploadPhotoUseCase(), updateDraftCampaignUseCase(), deleteDraftCampaignUseCase(), activeFundSaveUseCase(), getKycDetailsUseCase(), singletonCImpl.provideDataStoreManagerProvider.get());
    }

    private CreateCampaignUseCase createCampaignUseCase() {
      return new CreateCampaignUseCase(singletonCImpl.fennoTroApiRepositoryImpl(), updateDraftCampaignUseCase());
    }

    private GetFundRulesUseCase getFundRulesUseCase() {
      // GetCurrencyByCountryCodeUseCase is constructed with no arguments and draws nothing from
      // the graph.
      return new GetFundRulesUseCase(singletonCImpl.fennoTroApiRepositoryImpl(), singletonCImpl.provideDataStoreManagerProvider.get(), new GetCurrencyByCountryCodeUseCase());
    }

    private UserIsLoggedUseCase userIsLoggedUseCase() {
      // Needs only the singleton DataStoreManager, so IntroScreenViewModel's check reads through
      // the same manager instance as every other component.
      return new UserIsLoggedUseCase(singletonCImpl.provideDataStoreManagerProvider.get());
    }

    private ValidateZipCodeUseCase validateZipCodeUseCase() {
      return new ValidateZipCodeUseCase(singletonCImpl.fennoTroGatewayServiceV1Impl());
    }

    private GetRegisterDeviceNotificationsUseCase getRegisterDeviceNotificationsUseCase() {
      // Uses the singleton PushNotificationService, the same instance FennoTroApp receives in
      // injectFennoTroApp2, together with fresh gateway V1 and app-data repositories.
      return new GetRegisterDeviceNotificationsUseCase(singletonCImpl.fennoTroGatewayServiceV1Impl(), singletonCImpl.providePushNotificationServiceProvider.get(), singletonCImpl.appDataRepositoryImpl());
    }

    private VerifyChallengeUseCase verifyChallengeUseCase() {
      // Receives a person repository and a device-registration use case built just for it. Through
      // that use case, verification also reaches the singleton push service.
      return new VerifyChallengeUseCase(singletonCImpl.fennoTroPersonRepositoryImpl(), getRegisterDeviceNotificationsUseCase());
    }

    private SendChallengeUseCase sendChallengeUseCase() {
      // The RecaptchaManager here is the memoized singleton, shared with sign-up, forgot-password,
      // MFA, MainActivity injection and every person repository.
      return new SendChallengeUseCase(singletonCImpl.fennoTroPersonRepositoryImpl(), singletonCImpl.recaptchaManagerProvider.get());
    }

    private RegisterPersonIdUseCase registerPersonIdUseCase() {
      // Needs only the singleton push service, so it builds no repository chain.
      return new RegisterPersonIdUseCase(singletonCImpl.providePushNotificationServiceProvider.get());
    }

    private GetAppStartDataUseCase getAppStartDataUseCase() {
      return new GetAppStartDataUseCase(singletonCImpl.appDataRepositoryImpl());
    }

    private HandlePushNotificationNavigationUseCase handlePushNotificationNavigationUseCase() {
      // Reuses fundraiserSelectUseCase(), giving this use case its own API repository, alongside
      // the singleton data store manager.
      return new HandlePushNotificationNavigationUseCase(fundraiserSelectUseCase(), singletonCImpl.provideDataStoreManagerProvider.get());
    }

    private EditFundUseCase editFundUseCase() {
      return new EditFundUseCase(singletonCImpl.fennoTroApiRepositoryImpl());
    }

    private DeleteFundUseCase deleteFundUseCase() {
      // Deleting a fund combines an API repository and a person repository, so one call starts
      // both the plain and the person client chains.
      return new DeleteFundUseCase(singletonCImpl.fennoTroApiRepositoryImpl(), singletonCImpl.fennoTroPersonRepositoryImpl());
    }

    private UpdateActiveFundUseCase updateActiveFundUseCase() {
      return new UpdateActiveFundUseCase(singletonCImpl.fennoTroPersonRepositoryImpl());
    }

    private GetManageEditDataUseCase getManageEditDataUseCase() {
      return new GetManageEditDataUseCase(singletonCImpl.fennoTroApiRepositoryImpl());
    }

    private CheckFundraiserDescriptionUseCase checkFundraiserDescriptionUseCase() {
      return new CheckFundraiserDescriptionUseCase(singletonCImpl.fennoTroApiRepositoryImpl());
    }

    private GetManageDataUseCase getManageDataUseCase() {
      // Needs both the API repository and the gateway repository, which each call okHttpClient()
      // through their own Retrofit service.
      return new GetManageDataUseCase(singletonCImpl.fennoTroApiRepositoryImpl(), singletonCImpl.fennoTroGatewayRepositoryImpl());
    }

    private GetFundsUseCase getFundsUseCase() {
      return new GetFundsUseCase(singletonCImpl.fennoTroApiRepositoryImpl(), singletonCImpl.provideDataStoreManagerProvider.get());
    }

    private ManageUpdateDraftCampaignUseCase manageUpdateDraftCampaignUseCase() {
      // Nests getFundsUseCase(). ManageViewModel also asks for getFundsUseCase() directly, so it
      // ends up with two separate GetFundsUseCase instances.
      return new ManageUpdateDraftCampaignUseCase(getFundsUseCase(), singletonCImpl.provideDataStoreManagerProvider.get(), saveDraftCampaignUseCase(), getDraftCampaignUseCase());
    }

    private GetDashboardAlertsUseCase getDashboardAlertsUseCase() {
      return new GetDashboardAlertsUseCase(singletonCImpl.fennoTroApiRepositoryImpl());
    }

    private GetNonProfitsUseCase getNonProfitsUseCase() {
      return new GetNonProfitsUseCase(singletonCImpl.fennoTroGatewayServiceV1Impl());
    }

    private GetSuggestedNonProfitsUseCase getSuggestedNonProfitsUseCase() {
      return new GetSuggestedNonProfitsUseCase(singletonCImpl.fennoTroApiRepositoryImpl());
    }

    private GetNotificationsUseCase getNotificationsUseCase() {
      return new GetNotificationsUseCase(singletonCImpl.fennoTroGatewayServiceV1Impl());
    }

    private PostMessageStatusUseCase postMessageStatusUseCase() {
      return new PostMessageStatusUseCase(singletonCImpl.fennoTroGatewayServiceV1Impl());
    }

    private SaveOfflineDonationUseCase saveOfflineDonationUseCase() {
      return new SaveOfflineDonationUseCase(singletonCImpl.fennoTroApiRepositoryImpl());
    }

    private GetOfflineDonationScreenInfoUseCase getOfflineDonationScreenInfoUseCase() {
      return new GetOfflineDonationScreenInfoUseCase(singletonCImpl.fennoTroApiRepositoryImpl(), singletonCImpl.fennoTroPersonRepositoryImpl());
    }

    private PostUpdateUseCase postUpdateUseCase() {
      // Shares the upload composition of editUpdateUseCase(): one direct API repository plus
      // another inside uploadPhotosUseCase().
      return new PostUpdateUseCase(singletonCImpl.fennoTroApiRepositoryImpl(), uploadPhotosUseCase());
    }

    private RemoveCharityDataFromDraftUseCase removeCharityDataFromDraftUseCase() {
      return new RemoveCharityDataFromDraftUseCase(singletonCImpl.fennoTroPersonRepositoryImpl());
    }

    private GetShareConfigUseCase getShareConfigUseCase() {
      return new GetShareConfigUseCase(singletonCImpl.fennoTroApiRepositoryImpl());
    }

    private GetShortUrlUseCase getShortUrlUseCase() {
      // The short-URL chain runs on the plain OkHttp client through its own Retrofit service and
      // data source.
      return new GetShortUrlUseCase(singletonCImpl.shortUrlRepositoryImpl());
    }

    private GetNativeCampaignUseCase getNativeCampaignUseCase() {
      return new GetNativeCampaignUseCase(singletonCImpl.fennoTroGatewayRepositoryImpl());
    }

    private IsAppInstalledUseCase isAppInstalledUseCase() {
      // BuildVersionProvider is created inline with no dependencies, so this use case needs
      // nothing from the singleton component.
      return new IsAppInstalledUseCase(new BuildVersionProvider());
    }

    private SignInUseCase signInUseCase() {
      return new SignInUseCase(singletonCImpl.fennoTroPersonRepositoryImpl());
    }

    private SignUpUseCase signUpUseCase() {
      // Gets the recaptcha singleton twice: directly, and inside the person repository it
      // receives.
      return new SignUpUseCase(singletonCImpl.fennoTroPersonRepositoryImpl(), singletonCImpl.recaptchaManagerProvider.get());
    }

    private GetUpdatesUseCase getUpdatesUseCase() {
      return new GetUpdatesUseCase(singletonCImpl.fennoTroApiRepositoryImpl());
    }

    private DeleteUpdateUseCase deleteUpdateUseCase() {
      return new DeleteUpdateUseCase(singletonCImpl.fennoTroApiRepositoryImpl());
    }

    /**
     * Creates one SwitchingProvider per ViewModel, with ids 0 to 45 sorted by simple class name,
     * and id 46 for the ExoPlayer. The id written here must match the case in
     * SwitchingProvider.get(). The unchecked cast there performs no runtime type check, so a
     * mismatch hands out the wrong object.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final SavedStateHandle savedStateHandleParam,
        final ViewModelLifecycle viewModelLifecycleParam) {
      this.accountSettingsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 0);
      this.accountViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 1);
      this.beneficiaryScreenViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 2);
      this.bottomNavigationAppBarViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 3);
      this.categorySelectorViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 4);
      this.changeAccountPasswordViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 5);
      this.confirmNonProfitViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 6);
      this.countryCodeViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 7);
      this.deleteAccountViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 8);
      this.discoverFragmentViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 9);
      this.donationsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 10);
      this.editAccountProfileImageViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 11);
      this.editEmailViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 12);
      this.editNameViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 13);
      this.editUpdateViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 14);
      this.exploreFundraisersViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 15);
      this.forgotPasswordViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 16);
      this.fundraiserCreateStoryViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 17);
      this.fundraiserKYCViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 18);
      this.fundraiserLaunchViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 19);
      this.fundraiserPhotoViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 20);
      this.fundraiserPreviewViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 21);
      this.fundraiserSelectViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 22);
      this.getHelpViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 23);
      this.goalSelectorViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 24);
      this.inAppWebViewViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 25);
      this.introScreenViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 26);
      this.locationSelectorViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 27);
      this.mFAViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 28);
      this.mainActivityViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 29);
      this.manageEditSettingsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 30);
      this.manageEditViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 31);
      this.manageViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 32);
      this.nearbyCampaignsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 33);
      this.nonProfitSearchViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 34);
      this.notificationsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 35);
      this.offlineDonationViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 36);
      this.postUpdateViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 37);
      this.searchFragmentViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 38);
      this.selectedNonProfitViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 39);
      this.shareViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 40);
      this.signInViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 41);
      this.signUpScreenViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 42);
      this.transfersViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 43);
      this.updatesViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 44);
      this.videoClipViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 45);
      // DoubleCheck creates the player at most once per ViewModelCImpl, on the first get(), and
      // returns it on every later get(). The ViewModel providers above stay unwrapped, so each
      // get() on them builds a new ViewModel.
      this.provideVideoPlayerProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 46));
    }

    @Override
    public Map<String, Provider<ViewModel>> getHiltViewModelMap() {
      // Keys are fully qualified class names that must equal the strings from
      // ActivityCImpl.getViewModelKeys(). The raw Provider casts are needed because
      // Provider<AccountSettingsViewModel> is not a Provider<ViewModel> under Java generics. The
      // expected size of 46 matches the 46 entries, and the ExoPlayer provider has no entry.
      // Guava's builder throws IllegalArgumentException at build() if two entries share a key.
      return ImmutableMap.<String, Provider<ViewModel>>builderWithExpectedSize(46).put("com.fennotro.account.ui.viewmodels.AccountSettingsViewModel", ((Provider) accountSettingsViewModelProvider)).put("com.fennotro.account.ui.viewmodels.AccountViewModel", ((Provider) accountViewModelProvider)).put("com.fennotro.fundexperience.ui.viewModels.BeneficiaryScreenViewModel", ((Provider) beneficiaryScreenViewModelProvider)).put("com.fennotro.mobile.navigation.bottomAppBar.viewModels.BottomNavigationAppBarViewModel", ((Provider) bottomNavigationAppBarViewModelProvider)).put("com.fennotro.sharedfeature.viewModel.CategorySelectorViewModel", ((Provider) categorySelectorViewModelProvider)).put("com.fennotro.account.ui.viewmodels.ChangeAccountPasswordViewModel", ((Provider) changeAccountPasswordViewModelProvider)).put("com.fennotro.fundexperience.ui.viewModels.ConfirmNonProfitViewModel", ((Provider) confirmNonProfitViewModelProvider)).put("com.fennotro.sharedfeature.viewModel.CountryCodeViewModel", ((Provider) countryCodeViewModelProvider)).put("com.fennotro.account.ui.viewmodels.DeleteAccountViewModel", ((Provider) deleteAccountViewModelProvider)).put("com.fennotro.discover.ui.viewmodel.DiscoverFragmentViewModel", ((Provider) discoverFragmentViewModelProvider)).put("com.fennotro.donations.ui.viewModels.DonationsViewModel", ((Provider) donationsViewModelProvider)).put("com.fennotro.account.ui.viewmodels.EditAccountProfileImageViewModel", ((Provider) editAccountProfileImageViewModelProvider)).put("com.fennotro.account.ui.viewmodels.EditEmailViewModel", ((Provider) editEmailViewModelProvider)).put("com.fennotro.account.ui.viewmodels.EditNameViewModel", ((Provider) editNameViewModelProvider)).put("com.fennotro.updates.ui.viewModels.EditUpdateViewModel", ((Provider) editUpdateViewModelProvider)).put("com.fennotro.account.ui.viewmodels.ExploreFundraisersViewModel", ((Provider) exploreFundraisersViewModelProvider)).put("com.fennotro.sharedfeature.ui.forgotPassword.ForgotPasswordViewModel", ((Provider) forgotPasswordViewModelProvider)).put("com.fennotro.fundexperience.ui.viewModels.FundraiserCreateStoryViewModel", ((Provider) fundraiserCreateStoryViewModelProvider)).put("com.fennotro.fundexperience.ui.viewModels.FundraiserKYCViewModel", ((Provider) fundraiserKYCViewModelProvider)).put("com.fennotro.fundexperience.ui.viewModels.FundraiserLaunchViewModel", ((Provider) fundraiserLaunchViewModelProvider)).put("com.fennotro.fundexperience.ui.viewModels.FundraiserPhotoViewModel", ((Provider) fundraiserPhotoViewModelProvider)).put("com.fennotro.fundexperience.ui.viewModels.FundraiserPreviewViewModel", ((Provider) fundraiserPreviewViewModelProvider)).put("com.fennotro.sharedfeature.viewModel.FundraiserSelectViewModel", ((Provider) fundraiserSelectViewModelProvider)).put("com.fennotro.account.ui.viewmodels.GetHelpViewModel", ((Provider) getHelpViewModelProvider)).put("com.fennotro.fundexperience.ui.viewModels.GoalSelectorViewModel", ((Provider) goalSelectorViewModelProvider)).put("com.fennotro.sharedfeature.viewModel.InAppWebViewViewModel", ((Provider) inAppWebViewViewModelProvider)).put("com.fennotro.accessmanagement.ui.introScreen.IntroScreenViewModel", ((Provider) introScreenViewModelProvider)).put("com.fennotro.fundexperience.ui.viewModels.campaign.LocationSelectorViewModel", ((Provider) locationSelectorViewModelProvider)).put("com.fennotro.accessmanagement.ui.mfaScreen.MFAViewModel", ((Provider) mFAViewModelProvider)).put("com.fennotro.mobile.MainActivityViewModel", ((Provider) mainActivityViewModelProvider)).put("com.fennotro.manage.ui.viewModels.ManageEditSettingsViewModel", ((Provider) manageEditSettingsViewModelProvider)).put("com.fennotro.manage.ui.viewModels.ManageEditViewModel", ((Provider) manageEditViewModelProvider)).put("com.fennotro.manage.ui.viewModels.ManageViewModel", ((Provider) manageViewModelProvider)).put("com.fennotro.discover.ui.viewmodel.NearbyCampaignsViewModel", ((Provider) nearbyCampaignsViewModelProvider)).put("com.fennotro.fundexperience.ui.viewModels.NonProfitSearchViewModel", ((Provider) nonProfitSearchViewModelProvider)).put("com.fennotro.account.ui.viewmodels.NotificationsViewModel", ((Provider) notificationsViewModelProvider)).put("com.fennotro.donations.ui.viewModels.OfflineDonationViewModel", ((Provider) offlineDonationViewModelProvider)).put("com.fennotro.updates.ui.viewModels.PostUpdateViewModel", ((Provider) postUpdateViewModelProvider)).put("com.fennotro.discover.ui.viewmodel.SearchFragmentViewModel", ((Provider) searchFragmentViewModelProvider)).put("com.fennotro.fundexperience.ui.viewModels.SelectedNonProfitViewModel", ((Provider) selectedNonProfitViewModelProvider)).put("com.fennotro.sharedfeature.viewModel.ShareViewModel", ((Provider) shareViewModelProvider)).put("com.fennotro.accessmanagement.ui.signinScreen.SignInViewModel", ((Provider) signInViewModelProvider)).put("com.fennotro.accessmanagement.ui.signupScreen.SignUpScreenViewModel", ((Provider) signUpScreenViewModelProvider)).put("com.fennotro.transfers.ui.viewmodels.TransfersViewModel", ((Provider) transfersViewModelProvider)).put("com.fennotro.updates.ui.viewModels.UpdatesViewModel", ((Provider) updatesViewModelProvider)).put("com.fennotro.dsm.media.VideoClipViewModel", ((Provider) videoClipViewModelProvider)).build();
    }

    @Override
    public Map<String, Object> getHiltViewModelAssistedMap() {
      // An empty immutable map: none of the ViewModels here is registered for assisted creation.
      return ImmutableMap.<String, Object>of();
    }

    /**
     * One class serves 47 distinct providers: the id chosen in initialize() selects a case in
     * get(), which builds the object from the captured components. Holding only component
     * references keeps each provider cheap to create, and the object graph is assembled only when
     * get() runs.
     */
    @SuppressWarnings("unchecked")
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      private final ViewModelCImpl viewModelCImpl;

      /**
       * Fixed at construction. Valid values are 0 to 46; any other value makes get() throw
       * AssertionError.
       */
      private final int id;

      SwitchingProvider(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
          ViewModelCImpl viewModelCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.viewModelCImpl = viewModelCImpl;
        this.id = id;
      }

      @Override
      public T get() {
        switch (id) {
          case 0: // com.fennotro.account.ui.viewmodels.AccountSettingsViewModel 
          // A new AccountSettingsViewModelState is made for each ViewModel, so state objects are
          // never shared between screens.
          return (T) new AccountSettingsViewModel(viewModelCImpl.getAccountSettingsUseCase(), singletonCImpl.provideDataStoreManagerProvider.get(), new AccountSettingsViewModelState());

          case 1: // com.fennotro.account.ui.viewmodels.AccountViewModel 
          // Worked count for one AccountViewModel: provideOkHttpClient is reached six times
          // (profile photo, unread notifications, fundraiser select, two inside the unregister use
          // case, mark-as-read). Ten header interceptors are requested, one per plain or person
          // client.
          return (T) new AccountViewModel(viewModelCImpl.accountUseCase(), viewModelCImpl.signOutUseCase(), singletonCImpl.provideDataStoreManagerProvider.get(), viewModelCImpl.getDraftCampaignUseCase(), viewModelCImpl.markNotificationsAsReadUseCase());

          case 2: // com.fennotro.fundexperience.ui.viewModels.BeneficiaryScreenViewModel 
          // The I/O dispatcher comes from a static module call on every construction, not from a
          // memoized provider.
          return (T) new BeneficiaryScreenViewModel(viewModelCImpl.updateDraftCampaignUseCase(), singletonCImpl.provideUserStatesProvider.get(), viewModelCImpl.getDraftCampaignUseCase(), viewModelCImpl.getFeatureFlagValueUseCase(), DispatcherModule_ProvidesIoDispatcherFactory.providesIoDispatcher());

          case 3: // com.fennotro.mobile.navigation.bottomAppBar.viewModels.BottomNavigationAppBarViewModel 
          // Reads unread notifications through a fresh gateway V1 chain and shares the singleton
          // DataStoreManager with the account screens.
          return (T) new BottomNavigationAppBarViewModel(viewModelCImpl.getUnreadNotificationsUseCase(), singletonCImpl.provideDataStoreManagerProvider.get());

          case 4: // com.fennotro.sharedfeature.viewModel.CategorySelectorViewModel 
          // Combines an API-backed category lookup with a person-backed draft reader, so both
          // client chains are built for this one ViewModel.
          return (T) new CategorySelectorViewModel(viewModelCImpl.getSearchCategoriesUseCase(), viewModelCImpl.getDraftCampaignUseCase());

          case 5: // com.fennotro.account.ui.viewmodels.ChangeAccountPasswordViewModel 
          return (T) new ChangeAccountPasswordViewModel(singletonCImpl.provideDataStoreManagerProvider.get(), viewModelCImpl.changeAccountPasswordUseCase());

          case 6: // com.fennotro.fundexperience.ui.viewModels.ConfirmNonProfitViewModel 
          // ResourcesProvider is the singleton built from the application context, so every
          // ViewModel that takes it shares one instance.
          return (T) new ConfirmNonProfitViewModel(singletonCImpl.resourcesProvider.get(), viewModelCImpl.getDraftCampaignUseCase(), DispatcherModule_ProvidesIoDispatcherFactory.providesIoDispatcher());

          case 7: // com.fennotro.sharedfeature.viewModel.CountryCodeViewModel 
          // Depends only on the I/O dispatcher, so building it touches no repository or singleton
          // provider.
          return (T) new CountryCodeViewModel(DispatcherModule_ProvidesIoDispatcherFactory.providesIoDispatcher());

          case 8: // com.fennotro.account.ui.viewmodels.DeleteAccountViewModel 
          // Gets two person repositories, one inside deleteAccountUseCase() and one inside
          // getActiveFundUseCase(), plus the singleton data store manager.
          return (T) new DeleteAccountViewModel(viewModelCImpl.deleteAccountUseCase(), singletonCImpl.provideDataStoreManagerProvider.get(), viewModelCImpl.getActiveFundUseCase());

          case 9: // com.fennotro.discover.ui.viewmodel.DiscoverFragmentViewModel 
          // appDataRepositoryImpl() is passed in directly, so this ViewModel holds an API data
          // source chain paired with the singleton database.
          return (T) new DiscoverFragmentViewModel(viewModelCImpl.getAlgoliaFundraisersUseCase(), viewModelCImpl.getNearbyCampaignsUseCase(), singletonCImpl.appDataRepositoryImpl());

          case 10: // com.fennotro.donations.ui.viewModels.DonationsViewModel 
          // Worked count: eight fennoTroApiRepositoryImpl() calls (donations, save and get
          // template, thank user, thank all, delete offline, anonymous, by id) run
          // provideOkHttpClient eight times. Three person repositories also come from active-fund
          // info, thank user and thank all.
          return (T) new DonationsViewModel(singletonCImpl.provideDataStoreManagerProvider.get(), viewModelCImpl.getDonationsUseCase(), viewModelCImpl.getActiveFundInfoUseCase(), viewModelCImpl.saveThankYouTemplateUseCase(), viewModelCImpl.getThankYouTemplateUseCase(), viewModelCImpl.thankUserUseCase(), viewModelCImpl.thankAllUseCase(), viewModelCImpl.deleteOfflineDonationUseCase(), viewModelCImpl.makeDonationAnonymousUseCase(), new DonationViewModelState(), viewModelCImpl.getDonationByIdUseCase());

          case 11: // com.fennotro.account.ui.viewmodels.EditAccountProfileImageViewModel 
          // Saving a profile image uses both the API and profile-photo chains, while removal uses
          // only the API chain.
          return (T) new EditAccountProfileImageViewModel(viewModelCImpl.saveProfileImageUseCase(), viewModelCImpl.removeProfilePhotoUseCase(), singletonCImpl.provideDataStoreManagerProvider.get());

          case 12: // com.fennotro.account.ui.viewmodels.EditEmailViewModel 
          return (T) new EditEmailViewModel(singletonCImpl.provideDataStoreManagerProvider.get(), viewModelCImpl.getEmailAddressUseCase(), viewModelCImpl.editEmailAddressUseCase());

          case 13: // com.fennotro.account.ui.viewmodels.EditNameViewModel 
          return (T) new EditNameViewModel(viewModelCImpl.editNameUseCase(), viewModelCImpl.getFirstAndLastNameUseCase(), singletonCImpl.provideDataStoreManagerProvider.get());

          case 14: // com.fennotro.updates.ui.viewModels.EditUpdateViewModel 
          // Receives the person repository itself rather than a use case, plus the component's
          // saved-state handle, which is the handle passed to ViewModelCBuilder.
          return (T) new EditUpdateViewModel(singletonCImpl.provideDataStoreManagerProvider.get(), viewModelCImpl.editUpdateUseCase(), singletonCImpl.fennoTroPersonRepositoryImpl(), viewModelCImpl.savedStateHandle);

          case 15: // com.fennotro.account.ui.viewmodels.ExploreFundraisersViewModel 
          // Needs only the singleton DataStoreManager, so constructing it builds no network chain;
          // GetHelpViewModel and InAppWebViewViewModel follow the same pattern.
          return (T) new ExploreFundraisersViewModel(singletonCImpl.provideDataStoreManagerProvider.get());

          case 16: // com.fennotro.sharedfeature.ui.forgotPassword.ForgotPasswordViewModel 
          // Reset requests go through a person repository, while the ViewModel also holds the
          // recaptcha singleton directly.
          return (T) new ForgotPasswordViewModel(viewModelCImpl.requestResetPasswordUseCase(), singletonCImpl.recaptchaManagerProvider.get());

          case 17: // com.fennotro.fundexperience.ui.viewModels.FundraiserCreateStoryViewModel 
          // Both richTextUtil() and uploadPhotoUseCase() are fresh, while ResourcesProvider is the
          // singleton built from the application context.
          return (T) new FundraiserCreateStoryViewModel(viewModelCImpl.getDraftCampaignUseCase(), viewModelCImpl.updateDraftCampaignUseCase(), viewModelCImpl.uploadPhotoUseCase(), viewModelCImpl.richTextUtil(), singletonCImpl.resourcesProvider.get());

          case 18: // com.fennotro.fundexperience.ui.viewModels.FundraiserKYCViewModel 
          // fundExperienceUtils() alone brings four person repositories. With the KYC save, KYC
          // get and account-data use cases, one FundraiserKYCViewModel holds seven person
          // repositories.
          return (T) new FundraiserKYCViewModel(viewModelCImpl.saveKycDetailsUseCase(), viewModelCImpl.getKycDetailsUseCase(), viewModelCImpl.getAccountDataUseCase(), viewModelCImpl.fundExperienceUtils(), singletonCImpl.provideDataStoreManagerProvider.get());

          case 19: // com.fennotro.fundexperience.ui.viewModels.FundraiserLaunchViewModel 
          // getDraftCampaignUseCase() is passed beside launchFundraiserUseCase(), which already
          // holds its own draft use cases, so the two paths use different repository instances.
          return (T) new FundraiserLaunchViewModel(viewModelCImpl.launchFundraiserUseCase(), viewModelCImpl.getDraftCampaignUseCase(), singletonCImpl.provideDataStoreManagerProvider.get());

          case 20: // com.fennotro.fundexperience.ui.viewModels.FundraiserPhotoViewModel 
          // Takes the singleton UserStatesManager, which is also the object inside the
          // UnauthorizedInterceptorImpl shared by both OkHttp clients.
          return (T) new FundraiserPhotoViewModel(singletonCImpl.provideDataStoreManagerProvider.get(), singletonCImpl.provideUserStatesProvider.get(), viewModelCImpl.updateDraftCampaignUseCase(), viewModelCImpl.getDraftCampaignUseCase(), viewModelCImpl.createCampaignUseCase());

          case 21: // com.fennotro.fundexperience.ui.viewModels.FundraiserPreviewViewModel 
          // Reads the draft, profile photo and names through three separate repository chains, and
          // formats text with its own RichTextUtil.
          return (T) new FundraiserPreviewViewModel(viewModelCImpl.getDraftCampaignUseCase(), viewModelCImpl.getProfilePhotoUseCase(), viewModelCImpl.getFirstAndLastNameUseCase(), singletonCImpl.provideDataStoreManagerProvider.get(), viewModelCImpl.richTextUtil());

          case 22: // com.fennotro.sharedfeature.viewModel.FundraiserSelectViewModel 
          // Its draft reader and draft saver are separate use cases, each holding a distinct
          // person repository.
          return (T) new FundraiserSelectViewModel(viewModelCImpl.fundraiserSelectUseCase(), viewModelCImpl.activeFundSaveUseCase(), singletonCImpl.provideDataStoreManagerProvider.get(), viewModelCImpl.getDraftCampaignUseCase(), viewModelCImpl.saveDraftCampaignUseCase());

          case 23: // com.fennotro.account.ui.viewmodels.GetHelpViewModel 
          return (T) new GetHelpViewModel(singletonCImpl.provideDataStoreManagerProvider.get());

          case 24: // com.fennotro.fundexperience.ui.viewModels.GoalSelectorViewModel 
          // Goal rules come from an API repository and the singleton data store manager. Draft
          // reads and updates each get their own person repository.
          return (T) new GoalSelectorViewModel(viewModelCImpl.getFundRulesUseCase(), viewModelCImpl.getDraftCampaignUseCase(), viewModelCImpl.updateDraftCampaignUseCase(), singletonCImpl.provideDataStoreManagerProvider.get(), singletonCImpl.provideUserStatesProvider.get());

          case 25: // com.fennotro.sharedfeature.viewModel.InAppWebViewViewModel 
          return (T) new InAppWebViewViewModel(singletonCImpl.provideDataStoreManagerProvider.get());

          case 26: // com.fennotro.accessmanagement.ui.introScreen.IntroScreenViewModel 
          // Receives the saved-state handle alongside the login check and the singleton user
          // states.
          return (T) new IntroScreenViewModel(viewModelCImpl.userIsLoggedUseCase(), singletonCImpl.provideUserStatesProvider.get(), viewModelCImpl.savedStateHandle);

          case 27: // com.fennotro.fundexperience.ui.viewModels.campaign.LocationSelectorViewModel 
          // Seven inputs. The zip-code validator uses the gateway V1 chain, categories use the API
          // chain, and fundExperienceUtils() adds four person repositories.
          return (T) new LocationSelectorViewModel(singletonCImpl.appDataRepositoryImpl(), singletonCImpl.provideDataStoreManagerProvider.get(), singletonCImpl.provideUserStatesProvider.get(), viewModelCImpl.fundExperienceUtils(), viewModelCImpl.validateZipCodeUseCase(), viewModelCImpl.getSearchCategoriesUseCase(), viewModelCImpl.getActiveFundInfoUseCase());

          case 28: // com.fennotro.accessmanagement.ui.mfaScreen.MFAViewModel 
          // Reaches the one RecaptchaManager directly, inside sendChallengeUseCase(), and inside
          // each of the three person repositories from the verify, about-account and
          // send-challenge use cases.
          return (T) new MFAViewModel(viewModelCImpl.verifyChallengeUseCase(), viewModelCImpl.aboutAccountUseCase(), viewModelCImpl.sendChallengeUseCase(), singletonCImpl.provideDataStoreManagerProvider.get(), singletonCImpl.recaptchaManagerProvider.get(), viewModelCImpl.registerPersonIdUseCase());

          case 29: // com.fennotro.mobile.MainActivityViewModel 
          // Lives in the same package as this class, so it needs no import. Its nine inputs
          // include registerPersonIdUseCase() and device registration, which both hold the
          // singleton PushNotificationService.
          return (T) new MainActivityViewModel(viewModelCImpl.getAppStartDataUseCase(), viewModelCImpl.getRegisterDeviceNotificationsUseCase(), viewModelCImpl.signOutUseCase(), singletonCImpl.provideDataStoreManagerProvider.get(), singletonCImpl.provideUserStatesProvider.get(), viewModelCImpl.promptAppReviewUseCase(), viewModelCImpl.aboutAccountUseCase(), viewModelCImpl.handlePushNotificationNavigationUseCase(), viewModelCImpl.registerPersonIdUseCase());

          case 30: // com.fennotro.manage.ui.viewModels.ManageEditSettingsViewModel 
          // Edit and delete each get their own API repository; delete also builds a person
          // repository.
          return (T) new ManageEditSettingsViewModel(singletonCImpl.provideDataStoreManagerProvider.get(), viewModelCImpl.editFundUseCase(), viewModelCImpl.deleteFundUseCase());

          case 31: // com.fennotro.manage.ui.viewModels.ManageEditViewModel 
          // Receives two HtmlUtil objects, one inside richTextUtil() and one constructed directly,
          // plus the upload, validation and description-check use cases.
          return (T) new ManageEditViewModel(singletonCImpl.provideDataStoreManagerProvider.get(), viewModelCImpl.editFundUseCase(), viewModelCImpl.getActiveFundInfoUseCase(), viewModelCImpl.updateActiveFundUseCase(), viewModelCImpl.getManageEditDataUseCase(), viewModelCImpl.uploadPhotoUseCase(), viewModelCImpl.checkFundraiserDescriptionUseCase(), viewModelCImpl.validateZipCodeUseCase(), viewModelCImpl.richTextUtil(), new HtmlUtil());

          case 32: // com.fennotro.manage.ui.viewModels.ManageViewModel 
          // Worked count: GetFundsUseCase is built twice (directly and inside the draft-update use
          // case). SaveDraftCampaignUseCase is built three times (directly, inside the
          // draft-update use case, inside fundExperienceUtils()).
          return (T) new ManageViewModel(viewModelCImpl.getManageDataUseCase(), viewModelCImpl.getActiveFundInfoUseCase(), singletonCImpl.provideDataStoreManagerProvider.get(), viewModelCImpl.manageUpdateDraftCampaignUseCase(), viewModelCImpl.getDashboardAlertsUseCase(), viewModelCImpl.getFundsUseCase(), viewModelCImpl.activeFundSaveUseCase(), viewModelCImpl.fundExperienceUtils(), viewModelCImpl.saveDraftCampaignUseCase(), viewModelCImpl.signOutUseCase(), viewModelCImpl.aboutAccountUseCase());

          case 33: // com.fennotro.discover.ui.viewmodel.NearbyCampaignsViewModel 
          // Shares its campaign use case type with DiscoverFragmentViewModel but gets its own
          // gateway repository and app-data repository.
          return (T) new NearbyCampaignsViewModel(viewModelCImpl.getNearbyCampaignsUseCase(), singletonCImpl.appDataRepositoryImpl());

          case 34: // com.fennotro.fundexperience.ui.viewModels.NonProfitSearchViewModel 
          // The only ViewModel given both the I/O and the main dispatcher, each from its own
          // static module call.
          return (T) new NonProfitSearchViewModel(singletonCImpl.provideDataStoreManagerProvider.get(), viewModelCImpl.getDraftCampaignUseCase(), viewModelCImpl.updateDraftCampaignUseCase(), viewModelCImpl.getNonProfitsUseCase(), viewModelCImpl.getSuggestedNonProfitsUseCase(), DispatcherModule_ProvidesIoDispatcherFactory.providesIoDispatcher(), DispatcherModule_ProvidesMainDispatcherFactory.providesMainDispatcher());

          case 35: // com.fennotro.account.ui.viewmodels.NotificationsViewModel 
          // Notifications are read and their status posted through two separate gateway V1 chains.
          return (T) new NotificationsViewModel(singletonCImpl.provideDataStoreManagerProvider.get(), viewModelCImpl.getNotificationsUseCase(), viewModelCImpl.postMessageStatusUseCase(), viewModelCImpl.fundraiserSelectUseCase());

          case 36: // com.fennotro.donations.ui.viewModels.OfflineDonationViewModel 
          // Saving and screen info each use their own API repository; the screen-info use case
          // adds a person repository.
          return (T) new OfflineDonationViewModel(singletonCImpl.provideDataStoreManagerProvider.get(), viewModelCImpl.saveOfflineDonationUseCase(), viewModelCImpl.getOfflineDonationScreenInfoUseCase());

          case 37: // com.fennotro.updates.ui.viewModels.PostUpdateViewModel 
          // Built like EditUpdateViewModel: a use case, the singleton data store manager, a person
          // repository and the component's saved-state handle.
          return (T) new PostUpdateViewModel(viewModelCImpl.postUpdateUseCase(), singletonCImpl.provideDataStoreManagerProvider.get(), singletonCImpl.fennoTroPersonRepositoryImpl(), viewModelCImpl.savedStateHandle);

          case 38: // com.fennotro.discover.ui.viewmodel.SearchFragmentViewModel 
          // Takes the search repository directly as well as an API-backed category use case.
          return (T) new SearchFragmentViewModel(viewModelCImpl.getSearchCategoriesUseCase(), singletonCImpl.searchRepositoryImpl());

          case 39: // com.fennotro.fundexperience.ui.viewModels.SelectedNonProfitViewModel 
          // Removing charity data, updating the draft and reading the draft each get a separate
          // person repository.
          return (T) new SelectedNonProfitViewModel(viewModelCImpl.updateDraftCampaignUseCase(), viewModelCImpl.removeCharityDataFromDraftUseCase(), viewModelCImpl.getDraftCampaignUseCase(), DispatcherModule_ProvidesIoDispatcherFactory.providesIoDispatcher());

          case 40: // com.fennotro.sharedfeature.viewModel.ShareViewModel 
          // A fresh ShareViewModelState per ViewModel, plus a feature-flag use case that asks
          // OptimizelyModule for a client when built.
          return (T) new ShareViewModel(singletonCImpl.provideDataStoreManagerProvider.get(), viewModelCImpl.getShareConfigUseCase(), viewModelCImpl.getShortUrlUseCase(), viewModelCImpl.getNativeCampaignUseCase(), viewModelCImpl.isAppInstalledUseCase(), new ShareViewModelState(), viewModelCImpl.getFeatureFlagValueUseCase());

          case 41: // com.fennotro.accessmanagement.ui.signinScreen.SignInViewModel 
          // Sign-in also receives signOutUseCase(), so constructing it builds the unregister chain
          // and a second person repository.
          return (T) new SignInViewModel(viewModelCImpl.signInUseCase(), singletonCImpl.provideDataStoreManagerProvider.get(), singletonCImpl.recaptchaManagerProvider.get(), singletonCImpl.provideUserStatesProvider.get(), viewModelCImpl.signOutUseCase());

          case 42: // com.fennotro.accessmanagement.ui.signupScreen.SignUpScreenViewModel 
          // Gets the recaptcha singleton both directly and through signUpUseCase().
          return (T) new SignUpScreenViewModel(viewModelCImpl.signUpUseCase(), singletonCImpl.provideDataStoreManagerProvider.get(), singletonCImpl.recaptchaManagerProvider.get(), singletonCImpl.provideUserStatesProvider.get());

          case 43: // com.fennotro.transfers.ui.viewmodels.TransfersViewModel 
          return (T) new TransfersViewModel(viewModelCImpl.getActiveFundInfoUseCase(), singletonCImpl.provideDataStoreManagerProvider.get());

          case 44: // com.fennotro.updates.ui.viewModels.UpdatesViewModel 
          // Fetching and deleting updates each use a separate API repository; active-fund info
          // adds a person repository.
          return (T) new UpdatesViewModel(singletonCImpl.provideDataStoreManagerProvider.get(), viewModelCImpl.getUpdatesUseCase(), viewModelCImpl.getActiveFundInfoUseCase(), viewModelCImpl.deleteUpdateUseCase());

          case 45: // com.fennotro.dsm.media.VideoClipViewModel 
          // Reads the player through the memoized provider rather than calling the ExoPlayer case
          // directly, so repeated get() calls on this component share one player.
          return (T) new VideoClipViewModel(viewModelCImpl.provideVideoPlayerProvider.get());

          case 46: // androidx.media3.exoplayer.ExoPlayer 
          // Built from the Application object rather than the plain context. It is reached only
          // through provideVideoPlayerProvider, which memoizes it.
          return (T) MediaModule_ProvideVideoPlayerFactory.provideVideoPlayer(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule));

          // No id assigned in initialize() reaches this branch. A provider created with an id that
          // has no case fails here, with the id as the message.
          default: throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * Parent of the activity and ViewModel components. Its only binding is the
   * ActivityRetainedLifecycle, and it reaches everything else through the singleton component.
   */
  private static final class ActivityRetainedCImpl extends FennoTroApp_HiltComponents.ActivityRetainedC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl = this;

    private Provider<ActivityRetainedLifecycle> provideActivityRetainedLifecycleProvider;

    private ActivityRetainedCImpl(SingletonCImpl singletonCImpl,
        SavedStateHandleHolder savedStateHandleHolderParam) {
      this.singletonCImpl = singletonCImpl;

      initialize(savedStateHandleHolderParam);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final SavedStateHandleHolder savedStateHandleHolderParam) {
      // DoubleCheck keeps one ActivityRetainedLifecycle per retained component, so every caller of
      // getActivityRetainedLifecycle() sees the same object.
      this.provideActivityRetainedLifecycleProvider = DoubleCheck.provider(new SwitchingProvider<ActivityRetainedLifecycle>(singletonCImpl, activityRetainedCImpl, 0));
    }

    @Override
    public ActivityComponentBuilder activityComponentBuilder() {
      // Every activity component built from here shares this retained component, which is also the
      // parent of the ViewModel components those activities create.
      return new ActivityCBuilder(singletonCImpl, activityRetainedCImpl);
    }

    @Override
    public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
      return provideActivityRetainedLifecycleProvider.get();
    }

    /**
     * Single-case switching provider: id 0 is the only valid value, and any other id throws
     * AssertionError.
     */
    @SuppressWarnings("unchecked")
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      private final int id;

      SwitchingProvider(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
          int id) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.id = id;
      }

      @Override
      public T get() {
        switch (id) {
          case 0: // dagger.hilt.android.ActivityRetainedLifecycle 
          return (T) ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory.provideActivityRetainedLifecycle();

          default: throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * Per-activity component. It injects MainActivity, answers ViewModel key and factory queries,
   * and hands out fragment and view builders that carry this activity down the tree.
   */
  private static final class ActivityCImpl extends FennoTroApp_HiltComponents.ActivityC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    /**
     * Passed to the fragment and view builders so that child components record which activity
     * component they belong to.
     */
    private final ActivityCImpl activityCImpl = this;

    private ActivityCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, Activity activityParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;


    }

    @Override
    public void injectMainActivity(MainActivity mainActivity) {
      injectMainActivity2(mainActivity);
    }

    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      // Builds a fresh InternalFactoryFactory per call, pairing the key set with a new
      // ViewModelCBuilder tied to the retained parent; ViewModel components created through it
      // never see this activity.
      return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(getViewModelKeys(), new ViewModelCBuilder(singletonCImpl, activityRetainedCImpl));
    }

    @Override
    public Set<String> getViewModelKeys() {
      // Every string here must also be a key in ViewModelCImpl.getHiltViewModelMap(). Its 46 key
      // factories appear in the same order as the map. ImmutableSet.of drops duplicates silently,
      // while the map builder throws on them, so a repeated key surfaces only when the map is
      // built.
      return ImmutableSet.<String>of(AccountSettingsViewModel_HiltModules_KeyModule_ProvideFactory.provide(), AccountViewModel_HiltModules_KeyModule_ProvideFactory.provide(), BeneficiaryScreenViewModel_HiltModules_KeyModule_ProvideFactory.provide(), BottomNavigationAppBarViewModel_HiltModules_KeyModule_ProvideFactory.provide(), CategorySelectorViewModel_HiltModules_KeyModule_ProvideFactory.provide(), ChangeAccountPasswordViewModel_HiltModules_KeyModule_ProvideFactory.provide(), ConfirmNonProfitViewModel_HiltModules_KeyModule_ProvideFactory.provide(), CountryCodeViewModel_HiltModules_KeyModule_ProvideFactory.provide(), DeleteAccountViewModel_HiltModules_KeyModule_ProvideFactory.provide(), DiscoverFragmentViewModel_HiltModules_KeyModule_ProvideFactory.provide(), DonationsViewModel_HiltModules_KeyModule_ProvideFactory.provide(), EditAccountProfileImageViewModel_HiltModules_KeyModule_ProvideFactory.provide(), EditEmailViewModel_HiltModules_KeyModule_ProvideFactory.provide(), EditNameViewModel_HiltModules_KeyModule_ProvideFactory.provide(), EditUpdateViewModel_HiltModules_KeyModule_ProvideFactory.provide(), ExploreFundraisersViewModel_HiltModules_KeyModule_ProvideFactory.provide(), ForgotPasswordViewModel_HiltModules_KeyModule_ProvideFactory.provide(), FundraiserCreateStoryViewModel_HiltModules_KeyModule_ProvideFactory.provide(), FundraiserKYCViewModel_HiltModules_KeyModule_ProvideFactory.provide(), FundraiserLaunchViewModel_HiltModules_KeyModule_ProvideFactory.provide(), FundraiserPhotoViewModel_HiltModules_KeyModule_ProvideFactory.provide(), FundraiserPreviewViewModel_HiltModules_KeyModule_ProvideFactory.provide(), FundraiserSelectViewModel_HiltModules_KeyModule_ProvideFactory.provide(), GetHelpViewModel_HiltModules_KeyModule_ProvideFactory.provide(), GoalSelectorViewModel_HiltModules_KeyModule_ProvideFactory.provide(), InAppWebViewViewModel_HiltModules_KeyModule_ProvideFactory.provide(), IntroScreenViewModel_HiltModules_KeyModule_ProvideFactory.provide(), LocationSelectorViewModel_HiltModules_KeyModule_ProvideFactory.provide(), MFAViewModel_HiltModules_KeyModule_ProvideFactory.provide(), MainActivityViewModel_HiltModules_KeyModule_ProvideFactory.provide(), ManageEditSettingsViewModel_HiltModules_KeyModule_ProvideFactory.provide(), ManageEditViewModel_HiltModules_KeyModule_ProvideFactory.provide(), ManageViewModel_HiltModules_KeyModule_ProvideFactory.provide(), NearbyCampaignsViewModel_HiltModules_KeyModule_ProvideFactory.provide(), NonProfitSearchViewModel_HiltModules_KeyModule_ProvideFactory.provide(), NotificationsViewModel_HiltModules_KeyModule_ProvideFactory.provide(), OfflineDonationViewModel_HiltModules_KeyModule_ProvideFactory.provide(), PostUpdateViewModel_HiltModules_KeyModule_ProvideFactory.provide(), SearchFragmentViewModel_HiltModules_KeyModule_ProvideFactory.provide(), SelectedNonProfitViewModel_HiltModules_KeyModule_ProvideFactory.provide(), ShareViewModel_HiltModules_KeyModule_ProvideFactory.provide(), SignInViewModel_HiltModules_KeyModule_ProvideFactory.provide(), SignUpScreenViewModel_HiltModules_KeyModule_ProvideFactory.provide(), TransfersViewModel_HiltModules_KeyModule_ProvideFactory.provide(), UpdatesViewModel_HiltModules_KeyModule_ProvideFactory.provide(), VideoClipViewModel_HiltModules_KeyModule_ProvideFactory.provide());
    }

    @Override
    public ViewModelComponentBuilder getViewModelComponentBuilder() {
      // Returns only the builder, unlike getHiltInternalFactoryFactory(). Both paths create
      // ViewModel components under the retained parent, never under this activity.
      return new ViewModelCBuilder(singletonCImpl, activityRetainedCImpl);
    }

    @Override
    public FragmentComponentBuilder fragmentComponentBuilder() {
      // Fragments built from here inherit this activity's factory support through
      // FragmentCImpl.getHiltInternalFactoryFactory().
      return new FragmentCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl);
    }

    @Override
    public ViewComponentBuilder viewComponentBuilder() {
      return new ViewCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl);
    }

    private MainActivity injectMainActivity2(MainActivity instance) {
      // MainActivity receives the singleton RecaptchaManager, the same instance used by the
      // sign-in, sign-up, forgot-password, MFA and person-repository paths.
      MainActivity_MembersInjector.injectRecaptchaManager(instance, singletonCImpl.recaptchaManagerProvider.get());
      return instance;
    }
  }

  /**
   * Root component. It holds the ApplicationContextModule, eight memoized singletons plus the
   * unscoped UnauthorizedInterceptorImpl provider, and private factory methods that build clients,
   * services, data sources and repositories on every call. Child components reach all of these
   * through their singletonCImpl field.
   */
  private static final class SingletonCImpl extends FennoTroApp_HiltComponents.SingletonC {
    /**
     * Read directly by ViewModelCImpl and by switch cases for context and application lookups, so
     * it must remain the module passed to the builder.
     */
    private final ApplicationContextModule applicationContextModule;

    private final SingletonCImpl singletonCImpl = this;

    private Provider<PushNotificationService> providePushNotificationServiceProvider;

    private Provider<RecaptchaManager> recaptchaManagerProvider;

    private Provider<UserStatesManager> provideUserStatesProvider;

    /**
     * Unscoped: a direct get() would construct a new implementation each time. The OkHttp clients
     * go through the memoized binding below instead.
     */
    private Provider<UnauthorizedInterceptorImpl> unauthorizedInterceptorImplProvider;

    /**
     * Exposes the implementation under its interface type, memoized, so the plain and the person
     * OkHttp clients share one UnauthorizedInterceptorImpl.
     */
    private Provider<UnauthorizedInterceptor> bindsUnauthorizedInterceptorProvider;

    /**
     * The same memoized instance goes to the person OkHttp client and to the DataStoreManager.
     */
    private Provider<AuthTokenInterceptor> provideAuthTokenInterceptorProvider;

    private Provider<DataStoreManager> provideDataStoreManagerProvider;

    private Provider<ResourcesProvider> resourcesProvider;

    private Provider<AppDatabase> provideAppDatabaseProvider;

    private SingletonCImpl(ApplicationContextModule applicationContextModuleParam) {
      this.applicationContextModule = applicationContextModuleParam;
      // Providers are only created in initialize, not resolved. Constructing the singleton
      // component therefore creates no database, data store or client until a child component or
      // injection call asks for one.
      initialize(applicationContextModuleParam);

    }

    /**
     * Called from the header interceptor and the person, app-data and app-review repositories,
     * which all share the one database.
     */
    private AppDatabase appDatabase() {
      return provideAppDatabaseProvider.get();
    }

    private Interceptor interceptor() {
      // Called once per okHttpClient() and once per personOkHttpOkHttpClient() call, so each
      // client gets its own header interceptor over the shared database.
      return NetworkModule_ProvideGFMApiHeaderInterceptorFactory.provideGFMApiHeaderInterceptor(appDatabase());
    }

    private OkHttpClient okHttpClient() {
      // Not memoized: every service factory below calls this again, so each repository chain
      // passes through provideOkHttpClient. Only the unauthorized interceptor is shared between
      // those calls; the header and logging interceptors are requested anew each time.
      return NetworkModule_ProvideOkHttpClientFactory.provideOkHttpClient(interceptor(), bindsUnauthorizedInterceptorProvider.get(), NetworkModule_ProvideUnsuccessfulResponseLoggingInterceptorFactory.provideUnsuccessfulResponseLoggingInterceptor());
    }

    private FennoTroApiService fennoTroApiService() {
      return NetworkModule_ProvideFennoTroApiServiceFactory.provideFennoTroApiService(okHttpClient());
    }

    private FennoTroApiDataSource fennoTroApiDataSource() {
      // Exposed on its own because appDataRepositoryImpl() and
      // getUnregisterDeviceNotificationsUseCase() need the data source without the repository
      // wrapper.
      return NetworkModule_ProvideAppStartDataSourceFactory.provideAppStartDataSource(fennoTroApiService());
    }

    private FennoTroApiRepositoryImpl fennoTroApiRepositoryImpl() {
      return new FennoTroApiRepositoryImpl(fennoTroApiDataSource());
    }

    private OkHttpClient personOkHttpOkHttpClient() {
      // Only the person service's client is given the auth-token interceptor. All other services
      // use okHttpClient(), which does not receive it.
      return NetworkModule_ProvidePersonOkhttpClientFactory.providePersonOkhttpClient(provideAuthTokenInterceptorProvider.get(), interceptor(), bindsUnauthorizedInterceptorProvider.get(), NetworkModule_ProvideUnsuccessfulResponseLoggingInterceptorFactory.provideUnsuccessfulResponseLoggingInterceptor());
    }

    private FennoTroPersonService fennoTroPersonService() {
      return NetworkModule_ProvideFennoTroPersonServiceFactory.provideFennoTroPersonService(personOkHttpOkHttpClient());
    }

    private FennoTroPersonDataSource fennoTroPersonDataSource() {
      return new FennoTroPersonDataSource(fennoTroPersonService());
    }

    private FennoTroPersonRepositoryImpl fennoTroPersonRepositoryImpl() {
      // Combines a new person service chain with two singletons, the database and the
      // RecaptchaManager.
      return new FennoTroPersonRepositoryImpl(fennoTroPersonDataSource(), appDatabase(), recaptchaManagerProvider.get());
    }

    private DataStore<Preferences> dataStoreOfPreferences() {
      // Called only from the DataStoreManager case of the singleton switch, which DoubleCheck runs
      // at most once after a successful return. One preferences DataStore is therefore requested
      // per component, although this method caches nothing.
      return DataStoreModule_ProvideDataStorePreferenceFactory.provideDataStorePreference(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
    }

    private FennoTroGatewayServiceV1 fennoTroGatewayServiceV1() {
      return NetworkModule_ProvideFennoTroGatewayServiceV1Factory.provideFennoTroGatewayServiceV1(okHttpClient());
    }

    private FennoTroGatewayServiceV1DataSource fennoTroGatewayServiceV1DataSource() {
      return new FennoTroGatewayServiceV1DataSource(fennoTroGatewayServiceV1());
    }

    private FennoTroGatewayServiceV1Impl fennoTroGatewayServiceV1Impl() {
      // The full chain is rebuilt per call: plain client, gateway V1 service, data source, then
      // this wrapper.
      return new FennoTroGatewayServiceV1Impl(fennoTroGatewayServiceV1DataSource());
    }

    private OptimizelyClient optimizelyClient() {
      // Asks the module for a client with the application context on each call; nothing in this
      // component caches the result.
      return OptimizelyModule_ProvideOptimizelyClientFactory.provideOptimizelyClient(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
    }

    private UserBucketingIdIdProvider userBucketingIdIdProvider() {
      // The bucketing-id provider is built around the singleton DataStoreManager.
      return OptimizelyModule_ProvidesUserBucketingIdProviderFactory.providesUserBucketingIdProvider(provideDataStoreManagerProvider.get());
    }

    private OptimizelyRepository optimizelyRepository() {
      return OptimizelyModule_ProvidesOptimizelyRepositoryFactory.providesOptimizelyRepository(optimizelyClient(), userBucketingIdIdProvider());
    }

    private SearchRepositoryImpl searchRepositoryImpl() {
      // The Algolia data source factory takes no arguments, so this repository receives no OkHttp
      // client or interceptor from this component.
      return new SearchRepositoryImpl(NetworkModule_ProvideAlgoliaSearchDataSourceFactory.provideAlgoliaSearchDataSource());
    }

    private FennoTroGatewayService fennoTroGatewayService() {
      // A different Retrofit service from the V1 gateway service, but built on the same kind of
      // plain client.
      return NetworkModule_ProvideFennoTroGatewayServiceFactory.provideFennoTroGatewayService(okHttpClient());
    }

    private FennoTroGatewayDataSource fennoTroGatewayDataSource() {
      return new FennoTroGatewayDataSource(fennoTroGatewayService());
    }

    private FennoTroGatewayRepositoryImpl fennoTroGatewayRepositoryImpl() {
      return new FennoTroGatewayRepositoryImpl(fennoTroGatewayDataSource());
    }

    private AppDataRepositoryImpl appDataRepositoryImpl() {
      // Combines the API data source chain with the shared database. It is requested by the
      // discover, nearby-campaigns and location-selector ViewModels and by the device-registration
      // and app-start use cases.
      return new AppDataRepositoryImpl(fennoTroApiDataSource(), appDatabase());
    }

    private AppReviewRepositoryImpl appReviewRepositoryImpl() {
      // Needs only the database, so building it starts no network chain.
      return new AppReviewRepositoryImpl(appDatabase());
    }

    private FennoTroProfilePhotoService fennoTroProfilePhotoService() {
      // Built on the plain client, so profile-photo requests do not pass through the auth-token
      // interceptor that the person client holds.
      return NetworkModule_ProvideFennoTroProfileServiceFactory.provideFennoTroProfileService(okHttpClient());
    }

    private FennoTroProfilePhotoDataSource fennoTroProfilePhotoDataSource() {
      return new FennoTroProfilePhotoDataSource(fennoTroProfilePhotoService());
    }

    private FennoTroProfilePhotoRepositoryImpl fennoTroProfilePhotoRepositoryImpl() {
      return new FennoTroProfilePhotoRepositoryImpl(fennoTroProfilePhotoDataSource());
    }

    private ShortUrlService shortUrlService() {
      return NetworkModule_ProvideShortUrlServiceFactory.provideShortUrlService(okHttpClient());
    }

    private ShortUrlDataSource shortUrlDataSource() {
      return new ShortUrlDataSource(shortUrlService());
    }

    private ShortUrlRepositoryImpl shortUrlRepositoryImpl() {
      // Short-URL requests use their own Retrofit service on the plain client, rebuilt on every
      // call.
      return new ShortUrlRepositoryImpl(shortUrlDataSource());
    }

    /**
     * Creation order differs from id order, with ids 3 and 2 swapped. This is harmless:
     * SwitchingProvider reads provider fields only inside get(), and no get() happens until every
     * field here is assigned.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final ApplicationContextModule applicationContextModuleParam) {
      this.providePushNotificationServiceProvider = DoubleCheck.provider(new SwitchingProvider<PushNotificationService>(singletonCImpl, 0));
      this.recaptchaManagerProvider = DoubleCheck.provider(new SwitchingProvider<RecaptchaManager>(singletonCImpl, 1));
      this.provideUserStatesProvider = DoubleCheck.provider(new SwitchingProvider<UserStatesManager>(singletonCImpl, 3));
      this.unauthorizedInterceptorImplProvider = new SwitchingProvider<>(singletonCImpl, 2);
      // The raw Provider cast bridges Provider<UnauthorizedInterceptorImpl> to
      // Provider<UnauthorizedInterceptor>, a conversion Java generics would otherwise reject.
      this.bindsUnauthorizedInterceptorProvider = DoubleCheck.provider((Provider) unauthorizedInterceptorImplProvider);
      this.provideAuthTokenInterceptorProvider = DoubleCheck.provider(new SwitchingProvider<AuthTokenInterceptor>(singletonCImpl, 4));
      this.provideDataStoreManagerProvider = DoubleCheck.provider(new SwitchingProvider<DataStoreManager>(singletonCImpl, 5));
      this.resourcesProvider = DoubleCheck.provider(new SwitchingProvider<ResourcesProvider>(singletonCImpl, 6));
      this.provideAppDatabaseProvider = DoubleCheck.provider(new SwitchingProvider<AppDatabase>(singletonCImpl, 7));
    }

    @Override
    public void injectFennoTroApp(FennoTroApp fennoTroApp) {
      injectFennoTroApp2(fennoTroApp);
    }

    @Override
    public Set<Boolean> getDisableFragmentGetContextFix() {
      // No value is contributed to this flag set, so the returned set is always empty.
      return ImmutableSet.<Boolean>of();
    }

    @Override
    public ActivityRetainedComponentBuilder retainedComponentBuilder() {
      // A new builder on each call. Each retained component built from it gets its own memoized
      // ActivityRetainedLifecycle.
      return new ActivityRetainedCBuilder(singletonCImpl);
    }

    @Override
    public ServiceComponentBuilder serviceComponentBuilder() {
      // Services receive a builder that carries only this singleton component.
      return new ServiceCBuilder(singletonCImpl);
    }

    private FennoTroApp injectFennoTroApp2(FennoTroApp instance) {
      // FennoTroApp is injected with the memoized PushNotificationService, the same instance that
      // registerPersonIdUseCase and device registration receive.
      FennoTroApp_MembersInjector.injectNotificationService(instance, providePushNotificationServiceProvider.get());
      return instance;
    }

    /**
     * Ids 0 to 7 map to the singleton bindings. Each is wrapped in DoubleCheck in initialize; id 2
     * is wrapped only through bindsUnauthorizedInterceptorProvider.
     */
    @SuppressWarnings("unchecked")
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      private final int id;

      SwitchingProvider(SingletonCImpl singletonCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.id = id;
      }

      @Override
      public T get() {
        switch (id) {
          case 0: // com.fennotro.network.notifications.PushNotificationService 
          return (T) NetworkModule_ProvidePushNotificationServiceFactory.providePushNotificationService();

          case 1: // com.fennotro.network.recaptcha.RecaptchaManager 
          return (T) NetworkModule_RecaptchaManagerFactory.recaptchaManager();

          case 2: // com.fennotro.data.networkModule.UnauthorizedInterceptorImpl 
          // Pulls the singleton UserStatesManager, so this interceptor and every ViewModel given
          // provideUserStatesProvider share one user-states object.
          return (T) new UnauthorizedInterceptorImpl(singletonCImpl.provideUserStatesProvider.get());

          case 3: // com.fennotro.data.userStates.UserStatesManager 
          // A no-argument static factory; the DoubleCheck wrapper makes this the only
          // UserStatesManager in the component.
          return (T) UserStateModule_ProvideUserStatesFactory.provideUserStates();

          case 4: // com.fennotro.network.model.AuthTokenInterceptor 
          // A no-argument static factory. The person client and the DataStoreManager both obtain
          // this instance through its memoized provider.
          return (T) NetworkModule_ProvideAuthTokenInterceptorFactory.provideAuthTokenInterceptor();

          case 5: // com.fennotro.data.datastore.DataStoreManager 
          // Depends on the auth-token interceptor singleton, so resolving the data store manager
          // first also creates that interceptor if it does not exist yet.
          return (T) DataStoreModule_ProvideDataStoreManagerFactory.provideDataStoreManager(singletonCImpl.dataStoreOfPreferences(), singletonCImpl.provideAuthTokenInterceptorProvider.get());

          case 6: // com.fennotro.common.di.ResourcesProvider 
          // Constructed from the application context, not from any activity, so holding it in the
          // singleton keeps no activity reference.
          return (T) new ResourcesProvider(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 7: // com.fennotro.database.AppDatabase 
          // DoubleCheck in initialize means this case runs once. The database is created lazily,
          // on the first appDatabase() call.
          return (T) DatabaseModule_ProvideAppDatabaseFactory.provideAppDatabase(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          // Only ids 0 to 7 are assigned in initialize(), so this branch is reached only by a
          // provider created with some other id.
          default: throw new AssertionError(id);
        }
      }
    }
  }
}
