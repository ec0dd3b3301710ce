/*
 * Creates view models or retained components through the single c method, which branches on kind.
 * For kind 0 it fills the builder held in source with a saved state handle and a fresh lifecycle
 * object, then builds a ViewModelComponentImpl and reads a table of providers keyed by fully
 * qualified class name. It resolves modelClass through that table, or through an assisted factory
 * plus a creation callback from the extras. It then links lifecycle cleanup to the view model's
 * closeables. Any other kind returns a retained component built on the application component
 * reached from the Context in source.
 */
package kd

import Qa.Q_2
import Qa.s0_2
import android.content.Context
import androidx.lifecycle.V_2
import androidx.lifecycle.b0_2
import androidx.lifecycle.e0_2
import builders.ViewModelComponentBuilderImpl
import components.ApplicationComponentImpl
import components.RetainedComponentImpl
import components.ViewModelComponentImpl
import app.countrycode.ui.w0_2
import java.io.Closeable

/**
 * kind picks the branch: 0 builds a view model from the component builder held in source; any other value
 * builds a retained component from the Context held in source.
 */
class ComponentViewModelFactory(
  @JvmField val kind: Int,
  @JvmField val c: Any?,
  @JvmField val source: Any?
) : e0_2 {
  /**
   * The casts inside each branch enforce what source must hold, so a mismatch with kind fails here
   * with ClassCastException rather than when the factory is built.
   */
  override fun c(modelClass: Class<*>, extras: g2.c_2): b0_2 {
    when (kind) {
      0 -> {
        // A new lifecycle object is made per request, and the Closeable built near the end refers
        // to this instance only.
        val lifecycle = i_2()
        // source is cast to jd.a_2 and then to ViewModelComponentBuilderImpl, so it must be the
        // latter. Its savedStateHandle and lifecycle fields are overwritten on every call and hold
        // the values of the latest request.
        val builder = source as jd.a_2
        val savedStateHandle = V_2.c(extras)
        val builderImpl = builder as ViewModelComponentBuilderImpl
        builderImpl.savedStateHandle = savedStateHandle
        builderImpl.lifecycle = lifecycle
        val entryPointClass = f_2::class.java
        // The component receives the builder's application and retained components together with
        // this call's saved state handle.
        val viewModelComponent = ViewModelComponentImpl(
          builderImpl.applicationComponent, builderImpl.retainedComponent, savedStateHandle)
        // The returned object must be a ViewModelComponentImpl or the cast throws, and its fields
        // supply every provider registered below.
        val factories = C6.a_2.y(entryPointClass, viewModelComponent) as f_2 as ViewModelComponentImpl
        // The 58 passed here and to Q_2(58) equals the number of class-name registrations that
        // follow.
        d9.a_2.d0(58, "expectedSize")
        val viewModelProviders = Q_2(58)
        // Each key is a fully qualified class name and must equal modelClass.name for the get
        // after the table to find its provider. The two NotificationsViewModel entries share a
        // simple name but differ by package, so their keys stay distinct.
        viewModelProviders.b("com.fennotro.account.ui.viewmodels.legacy.AccountSettingsViewModel",
          factories.accountSettingsViewModel)
        viewModelProviders.b("com.fennotro.account.ui.viewmodels.legacy.AccountViewModel",
          factories.accountViewModel)
        viewModelProviders.b("com.fennotro.fundexperience.ui.viewModels.BeneficiaryScreenViewModel",
          factories.beneficiaryScreenViewModel)
        viewModelProviders.b(
          "com.fennotro.mobile.navigation.bottomAppBar.viewModels.BottomNavigationAppBarViewModel",
          factories.bottomNavigationAppBarViewModel)
        viewModelProviders.b("com.fennotro.sharedfeature.viewModel.CategorySelectorViewModel",
          factories.categorySelectorViewModel)
        viewModelProviders.b("com.fennotro.account.ui.viewmodels.legacy.ChangeAccountPasswordViewModel",
          factories.changeAccountPasswordViewModel)
        viewModelProviders.b("com.fennotro.account.ui.viewmodels.modals.ChangeBioBottomSheetViewModel",
          factories.changeBioBottomSheetViewModel)
        viewModelProviders.b("com.fennotro.account.ui.viewmodels.modals.ChangeNameBottomSheetViewModel",
          factories.changeNameBottomSheetViewModel)
        viewModelProviders.b("com.fennotro.account.ui.viewmodels.modals.ChangeVisibilityBottomSheetViewModel",
          factories.changeVisibilityBottomSheetViewModel)
        viewModelProviders.b("com.fennotro.fundexperience.ui.viewModels.ConfirmNonProfitViewModel",
          factories.confirmNonProfitViewModel)
        viewModelProviders.b("com.fennotro.sharedfeature.viewModel.CountryCodeViewModel",
          factories.countryCodeViewModel)
        viewModelProviders.b("com.fennotro.fundexperience.ui.webcreateflow.CreateFlowWebViewModel",
          factories.createFlowWebViewModel)
        viewModelProviders.b("com.fennotro.account.ui.viewmodels.DeleteAccountViewModel",
          factories.deleteAccountViewModel)
        viewModelProviders.b("com.fennotro.accessmanagement.ui.zallenix.ZallenixFlowDoneViewModel",
          factories.zallenixFlowDoneViewModel)
        viewModelProviders.b("com.fennotro.donations.ui.viewModels.DonationsViewModel",
          factories.donationsViewModel)
        viewModelProviders.b("com.fennotro.account.ui.viewmodels.EditAccountProfileImageViewModel",
          factories.editAccountProfileImageViewModel)
        viewModelProviders.b("com.fennotro.account.ui.viewmodels.legacy.EditEmailViewModel",
          factories.editEmailViewModel)
        viewModelProviders.b("com.fennotro.account.ui.viewmodels.legacy.EditNameViewModel",
          factories.editNameViewModel)
        viewModelProviders.b("com.fennotro.account.ui.viewmodels.modals.EditProfileCardsBottomSheetViewModel",
          factories.editProfileCardsBottomSheetViewModel)
        viewModelProviders.b("com.fennotro.account.ui.viewmodels.profile.EditProfileScreenViewModel",
          factories.editProfileScreenViewModel)
        viewModelProviders.b("com.fennotro.updates.ui.viewModels.EditUpdateViewModel",
          factories.editUpdateViewModel)
        viewModelProviders.b("com.fennotro.sharedfeature.viewModel.EducationViewModel",
          factories.educationViewModel)
        viewModelProviders.b("com.fennotro.account.ui.viewmodels.ExploreFundraisersViewModel",
          factories.exploreFundraisersViewModel)
        viewModelProviders.b("com.fennotro.sharedfeature.ui.forgotPassword.ForgotPasswordViewModel",
          factories.forgotPasswordViewModel)
        viewModelProviders.b("com.fennotro.fundexperience.ui.viewModels.FundraiserCreateStoryViewModel",
          factories.fundraiserCreateStoryViewModel)
        viewModelProviders.b("com.fennotro.fundexperience.ui.viewModels.FundraiserKYCViewModel",
          factories.fundraiserKYCViewModel)
        viewModelProviders.b("com.fennotro.fundexperience.ui.viewModels.FundraiserLaunchViewModel",
          factories.fundraiserLaunchViewModel)
        viewModelProviders.b("com.fennotro.fundexperience.ui.viewModels.FundraiserLaunchedViewModel",
          factories.fundraiserLaunchedViewModel)
        viewModelProviders.b("com.fennotro.fundexperience.ui.viewModels.FundraiserPhotoViewModel",
          factories.fundraiserPhotoViewModel)
        viewModelProviders.b("com.fennotro.fundexperience.ui.viewModels.FundraiserPreviewViewModel",
          factories.fundraiserPreviewViewModel)
        viewModelProviders.b("com.fennotro.sharedfeature.viewModel.FundraiserSelectViewModel",
          factories.fundraiserSelectViewModel)
        viewModelProviders.b("com.fennotro.account.ui.viewmodels.GetHelpViewModel",
          factories.getHelpViewModel)
        viewModelProviders.b("com.fennotro.fundexperience.ui.viewModels.GoalSelectorViewModel",
          factories.goalSelectorViewModel)
        viewModelProviders.b("com.fennotro.sharedfeature.viewModel.InAppWebViewViewModel",
          factories.inAppWebViewViewModel)
        viewModelProviders.b("com.fennotro.accessmanagement.ui.introScreen.IntroScreenViewModel",
          factories.introScreenViewModel)
        viewModelProviders.b("com.fennotro.fundexperience.ui.viewModels.campaign.LocationSelectorViewModel",
          factories.locationSelectorViewModel)
        viewModelProviders.b("com.fennotro.accessmanagement.ui.mfaScreen.MFAViewModel",
          factories.mfaViewModel)
        viewModelProviders.b("com.fennotro.mobile.MainActivityViewModel",
          factories.mainActivityViewModel)
        viewModelProviders.b("com.fennotro.manage.ui.viewModels.ManageEditSettingsViewModel",
          factories.manageEditSettingsViewModel)
        viewModelProviders.b("com.fennotro.manage.ui.viewModels.ManageEditViewModel",
          factories.manageEditViewModel)
        viewModelProviders.b("com.fennotro.manage.ui.viewModels.ManageViewModel",
          factories.manageViewModel)
        viewModelProviders.b("com.fennotro.sharedfeature.viewModel.NoFundraiserViewModel",
          factories.noFundraiserViewModel)
        viewModelProviders.b("com.fennotro.fundexperience.ui.viewModels.NonProfitSearchViewModel",
          factories.nonProfitSearchViewModel)
        viewModelProviders.b("com.fennotro.account.ui.viewmodels.NotificationsViewModel",
          factories.accountNotificationsViewModel)
        viewModelProviders.b("com.fennotro.sharedfeature.ui.notifications.NotificationsViewModel",
          factories.sharedNotificationsViewModel)
        viewModelProviders.b("com.fennotro.donations.ui.viewModels.OfflineDonationViewModel",
          factories.offlineDonationViewModel)
        viewModelProviders.b("com.fennotro.account.ui.viewmodels.settings.PersonalInformationWebViewViewModel",
          factories.personalInformationWebViewViewModel)
        viewModelProviders.b("com.fennotro.updates.ui.viewModels.PostUpdateViewModel",
          factories.postUpdateViewModel)
        viewModelProviders.b("com.fennotro.account.ui.viewmodels.profile.ProfileScreenViewModel",
          factories.profileScreenViewModel)
        viewModelProviders.b("com.fennotro.fundexperience.ui.viewModels.SelectedNonProfitViewModel",
          factories.selectedNonProfitViewModel)
        viewModelProviders.b("com.fennotro.sharedfeature.viewModel.ShareViewModel",
          factories.shareViewModel)
        viewModelProviders.b("com.fennotro.accessmanagement.ui.signinScreen.SignInViewModel",
          factories.signInViewModel)
        viewModelProviders.b("com.fennotro.accessmanagement.ui.signupScreen.SignUpScreenViewModel",
          factories.signUpScreenViewModel)
        viewModelProviders.b("com.fennotro.donations.ui.viewModels.ThankYouViewModel",
          factories.thankYouViewModel)
        viewModelProviders.b("com.fennotro.account.ui.viewmodels.modals.TopCausesBottomSheetViewModel",
          factories.topCausesBottomSheetViewModel)
        viewModelProviders.b("com.fennotro.transfers.ui.viewmodels.TransfersViewModel",
          factories.transfersViewModel)
        viewModelProviders.b("com.fennotro.updates.ui.viewModels.UpdatesViewModel",
          factories.updatesViewModel)
        viewModelProviders.b("com.fennotro.dsm.media.VideoClipViewModel",
          factories.videoClipViewModel)
        // A class absent from the table gives null here, which the branch below turns into an
        // error unless an assisted factory exists for that name.
        val viewModelProvider = viewModelProviders.a().get(modelClass.name) as Rd.a_2?
        val creationCallbackKey = g_2.d
        // The creation callback is optional and is read from the extras under the g_2.d key.
        val callback = extras.a.get(creationCallbackKey) as fe.c_2?
        C6.a_2.y(f_2::class.java, viewModelComponent) as f_2
        // s0_2.g is consulted with the same class name, and a non-null result selects the assisted
        // branch.
        val assistedViewModelFactory = s0_2.g.get(modelClass.name)

        // A view model comes either from its plain provider or from an assisted factory with a creation callback
        val viewModel: b0_2
        // Only two combinations yield a view model: a table hit with no callback and no assisted
        // factory, or an assisted factory with a callback and no table hit. For example, a table
        // hit plus a callback throws IllegalStateException, and a table hit plus an assisted
        // factory throws AssertionError.
        if (assistedViewModelFactory == null) {
          if (callback != null) {
            throw IllegalStateException("Found creation callback but class " + modelClass.name +
              " does not have an assisted factory specified in @HiltViewModel.")
          }
          if (viewModelProvider == null) {
            throw IllegalStateException("Expected the @HiltViewModel-annotated class " + modelClass.name +
              " to be available in the multi-binding of @HiltViewModelMap but none was found.")
          }
          viewModel = viewModelProvider.get() as b0_2
        } else {
          if (viewModelProvider != null) {
            throw AssertionError("Found the @HiltViewModel-annotated class " + modelClass.name +
              " in both the multi-bindings of @HiltViewModelMap and @HiltViewModelAssistedMap.")
          }
          if (callback == null) {
            throw IllegalStateException("Found @HiltViewModel-annotated class " + modelClass.name +
              " using @AssistedInject but no creation callback was provided in CreationExtras.")
          }
          // The callback receives the assisted factory, and its return value is cast to b0_2.
          viewModel = callback.invoke(assistedViewModelFactory) as b0_2
        }
        // Wrapping the call in a Closeable defers lifecycle.a() until that Closeable is closed.
        val userClosable = Closeable { lifecycle.a() }
        // Closes right away when the view model is already cleared, otherwise registers for later
        val closeables = viewModel.a
        // When viewModel.a is null, the Closeable is neither called nor registered, so
        // lifecycle.a() is never reached from here.
        if (closeables != null) {
          if (closeables.d) {
            i2.c_2.a(userClosable)
          } else {
            // Synchronizing on closeables.a serializes this add with any other code that locks the
            // same object.
            synchronized(closeables.a) {
              closeables.c.add(userClosable)
            }
          }
        }
        return viewModel
      }
      else -> {
        // The holder keeps this request's extras in its field a and is handed to the returned
        // object.
        val holder = ld.i_2()
        holder.a = extras
        // source must be a Context in this branch, otherwise the cast throws ClassCastException.
        val context = source as Context
        // The application context is passed on, so the lookup does not depend on which Context was
        // stored in source.
        val applicationComponent = (C6.a_2.y(ld.c_2::class.java,
          w0_2.h0(context.applicationContext)) as ld.c_2 as ApplicationComponentImpl).applicationComponent
        // A new RetainedComponentImpl is built on every call from the application component found
        // above.
        val retainedComponent = RetainedComponentImpl(applicationComponent)
        return ld.d_2(retainedComponent, holder)
      }
    }
  }
}
