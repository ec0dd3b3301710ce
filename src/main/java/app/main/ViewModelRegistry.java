/*
 * Serves as a view-model-level injection component. It holds the AppComponent and ProviderHolder
 * it was built from, and a() reports which view model classes it covers. ComponentHolder takes an
 * instance of it as its parent, so child components can reach the same AppComponent and providers
 * through it. It has no mutable state, and each of its fields is set once in the constructor.
 */
package app.main;

import app.injection.ActivityInjector;

public final class ViewModelRegistry implements ActivityInjector, ResourceSink, kd.a_2, kd.h_2, ld.h_2, nd.a_2 {

    /**
     * This is the app-wide component passed in at construction. It is final and never replaced, so
     * each ViewModelRegistry stays tied to the single AppComponent it was created with.
     */
    public final AppComponent componentA;

    /**
     * This provider holder is passed in at construction. It gives access to the provider that
     * ObserverFactory creates, through ProviderHolder's field.
     */
    public final ProviderHolder componentB;

    /**
     * self is assigned during construction and always refers to this same instance.
     */
    public final ViewModelRegistry self = this;

    public ViewModelRegistry(AppComponent appComponent, ProviderHolder providerHolder) {
        this.componentA = appComponent;
        this.componentB = providerHolder;
    }

    // Class names of the view models this component can create
    public final Qa.W_2 a() {
        // Six names are passed as separate arguments and the other fifty-two as an array, giving
        // fifty-eight in total. They are fully qualified string literals, so renaming or moving a
        // view model class leaves a stale entry here until it is edited by hand. Two classes share
        // the simple name NotificationsViewModel and are told apart only by their package.
        return Qa.W_2.v("com.fennotro.account.ui.viewmodels.legacy.AccountSettingsViewModel", "com.fennotro.account.ui.viewmodels.legacy.AccountViewModel", "com.fennotro.fundexperience.ui.viewModels.BeneficiaryScreenViewModel", "com.fennotro.mobile.navigation.bottomAppBar.viewModels.BottomNavigationAppBarViewModel", "com.fennotro.sharedfeature.viewModel.CategorySelectorViewModel", "com.fennotro.account.ui.viewmodels.legacy.ChangeAccountPasswordViewModel", new String[]{"com.fennotro.account.ui.viewmodels.modals.ChangeBioBottomSheetViewModel", "com.fennotro.account.ui.viewmodels.modals.ChangeNameBottomSheetViewModel", "com.fennotro.account.ui.viewmodels.modals.ChangeVisibilityBottomSheetViewModel", "com.fennotro.fundexperience.ui.viewModels.ConfirmNonProfitViewModel", "com.fennotro.sharedfeature.viewModel.CountryCodeViewModel", "com.fennotro.fundexperience.ui.webcreateflow.CreateFlowWebViewModel", "com.fennotro.account.ui.viewmodels.DeleteAccountViewModel", "com.fennotro.accessmanagement.ui.zallenix.ZallenixFlowDoneViewModel", "com.fennotro.donations.ui.viewModels.DonationsViewModel", "com.fennotro.account.ui.viewmodels.EditAccountProfileImageViewModel", "com.fennotro.account.ui.viewmodels.legacy.EditEmailViewModel", "com.fennotro.account.ui.viewmodels.legacy.EditNameViewModel", "com.fennotro.account.ui.viewmodels.modals.EditProfileCardsBottomSheetViewModel", "com.fennotro.account.ui.viewmodels.profile.EditProfileScreenViewModel", "com.fennotro.updates.ui.viewModels.EditUpdateViewModel", "com.fennotro.sharedfeature.viewModel.EducationViewModel", "com.fennotro.account.ui.viewmodels.ExploreFundraisersViewModel", "com.fennotro.sharedfeature.ui.forgotPassword.ForgotPasswordViewModel", "com.fennotro.fundexperience.ui.viewModels.FundraiserCreateStoryViewModel", "com.fennotro.fundexperience.ui.viewModels.FundraiserKYCViewModel", "com.fennotro.fundexperience.ui.viewModels.FundraiserLaunchViewModel", "com.fennotro.fundexperience.ui.viewModels.FundraiserLaunchedViewModel", "com.fennotro.fundexperience.ui.viewModels.FundraiserPhotoViewModel", "com.fennotro.fundexperience.ui.viewModels.FundraiserPreviewViewModel", "com.fennotro.sharedfeature.viewModel.FundraiserSelectViewModel", "com.fennotro.account.ui.viewmodels.GetHelpViewModel", "com.fennotro.fundexperience.ui.viewModels.GoalSelectorViewModel", "com.fennotro.sharedfeature.viewModel.InAppWebViewViewModel", "com.fennotro.accessmanagement.ui.introScreen.IntroScreenViewModel", "com.fennotro.fundexperience.ui.viewModels.campaign.LocationSelectorViewModel", "com.fennotro.accessmanagement.ui.mfaScreen.MFAViewModel", "com.fennotro.mobile.MainActivityViewModel", "com.fennotro.manage.ui.viewModels.ManageEditSettingsViewModel", "com.fennotro.manage.ui.viewModels.ManageEditViewModel", "com.fennotro.manage.ui.viewModels.ManageViewModel", "com.fennotro.sharedfeature.viewModel.NoFundraiserViewModel", "com.fennotro.fundexperience.ui.viewModels.NonProfitSearchViewModel", "com.fennotro.account.ui.viewmodels.NotificationsViewModel", "com.fennotro.sharedfeature.ui.notifications.NotificationsViewModel", "com.fennotro.donations.ui.viewModels.OfflineDonationViewModel", "com.fennotro.account.ui.viewmodels.settings.PersonalInformationWebViewViewModel", "com.fennotro.updates.ui.viewModels.PostUpdateViewModel", "com.fennotro.account.ui.viewmodels.profile.ProfileScreenViewModel", "com.fennotro.fundexperience.ui.viewModels.SelectedNonProfitViewModel", "com.fennotro.sharedfeature.viewModel.ShareViewModel", "com.fennotro.accessmanagement.ui.signinScreen.SignInViewModel", "com.fennotro.accessmanagement.ui.signupScreen.SignUpScreenViewModel", "com.fennotro.donations.ui.viewModels.ThankYouViewModel", "com.fennotro.account.ui.viewmodels.modals.TopCausesBottomSheetViewModel", "com.fennotro.transfers.ui.viewmodels.TransfersViewModel", "com.fennotro.updates.ui.viewModels.UpdatesViewModel", "com.fennotro.dsm.media.VideoClipViewModel"});
    }
}
