/*
 * Re-runs one of many composable calls when Compose restarts its group, using the arguments
 * captured on the first call. The three constructors fill the same five fields and differ only in
 * parameter order; the LazyItemProvider form is the one ScreenItemProvider uses. invoke ignores
 * its incoming changed value and dispatches by kind. Kinds 0 to 2 call renderItem on an item
 * provider, and the rest call screens, with owner and item cast to the types each one needs. A
 * kind that does not match the stored values fails with a ClassCastException.
 */
package app.ui.composable

import android.net.Uri
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import androidx.navigation.NavController
import androidx.navigation.NavHostController
import account.settings.ui.AccountSettingsScreens
import app.fundraiser.ui.AlertComposables
import app.media.ScreenHelpersContent
import app.mfa.MfaScreens
import app.navigation.NavUtils
import notifications2.NotificationScreenKt
import account.profile.ProfileComposablesKt
import app.ui.compose.LazyItemProvider
import app.events.model.ScreenHelpers
import app.ui.compose4.ScreenComponents
import app.ui.grid.GridItemProvider
import app.countrycode.ui.CoroutineLauncher
import app.countrycode.ui.ScreensKt
import app.ui.staggered.ScreenDataModel
import app.ui.staggered.StaggeredGridItemProvider
import app.wrappers.ComposeEffectUtils
import com.fennotro.accessmanagement.ui.mfaScreen.MFAViewModel
import com.fennotro.accessmanagement.ui.signinScreen.SignInViewModel
import com.fennotro.accessmanagement.ui.signupScreen.SignUpScreenViewModel
import com.fennotro.account.ui.viewmodels.legacy.AccountSettingsViewModel
import com.fennotro.account.ui.viewmodels.legacy.ChangeAccountPasswordViewModel
import com.fennotro.account.ui.viewmodels.legacy.EditEmailViewModel
import com.fennotro.account.ui.viewmodels.legacy.EditNameViewModel
import com.fennotro.account.ui.viewmodels.profile.ProfileScreenViewModel
import com.fennotro.account.ui.viewmodels.settings.PersonalInformationWebViewViewModel
import com.fennotro.data.model.DonationsDonorInformation
import com.fennotro.donations.ui.viewModels.OfflineDonationViewModel
import com.fennotro.fundexperience.ui.viewModels.FundraiserKYCViewModel
import com.fennotro.fundexperience.ui.viewModels.FundraiserLaunchedViewModel
import com.fennotro.sharedfeature.ui.forgotPassword.ForgotPasswordViewModel
import com.fennotro.sharedfeature.ui.notifications.NotificationsViewModel
import com.fennotro.sharedfeature.viewModel.CategorySelectorViewModel
import com.fennotro.sharedfeature.viewModel.CountryCodeViewModel
import com.fennotro.updates.ui.viewModels.EditUpdateViewModel
import com.fennotro.updates.ui.viewModels.PostUpdateViewModel
import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function1
import kotlin.jvm.functions.Function2

// Restart lambda shared by many composables; [kind] selects which one is invoked again.
class ScreenLambda : Function2<Composer, Int, Unit> {
    /**
     * Selects the branch in invoke; any value not matched by 0 to 25 falls to the post-update
     * screen.
     */
    val kind: Int
    /**
     * Meaning depends on kind. It is the item index for kinds 0 to 2 and a plain first argument
     * for kinds 12 and 14. For every other kind it holds the changed flags, which are converted
     * with bit 1 set.
     */
    val key: Int
    /**
     * First argument of the chosen call, such as an item provider, a navigation controller, a view
     * model, a string or a Modifier; never checked before the cast.
     */
    val owner: Any?
    val item: Any?
    val changedFlags: Int

    constructor(key: Int, owner: Any?, item: Any?, changedFlags: Int, kind: Int) {
        this.kind = kind
        this.key = key
        this.owner = owner
        this.item = item
        this.changedFlags = changedFlags
    }

    /**
     * Overload taking a LazyItemProvider first, as ScreenItemProvider.renderItem does when it
     * passes itself and the item index.
     */
    constructor(owner: LazyItemProvider, key: Int, item: Any?, changedFlags: Int, kind: Int) {
        this.kind = kind
        this.owner = owner
        this.key = key
        this.item = item
        this.changedFlags = changedFlags
    }

    /**
     * Takes owner and item before key; the stored result is identical to the other overloads.
     */
    constructor(owner: Any?, item: Any?, key: Int, changedFlags: Int, kind: Int) {
        this.kind = kind
        this.owner = owner
        this.item = item
        this.key = key
        this.changedFlags = changedFlags
    }

    override fun invoke(composer: Composer, changed: Int) {
        // Used only by kinds 0 to 2. For example, stored flags 6 become 7 before conversion, and
        // the result is passed to renderItem as its changed argument.
        val updated = updateChangedFlags(changedFlags or 1)
        when (kind) {
            0 -> (owner as ScreenItemProvider).renderItem(key, item, composer, updated)
            // Grid and staggered grid providers receive the same index, key and converted flags as
            // kind 0.
            1 -> (owner as GridItemProvider).renderItem(key, item, composer, updated)
            2 -> (owner as StaggeredGridItemProvider).renderItem(key, item, composer, updated)
            // For screen kinds, key is converted with bit 1 set and changedFlags is passed
            // unconverted as the final argument.
            3 -> MfaScreens.MfaScreen(
                owner as NavHostController,
                item as MFAViewModel,
                composer,
                updateChangedFlags(key or 1),
                changedFlags
            )

            4 -> NavUtils.SignInRoute(
                owner as NavHostController,
                item as SignInViewModel,
                composer,
                updateChangedFlags(key or 1),
                changedFlags
            )

            5 -> ScreenHelpers.SignUpScreen(
                owner as NavHostController,
                item as SignUpScreenViewModel,
                composer,
                updateChangedFlags(key or 1),
                changedFlags
            )

            // Kinds 6, 11, 19, 22 and the final branch cast owner only to NavController, while the
            // other screen kinds require a NavHostController.
            6 -> AccountSettingsScreens.AccountSettingsRoute(
                owner as NavController,
                item as AccountSettingsViewModel,
                composer,
                updateChangedFlags(key or 1),
                changedFlags
            )

            7 -> ScreenHelpers.showChangePasswordScreen(
                owner as NavHostController,
                item as ChangeAccountPasswordViewModel,
                composer,
                updateChangedFlags(key or 1),
                changedFlags
            )

            8 -> ScreenComponents.EditEmailScreen(
                owner as NavHostController,
                item as EditEmailViewModel,
                composer,
                updateChangedFlags(key or 1),
                changedFlags
            )

            9 -> AlertComposables.EditNameDestination(
                owner as NavHostController,
                item as EditNameViewModel,
                composer,
                updateChangedFlags(key or 1),
                changedFlags
            )

            10 -> ProfileComposablesKt.ProfileScreen(
                owner as NavHostController,
                item as ProfileScreenViewModel,
                composer,
                updateChangedFlags(key or 1),
                changedFlags
            )

            11 -> ScreenComponents.ProfileWebViewScreen(
                owner as NavController,
                item as PersonalInformationWebViewViewModel,
                composer,
                updateChangedFlags(key or 1),
                changedFlags
            )

            // Kinds 12 and 14 differ from the screens. key is passed as a plain value,
            // changedFlags is the value converted with bit 1 set, and no trailing argument
            // follows.
            12 -> AlertComposables.ActionButton(
                key,
                owner as String,
                item as Function0<Unit>,
                composer,
                updateChangedFlags(changedFlags or 1)
            )

            13 -> ScreensKt.OfflineDonationsScreen(
                owner as NavHostController,
                item as OfflineDonationViewModel,
                composer,
                updateChangedFlags(key or 1),
                changedFlags
            )

            14 -> ComposeEffectUtils.showThankYouRow(
                key,
                owner as DonationsDonorInformation,
                item as List<*>,
                composer,
                updateChangedFlags(changedFlags or 1)
            )

            // Kinds 15, 16, 20 and 24 take a Modifier instead of a navigation controller, either
            // as owner or, for kind 16, as item.
            15 -> CoroutineLauncher.ProfileImage(
                owner as Modifier,
                item as Uri,
                composer,
                updateChangedFlags(key or 1),
                changedFlags
            )

            16 -> ScreenHelpers.TrashableMedia(
                owner as ScreenHelpersContent,
                item as Modifier,
                composer,
                updateChangedFlags(key or 1),
                changedFlags
            )

            17 -> ScreenHelpers.FundraiserKycScreen(
                owner as NavHostController,
                item as FundraiserKYCViewModel,
                composer,
                updateChangedFlags(key or 1),
                changedFlags
            )

            // Here the view model is owner and a two-argument function is item, which reverses the
            // pattern of the other view-model kinds.
            18 -> ComposeEffectUtils.FundraiserLaunched(
                owner as FundraiserLaunchedViewModel,
                item as Function2<*, *, *>,
                composer,
                updateChangedFlags(key or 1),
                changedFlags
            )

            19 -> ComposeEffectUtils.CategorySelector(
                owner as NavController,
                item as CategorySelectorViewModel,
                composer,
                updateChangedFlags(key or 1),
                changedFlags
            )

            20 -> CoroutineLauncher.Launch(
                owner as Modifier,
                item as Function1<*, *>,
                composer,
                updateChangedFlags(key or 1),
                changedFlags
            )

            21 -> ScreensKt.countryCodeScreen(
                owner as NavHostController,
                item as CountryCodeViewModel,
                composer,
                updateChangedFlags(key or 1),
                changedFlags
            )

            22 -> ComposeEffectUtils.ForgotPassword(
                owner as NavController,
                item as ForgotPasswordViewModel,
                composer,
                updateChangedFlags(key or 1),
                changedFlags
            )

            23 -> NotificationScreenKt.NotificationScreen(
                owner as NavHostController,
                item as NotificationsViewModel,
                composer,
                updateChangedFlags(key or 1),
                changedFlags
            )

            24 -> ComposeEffectUtils.ContentBlock(
                owner as Modifier,
                item as ScreenDataModel,
                composer,
                updateChangedFlags(key or 1),
                changedFlags
            )

            // Kind 25 is the last explicit value; every other unmatched kind, including negatives,
            // reaches PostUpdateScreen.
            25 -> ScreenComponents.EditUpdateScreen(
                owner as NavHostController,
                item as EditUpdateViewModel,
                composer,
                updateChangedFlags(key or 1),
                changedFlags
            )

            else -> AlertComposables.PostUpdateScreen(
                owner as NavController,
                item as PostUpdateViewModel,
                composer,
                updateChangedFlags(key or 1),
                changedFlags
            )
        }
    }
}
