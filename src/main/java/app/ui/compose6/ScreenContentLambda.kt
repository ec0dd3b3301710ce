/*
 * Stores the arguments of one composable call in five untyped slots plus two flag masks, and
 * replays that call when invoked as a two-argument function with a Composer. A constructor fills
 * the slots and sets componentType, either fixed by its parameter types or passed in by the
 * caller. The typed invoke then switches on componentType, casts each slot to the type that
 * composable expects and passes the slots in that composable's own argument order. Slot names do
 * not fix the argument position, so the same slot can come first in one branch and fourth in
 * another. All fields are read-only once constructed.
 */
package app.ui.compose6

import account.profile.ProfileContentComposables
import account.settings.ui.AccountScreenKt
import account.ui.sheets.AppUiComponents
import android.content.Context
import android.view.View
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView
import profile.modal.CardsMode
import app.countrycode.ui.CoroutineLauncher
import app.countrycode.ui.ScreensKt
import app.zallenix.NavUtils
import app.entity.DraftCampaignEntity
import app.events.model.ScreenHelpers
import app.fundraiser.BeneficiarySelectionKt
import app.fundraiser.GoalSelectorScreens
import app.fundraiser.LocationSelectorScreenKt
import app.fundraiser.ui.AlertComposables
import app.ui.compose4.ScreenComponents
import app.ui.effects.ComposeEffectUtils
import com.fennotro.accessmanagement.ui.zallenix.ZallenixFlowDoneViewModel
import com.fennotro.account.ui.viewmodels.legacy.AccountViewModel
import com.fennotro.account.ui.viewmodels.modals.ChangeBioBottomSheetViewModel
import com.fennotro.account.ui.viewmodels.modals.ChangeNameBottomSheetViewModel
import com.fennotro.account.ui.viewmodels.modals.ChangeVisibilityBottomSheetViewModel
import com.fennotro.account.ui.viewmodels.modals.EditProfileCardsBottomSheetViewModel
import com.fennotro.account.ui.viewmodels.modals.TopCausesBottomSheetViewModel
import com.fennotro.data.model.DonationsDonorInformation
import com.fennotro.donations.ui.viewModels.DonationsViewModel
import com.fennotro.donations.ui.viewModels.ThankYouViewModel
import com.fennotro.fundexperience.ui.viewModels.BeneficiaryScreenViewModel
import com.fennotro.fundexperience.ui.viewModels.FundraiserPreviewViewModel
import com.fennotro.fundexperience.ui.viewModels.GoalSelectorViewModel
import com.fennotro.fundexperience.ui.viewModels.campaign.LocationSelectorViewModel
import com.fennotro.network.model.profiles.ContentData
import com.fennotro.network.model.profiles.ProfileModel
import com.fennotro.network.model.profiles.ProfileVisibility
import com.fennotro.sharedfeature.viewModel.InAppWebViewViewModel
import kotlin.jvm.internal.Lambda

/**
 * Restart lambda that re-invokes one of several composables with its captured
 * arguments; [componentType] selects the composable.
 */
class ScreenContentLambda : Lambda<Any?>, Function2<Any?, Any?, Any?> {
    /**
     * Selects the branch in invoke: each value from 0 to 26 names one composable, and any other
     * value, such as -1 or 27, falls to the else branch and calls ScreenHelpers.DownloadSection.
     */
    val componentType: Int
    /**
     * The five slots data, text, handler, target and content are typed Any? so that one class can
     * carry arguments for every branch. Their real types are checked only by the casts in invoke,
     * so a wrong type surfaces there as a ClassCastException, and a null slot cast to a non-null
     * type also throws there rather than at construction.
     */
    val data: Any?
    val text: Any?
    val handler: Any?
    val target: Any?
    val content: Any?
    val changed: Int
    /**
     * changed and defaultFlags are the masks captured from the original call; every branch
     * forwards defaultFlags untouched and passes changed, with its lowest bit set, through
     * updateChangedFlags.
     */
    val defaultFlags: Int

    /**
     * Fixes componentType to 12; its parameter types match the casts in the ContentLinkCard
     * branch, so an instance built here passes those casts when invoked.
     */
    constructor(
        data: ContentData?,
        text: String?,
        handler: Function1<*, *>?,
        target: Modifier?,
        content: Function3<*, *, *, *>?,
        changed: Int,
        defaultFlags: Int,
    ) : super(2) {
        componentType = 12
        this.data = data
        this.text = text
        this.handler = handler
        this.target = target
        this.content = content
        this.changed = changed
        this.defaultFlags = defaultFlags
    }

    /**
     * Entry point for the Function2 interface: it casts the first argument to Composer and the
     * second to Number, so a non-Composer or non-numeric argument throws, then delegates to the
     * typed invoke and returns Unit. The typed invoke does not read the converted flags and uses
     * the captured masks instead.
     */
    override fun invoke(composer: Any?, flags: Any?): Any? {
        invoke(composer as Composer, (flags as Number).toInt())
        return Unit
    }

    /**
     * Fixes componentType to 2; the parameters line up with the casts in the z.q_2.d branch, where
     * text holds a z.b_2 rather than a String.
     */
    constructor(
        data: e1.v_2?,
        handler: Function0<*>?,
        target: Modifier?,
        text: z.b_2?,
        content: Function1<*, *>?,
        changed: Int,
        defaultFlags: Int,
    ) : super(2) {
        componentType = 2
        this.data = data
        this.handler = handler
        this.target = target
        this.text = text
        this.content = content
        this.changed = changed
        this.defaultFlags = defaultFlags
    }

    /**
     * Fixes componentType to 14; handler and text take nullable Booleans, matching the nullable
     * casts in the showThankYou branch, so both may stay null.
     */
    constructor(
        target: Modifier?,
        data: DonationsDonorInformation?,
        handler: Boolean?,
        text: Boolean?,
        content: Function1<*, *>?,
        changed: Int,
        defaultFlags: Int,
    ) : super(2) {
        componentType = 14
        this.target = target
        this.data = data
        this.handler = handler
        this.text = text
        this.content = content
        this.changed = changed
        this.defaultFlags = defaultFlags
    }

    /**
     * Generic form whose parameter order, target, data, text, handler, content, matches the
     * argument order of branch 20 and of the else branch; componentType comes from the caller and
     * is not checked against that order.
     */
    constructor(
        target: Modifier?,
        data: Any?,
        text: String?,
        handler: Any?,
        content: Any?,
        changed: Int,
        defaultFlags: Int,
        componentType: Int,
    ) : super(2) {
        this.componentType = componentType
        this.target = target
        this.data = data
        this.text = text
        this.handler = handler
        this.content = content
        this.changed = changed
        this.defaultFlags = defaultFlags
    }

    /**
     * Fixes componentType to 17; data holds a nullable Int, which the PlaceholderText branch casts
     * to Int? and so accepts as null.
     */
    constructor(
        target: Modifier?,
        text: String?,
        data: Int?,
        handler: String?,
        content: W.n0_2?,
        changed: Int,
        defaultFlags: Int,
    ) : super(2) {
        componentType = 17
        this.target = target
        this.text = text
        this.data = data
        this.handler = handler
        this.content = content
        this.changed = changed
        this.defaultFlags = defaultFlags
    }

    /**
     * Generic form ordered data, target, handler, text, content, which is the argument order used
     * by branches 0, 1, 4, 5, 6, 10, 13, 16, 19, 23, 24 and 25, so for those types values can be
     * supplied in the same order the composable takes them.
     */
    constructor(
        data: Any?,
        target: Any?,
        handler: Any?,
        text: Any?,
        content: Any?,
        changed: Int,
        defaultFlags: Int,
        componentType: Int,
    ) : super(2) {
        this.componentType = componentType
        this.data = data
        this.target = target
        this.handler = handler
        this.text = text
        this.content = content
        this.changed = changed
        this.defaultFlags = defaultFlags
    }

    /**
     * Generic form ordered data, text, target, handler, content, which matches the argument order
     * of branches 22 and 26.
     */
    constructor(
        data: Any?,
        text: String?,
        target: Any?,
        handler: Any?,
        content: Any?,
        changed: Int,
        defaultFlags: Int,
        componentType: Int,
    ) : super(2) {
        this.componentType = componentType
        this.data = data
        this.text = text
        this.target = target
        this.handler = handler
        this.content = content
        this.changed = changed
        this.defaultFlags = defaultFlags
    }

    /**
     * Generic form ordered text, data, target, handler, content, matching branches 7, 8, 9, 11, 15
     * and 18; for example, componentType 7 hands text, data, target, handler and content to
     * ChangeBioSheet in exactly this order.
     */
    constructor(
        text: String?,
        data: Any?,
        target: Any?,
        handler: Any?,
        content: Any?,
        changed: Int,
        defaultFlags: Int,
        componentType: Int,
    ) : super(2) {
        this.componentType = componentType
        this.text = text
        this.data = data
        this.target = target
        this.handler = handler
        this.content = content
        this.changed = changed
        this.defaultFlags = defaultFlags
    }

    /**
     * Fixes componentType to 21; the BeneficiaryScreen branch reads target as the view model and
     * both handler and content as Function0.
     */
    constructor(
        data: r3.F_2?,
        target: BeneficiaryScreenViewModel?,
        text: String?,
        handler: Function0<*>?,
        content: Function0<*>?,
        changed: Int,
        defaultFlags: Int,
    ) : super(2) {
        componentType = 21
        this.data = data
        this.target = target
        this.text = text
        this.handler = handler
        this.content = content
        this.changed = changed
        this.defaultFlags = defaultFlags
    }

    /**
     * Fixes componentType to 3; handler and text carry the W.n0_2 and app.ui3.P0_2 values that the
     * T.j1_2.a branch casts back.
     */
    constructor(
        data: app.wrappers.Z_2?,
        handler: W.n0_2?,
        text: app.ui3.P0_2?,
        target: Modifier?,
        content: Function3<*, *, *, *>?,
        changed: Int,
        defaultFlags: Int,
    ) : super(2) {
        componentType = 3
        this.data = data
        this.handler = handler
        this.text = text
        this.target = target
        this.content = content
        this.changed = changed
        this.defaultFlags = defaultFlags
    }

    /**
     * The flags parameter is never read, and each branch rebuilds its mask from the captured
     * changed value. Because generics are erased, casts to function types check only the function
     * interface, so a lambda with the wrong parameter types passes the cast and fails only when it
     * is called.
     */
    @Suppress("UNCHECKED_CAST")
    fun invoke(composer: Composer, flags: Int) {
        // Branches differ in which slot fills which argument: branch 12 passes handler before
        // target, while branch 17 passes target first. Any change to a branch's argument order
        // must keep the slot types that its constructors store.
        when (this.componentType) {
            // changed or 1 sets bit 0 of the captured mask before updateChangedFlags processes it,
            // so a captured 4 becomes 5 and a captured 5 stays 5. data is the only slot passed
            // uncast in this branch, so it accepts any value.
            0 -> AppUiComponents.CrossfadeSection(
                data,
                target as Modifier,
                handler as app.wrappers.F_2,
                text as String,
                content as Function3<*, *, *, *>,
                composer,
                updateChangedFlags(changed or 1),
                defaultFlags,
            )
            1 -> AppUiComponents.showSelectableList(
                data as x.y0_2,
                target as Modifier,
                handler as app.wrappers.F_2,
                text as Function1<*, *>,
                content as Function3<*, *, *, *>,
                composer,
                updateChangedFlags(changed or 1),
                defaultFlags,
            )
            2 -> z.q_2.d(
                data as e1.v_2,
                handler as Function0<*>,
                target as Modifier,
                text as z.b_2,
                content as Function1<*, *>,
                composer,
                updateChangedFlags(changed or 1),
                defaultFlags,
            )
            3 -> T.j1_2.a(
                data as app.wrappers.Z_2,
                handler as W.n0_2,
                text as app.ui3.P0_2,
                target as Modifier,
                content as Function3<*, *, *, *>,
                composer,
                updateChangedFlags(changed or 1),
                defaultFlags,
            )
            // AndroidView receives data as the (Context) -> View factory. handler is cast to a
            // nullable function type, so this branch allows it to be null, while text and content
            // must be present.
            4 -> AndroidView(
                data as (Context) -> View,
                target as Modifier,
                handler as ((View) -> Unit)?,
                text as (View) -> Unit,
                content as (View) -> Unit,
                composer,
                updateChangedFlags(changed or 1),
                defaultFlags,
            )
            5 -> NavUtils.setupZallenix(
                data as r3.F_2,
                target as Function0<*>,
                handler as Function0<*>,
                text as Function0<*>,
                content as ZallenixFlowDoneViewModel,
                composer,
                updateChangedFlags(changed or 1),
                defaultFlags,
            )
            6 -> AccountScreenKt.AccountScreen(
                data as r3.r_2,
                target as AccountViewModel,
                handler as Function1<*, *>,
                text as Function0<*>,
                content as Function2<*, *, *>,
                composer,
                updateChangedFlags(changed or 1),
                defaultFlags,
            )
            7 -> ComposeEffectUtils.ChangeBioSheet(
                text as String,
                data as Function1<*, *>,
                target as Function0<*>,
                handler as String,
                content as ChangeBioBottomSheetViewModel,
                composer,
                updateChangedFlags(changed or 1),
                defaultFlags,
            )
            8 -> CoroutineLauncher.ChangeNameSheet(
                text as String,
                data as Function1<*, *>,
                target as Function0<*>,
                handler as String,
                content as ChangeNameBottomSheetViewModel,
                composer,
                updateChangedFlags(changed or 1),
                defaultFlags,
            )
            9 -> ScreensKt.ChangeVisibilitySheet(
                text as String,
                data as ProfileVisibility,
                target as Function1<*, *>,
                handler as Function0<*>,
                content as ChangeVisibilityBottomSheetViewModel,
                composer,
                updateChangedFlags(changed or 1),
                defaultFlags,
            )
            10 -> AppUiComponents.showEditProfileCardsBottomSheet(
                data as ProfileModel,
                target as CardsMode,
                handler as Function0<*>,
                text as Function0<*>,
                content as EditProfileCardsBottomSheetViewModel,
                composer,
                updateChangedFlags(changed or 1),
                defaultFlags,
            )
            11 -> ScreenComponents.TopCausesBottomSheet(
                text as String,
                data as List<*>,
                target as Function1<*, *>,
                handler as Function0<*>,
                content as TopCausesBottomSheetViewModel,
                composer,
                updateChangedFlags(changed or 1),
                defaultFlags,
            )
            12 -> ProfileContentComposables.ContentLinkCard(
                data as ContentData,
                text as String,
                handler as Function1<*, *>,
                target as Modifier,
                content as Function3<*, *, *, *>,
                composer,
                updateChangedFlags(changed or 1),
                defaultFlags,
            )
            // handler is cast to Long?, so this branch accepts a null handler slot; the other four
            // slots must be non-null.
            13 -> ScreenComponents.DonationsScreen(
                data as r3.F_2,
                target as DonationsViewModel,
                handler as Long?,
                text as String,
                content as ThankYouViewModel,
                composer,
                updateChangedFlags(changed or 1),
                defaultFlags,
            )
            14 -> ComposeEffectUtils.showThankYou(
                target as Modifier,
                data as DonationsDonorInformation,
                handler as Boolean?,
                text as Boolean?,
                content as Function1<*, *>,
                composer,
                updateChangedFlags(changed or 1),
                defaultFlags,
            )
            // content is cast to Int?, which makes it the only nullable slot in this branch; text,
            // data and target must all be Strings.
            15 -> AlertComposables.MessageCard(
                text as String,
                data as String,
                target as String,
                handler as Function0<*>,
                content as Int?,
                composer,
                updateChangedFlags(changed or 1),
                defaultFlags,
            )
            16 -> AppUiComponents.photoSourceBottomSheet(
                data as List<*>,
                target as W.n0_2,
                handler as Function1<*, *>,
                text as Function0<*>,
                content as Function0<*>,
                composer,
                updateChangedFlags(changed or 1),
                defaultFlags,
            )
            17 -> AppUiComponents.PlaceholderText(
                target as Modifier,
                text as String,
                data as Int?,
                handler as String,
                content as W.n0_2,
                composer,
                updateChangedFlags(changed or 1),
                defaultFlags,
            )
            18 -> ScreenComponents.showEmptyState(
                text as String,
                data as String,
                target as String,
                handler as Function0<*>,
                content as Function0<*>,
                composer,
                updateChangedFlags(changed or 1),
                defaultFlags,
            )
            19 -> AppUiComponents.searchTopBar(
                data as W.n0_2,
                target as W.n0_2,
                handler as Function1<*, *>,
                text as String,
                content as Function0<*>,
                composer,
                updateChangedFlags(changed or 1),
                defaultFlags,
            )
            20 -> ComposeEffectUtils.ClickableText(
                target as Modifier,
                data as u0.b_2,
                text as String,
                handler as Function0<*>,
                content as String,
                composer,
                updateChangedFlags(changed or 1),
                defaultFlags,
            )
            21 -> BeneficiarySelectionKt.BeneficiaryScreen(
                data as r3.F_2,
                target as BeneficiaryScreenViewModel,
                text as String,
                handler as Function0<*>,
                content as Function0<*>,
                composer,
                updateChangedFlags(changed or 1),
                defaultFlags,
            )
            22 -> ScreensKt.fundDetailsSection(
                data as DraftCampaignEntity,
                text as String,
                target as String,
                handler as String,
                content as String,
                composer,
                updateChangedFlags(changed or 1),
                defaultFlags,
            )
            23 -> ScreensKt.FundraiserPreviewScreen(
                data as Function0<*>,
                target as Function0<*>,
                handler as Function0<*>,
                text as Function0<*>,
                content as FundraiserPreviewViewModel,
                composer,
                updateChangedFlags(changed or 1),
                defaultFlags,
            )
            24 -> GoalSelectorScreens.GoalSelectorScreen(
                data as r3.F_2,
                target as GoalSelectorViewModel,
                handler as Function0<*>,
                text as Function0<*>,
                content as Function0<*>,
                composer,
                updateChangedFlags(changed or 1),
                defaultFlags,
            )
            25 -> LocationSelectorScreenKt.LocationSelectorScreen(
                data as r3.F_2,
                target as Function0<*>,
                handler as Function0<*>,
                text as Function0<*>,
                content as LocationSelectorViewModel,
                composer,
                updateChangedFlags(changed or 1),
                defaultFlags,
            )
            // handler is the nullable Boolean in this branch. This is the last explicit value, so
            // any componentType above 26 skips it and reaches DownloadSection below.
            26 -> ScreenComponents.webViewScreen(
                data as r3.r_2,
                text as String,
                target as W.n0_2,
                handler as Boolean?,
                content as InAppWebViewViewModel,
                composer,
                updateChangedFlags(changed or 1),
                defaultFlags,
            )
            else -> ScreenHelpers.DownloadSection(
                target as Modifier,
                data as W.n0_2,
                text as String,
                handler as W.n0_2,
                content as Function0<*>,
                composer,
                updateChangedFlags(changed or 1),
                defaultFlags,
            )
        }
    }
}
