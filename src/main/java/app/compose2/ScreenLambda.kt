/*
 * Holds up to four argument slots and two flag integers, and when invoked with a composer, calls
 * the composable chosen by kind with those slots cast back to its parameter types. Each
 * constructor fixes which argument lands in which slot, and each branch of invoke reads the slots
 * in its own order. A constructor and a kind only work together when every value sits in the slot
 * that branch casts to the matching parameter. A slot holding the wrong type makes invoke throw
 * ClassCastException, and a null slot is passed on as null. All fields are val, so repeated
 * invocations pass the same arguments.
 */
package app.compose2

import G.b0_2
import T.D2_2
import T.H_2
import T.d1_2
import T.u3_2
import W.n0_2
import W.o_2
import W.u_2
import account.ui.sheets.AppUiComponents
import android.net.Uri
import androidx.compose.foundation.lazy.layout.LazyLayout
import app.countrycode.ui.CoroutineLauncher
import app.countrycode.ui.SearchBar
import app.donation.DonationScreenActions
import app.events.model.ScreenHelpers
import app.fundraiser.ui.AlertComposables
import app.profile.edit.ProfileEditSections
import app.ui.compose2.ComposeUtils
import app.ui.compose4.ScreenComponents
import app.ui.effects.ComposeEffectUtils
import com.fennotro.accessmanagement.ui.introScreen.IntroScreenViewModel
import com.fennotro.account.ui.viewmodels.DeleteAccountViewModel
import com.fennotro.account.ui.viewmodels.profile.EditProfileScreenViewModel
import com.fennotro.data.model.DonationsDonorInformation
import com.fennotro.fundexperience.ui.viewModels.FundraiserCreateStoryViewModel
import com.fennotro.fundexperience.ui.viewModels.FundraiserPhotoViewModel
import com.fennotro.network.model.profiles.ProfileModel
import com.fennotro.sharedfeature.viewModel.EducationViewModel
import com.fennotro.sharedfeature.viewModel.FundraiserSelectViewModel
import com.fennotro.sharedfeature.viewModel.NoFundraiserViewModel
import com.fennotro.transfers.ui.viewmodels.TransfersViewModel
import com.fennotro.updates.ui.viewModels.UpdatesViewModel
import e1.v_2
import e1.w_2
import i0.r_2
import kotlin.jvm.internal.Lambda
import r3.F_2

// Re-invokes one of several composables with the captured arguments; kind selects which one.
class ScreenLambda : Lambda<Unit>, Function2<o_2, Int, Unit> {
    /**
     * Selects the branch in invoke: 0 through 20 each name one call, and any other value, such as
     * 21 or -1, falls through to MemberList.
     */
    @JvmField
    val kind: Int
    /**
     * The four slots are typed Any? so one class can carry arguments for every branch, and what
     * each slot means depends entirely on kind.
     */
    @JvmField
    val first: Any?
    @JvmField
    val second: Any?
    @JvmField
    val third: Any?
    @JvmField
    val changedFlags: Int
    /**
     * changedFlags, declared above, is normally the value that gets its low bit set in invoke,
     * while changedFlagsExtra is forwarded unchanged; kind 9 swaps these roles.
     */
    @JvmField
    val fourth: Any?
    @JvmField
    val changedFlagsExtra: Int

    /**
     * super(2) declares arity 2, matching invoke's (composer, changed) parameters. This
     * constructor puts state, information and actions in the first three slots and onDismiss in
     * fourth, the order the kind 9 branch reads them back.
     */
    constructor(
        state: n0_2?,
        information: DonationsDonorInformation?,
        actions: DonationScreenActions?,
        changedFlags: Int,
        onDismiss: Function0<*>?,
        changedFlagsExtra: Int,
    ) : super(2) {
        kind = 9
        first = state
        second = information
        third = actions
        this.changedFlags = changedFlags
        fourth = onDismiss
        this.changedFlagsExtra = changedFlagsExtra
    }

    /**
     * Stores content in second and onResult in third, the reverse of the parameter order. Kind 11
     * reads third before second, so takeEditedPhoto receives uri, onResult, content, onDismiss.
     */
    constructor(
        uri: Uri?,
        onResult: Function1<*, *>?,
        content: Function2<*, *, *>?,
        onDismiss: Function0<*>?,
        changedFlags: Int,
        changedFlagsExtra: Int,
    ) : super(2) {
        kind = 11
        first = uri
        third = onResult
        second = content
        fourth = onDismiss
        this.changedFlags = changedFlags
        this.changedFlagsExtra = changedFlagsExtra
    }

    /**
     * onCreate goes to second and onBack to fourth. Kind 15 reads first, third, fourth, second, so
     * FundraiserSelectScreen gets model, onSelect, onBack, onCreate in that order.
     */
    constructor(
        model: FundraiserSelectViewModel?,
        onSelect: Function1<*, *>?,
        onBack: Function0<*>?,
        onCreate: Function0<*>?,
        changedFlags: Int,
        changedFlagsExtra: Int,
    ) : super(2) {
        kind = 15
        first = model
        third = onSelect
        fourth = onBack
        second = onCreate
        this.changedFlags = changedFlags
        this.changedFlagsExtra = changedFlagsExtra
    }

    /**
     * kind comes from the caller. The slots are filled so that a branch reading fourth, second,
     * first, third, as kinds 1 and 2 do, sees onDismiss, modifier, value, content.
     */
    constructor(
        onDismiss: Function0<*>?,
        modifier: r_2?,
        value: Any?,
        content: Function2<*, *, *>?,
        changedFlags: Int,
        changedFlagsExtra: Int,
        kind: Int,
    ) : super(2) {
        this.kind = kind
        fourth = onDismiss
        second = modifier
        first = value
        third = content
        this.changedFlags = changedFlags
        this.changedFlagsExtra = changedFlagsExtra
    }

    /**
     * Kind 12 reads second, third, first, fourth, so SearchBar receives modifier, onValueChange,
     * text, onClear even though text is stored in first.
     */
    constructor(
        modifier: r_2?,
        onValueChange: Function1<*, *>?,
        text: String?,
        onClear: Function0<*>?,
        changedFlags: Int,
        changedFlagsExtra: Int,
    ) : super(2) {
        kind = 12
        second = modifier
        third = onValueChange
        first = text
        fourth = onClear
        this.changedFlags = changedFlags
        this.changedFlagsExtra = changedFlagsExtra
    }

    /**
     * action goes to fourth and callback to third. A branch reading first, second, fourth, third,
     * as kind 5 and the fallback branch do, therefore sees the values in parameter order.
     */
    constructor(
        firstValue: Any?,
        secondValue: Any?,
        action: Function0<*>?,
        callback: Function1<*, *>?,
        changedFlags: Int,
        changedFlagsExtra: Int,
        kind: Int,
    ) : super(2) {
        this.kind = kind
        first = firstValue
        second = secondValue
        fourth = action
        third = callback
        this.changedFlags = changedFlags
        this.changedFlagsExtra = changedFlagsExtra
    }

    /**
     * Stores the four values straight into first through fourth, the order in which kinds 6, 10,
     * 17, 18 and 20 read them.
     */
    constructor(
        firstValue: Any?,
        secondValue: Any?,
        thirdValue: Any?,
        action: Function0<*>?,
        changedFlags: Int,
        changedFlagsExtra: Int,
        kind: Int,
    ) : super(2) {
        this.kind = kind
        first = firstValue
        second = secondValue
        third = thirdValue
        fourth = action
        this.changedFlags = changedFlags
        this.changedFlagsExtra = changedFlagsExtra
    }

    /**
     * secondValue lands in fourth, thirdValue in second and fourthValue in third. A branch reading
     * first, fourth, second, third, like kinds 0, 3, 4, 7, 13, 14, 16 and 19, therefore sees them
     * in parameter order.
     */
    constructor(
        firstValue: Any?,
        secondValue: Any?,
        thirdValue: Any?,
        fourthValue: Any?,
        changedFlags: Int,
        changedFlagsExtra: Int,
        kind: Int,
    ) : super(2) {
        this.kind = kind
        first = firstValue
        fourth = secondValue
        second = thirdValue
        third = fourthValue
        this.changedFlags = changedFlags
        this.changedFlagsExtra = changedFlagsExtra
    }

    /**
     * Fixes kind 8. otherItems goes to fourth and modifier to second, so CauseList, which reads
     * first, fourth, third, second, gets items, otherItems, onSelect, modifier.
     */
    constructor(
        items: List<*>?,
        otherItems: List<*>?,
        onSelect: Function1<*, *>?,
        modifier: r_2?,
        changedFlags: Int,
        changedFlagsExtra: Int,
    ) : super(2) {
        kind = 8
        first = items
        fourth = otherItems
        third = onSelect
        second = modifier
        this.changedFlags = changedFlags
        this.changedFlagsExtra = changedFlagsExtra
    }

    /**
     * Every branch passes composer through and takes its flags only from the stored fields, not
     * from the changed argument. For example, changedFlags 6 becomes 6 or 1 = 7 before u_2.p
     * receives it, while an odd value such as 7 stays 7.
     */
    override fun invoke(composer: o_2, changed: Int) {
        // The slots are recast on every invocation, so a kind whose branch expects a String in
        // first but finds a List fails here rather than at construction.
        when (kind) {
            0 -> ContentFactory.claimSection(
                first as v_2?,
                fourth as Function0<*>?,
                second as r_2?,
                third as Function1<*, *>?,
                composer,
                u_2.p(changedFlags or 1),
                changedFlagsExtra,
            )
            // Kinds 1 and 2 read the slots in the same order and differ only in the function
            // called and the type that first is cast to.
            1 -> LazyLayout(
                fourth as Function0<*>?,
                second as r_2?,
                first as b0_2?,
                third as Function2<*, *, *>?,
                composer,
                u_2.p(changedFlags or 1),
                changedFlagsExtra,
            )
            2 -> H_2.b(
                fourth as Function0<*>?,
                second as r_2?,
                first as e1.q_2?,
                third as Function2<*, *, *>?,
                composer,
                u_2.p(changedFlags or 1),
                changedFlagsExtra,
            )
            // first is cast to T.n0_2, a different type from the W.n0_2 imported as n0_2 that
            // kinds 9, 17 and 19 use.
            3 -> d1_2.b(
                first as T.n0_2?,
                fourth as D2_2?,
                second as u3_2?,
                third as Function2<*, *, *>?,
                composer,
                u_2.p(changedFlags or 1),
                changedFlagsExtra,
            )
            4 -> e1.k_2.a(
                first as v_2?,
                fourth as Function0<*>?,
                second as w_2?,
                third as Function2<*, *, *>?,
                composer,
                u_2.p(changedFlags or 1),
                changedFlagsExtra,
            )
            5 -> ComposeUtils.IntroScreen(
                first as F_2?,
                second as IntroScreenViewModel?,
                fourth as Function0<*>?,
                third as Function1<*, *>?,
                composer,
                u_2.p(changedFlags or 1),
                changedFlagsExtra,
            )
            6 -> AlertComposables.DeleteAccountScreen(
                first as F_2?,
                second as DeleteAccountViewModel?,
                third as Function2<*, *, *>?,
                fourth as Function0<*>?,
                composer,
                u_2.p(changedFlags or 1),
                changedFlagsExtra,
            )
            7 -> ProfileEditSections.EditProfileScreen(
                first as String?,
                fourth as ProfileModel?,
                second as F_2?,
                third as EditProfileScreenViewModel?,
                composer,
                u_2.p(changedFlags or 1),
                changedFlagsExtra,
            )
            8 -> ScreenComponents.CauseList(
                first as List<*>?,
                fourth as List<*>?,
                third as Function1<*, *>?,
                second as r_2?,
                composer,
                u_2.p(changedFlags or 1),
                changedFlagsExtra,
            )
            // Here changedFlags is a plain argument and changedFlagsExtra carries the changed flags.
            9 -> ComposeEffectUtils.DonorInformationSheet(
                first as n0_2?,
                second as DonationsDonorInformation?,
                third as DonationScreenActions?,
                changedFlags,
                fourth as Function0<*>?,
                composer,
                u_2.p(changedFlagsExtra or 1),
            )
            // third is cast to Boolean?, so a null third reaches ConfirmationDialog as null rather
            // than failing.
            10 -> ComposeEffectUtils.ConfirmationDialog(
                first as String?,
                second as String?,
                third as Boolean?,
                fourth as Function0<*>?,
                composer,
                u_2.p(changedFlags or 1),
                changedFlagsExtra,
            )
            11 -> ScreenComponents.takeEditedPhoto(
                first as Uri?,
                third as Function1<*, *>?,
                second as Function2<*, *, *>?,
                fourth as Function0<*>?,
                composer,
                u_2.p(changedFlags or 1),
                changedFlagsExtra,
            )
            12 -> SearchBar(
                second as r_2?,
                third as Function1<*, *>?,
                first as String?,
                fourth as Function0<*>?,
                composer,
                u_2.p(changedFlags or 1),
                changedFlagsExtra,
            )
            // Kinds 13 and 14 read the slots identically and cast both second and fourth to
            // Function0. Two callbacks stored in each other's slots would swap roles without any
            // cast failure.
            13 -> ScreenComponents.CreateStoryScreen(
                first as F_2?,
                fourth as Function0<*>?,
                second as Function0<*>?,
                third as FundraiserCreateStoryViewModel?,
                composer,
                u_2.p(changedFlags or 1),
                changedFlagsExtra,
            )
            14 -> CoroutineLauncher.FundraiserPhotoScreen(
                first as F_2?,
                fourth as Function0<*>?,
                second as Function0<*>?,
                third as FundraiserPhotoViewModel?,
                composer,
                u_2.p(changedFlags or 1),
                changedFlagsExtra,
            )
            15 -> ScreenHelpers.FundraiserSelectScreen(
                first as FundraiserSelectViewModel?,
                third as Function1<*, *>?,
                fourth as Function0<*>?,
                second as Function0<*>?,
                composer,
                u_2.p(changedFlags or 1),
                changedFlagsExtra,
            )
            // Both fourth and second are cast to String?, so two strings stored in each other's
            // slots would also pass without error.
            16 -> AlertComposables.NoFundraiserScreen(
                first as NoFundraiserViewModel?,
                fourth as String?,
                second as String?,
                third as Function1<*, *>?,
                composer,
                u_2.p(changedFlags or 1),
                changedFlagsExtra,
            )
            17 -> ScreenHelpers.showDownloadBanners(
                first as String?,
                second as n0_2?,
                third as n0_2?,
                fourth as Function0<*>?,
                composer,
                u_2.p(changedFlags or 1),
                changedFlagsExtra,
            )
            18 -> ComposeEffectUtils.EducationShareSheet(
                first as String?,
                second as String?,
                third as EducationViewModel?,
                fourth as Function0<*>?,
                composer,
                u_2.p(changedFlags or 1),
                changedFlagsExtra,
            )
            // fourth is cast to r3.r_2, not the i0.r_2 imported as r_2 that kinds 0, 1, 2, 8 and
            // 12 cast second to.
            19 -> AppUiComponents.TransfersRoute(
                first as n0_2?,
                fourth as r3.r_2?,
                second as TransfersViewModel?,
                third as Function1<*, *>?,
                composer,
                u_2.p(changedFlags or 1),
                changedFlagsExtra,
            )
            // Kind 20 is the last explicit branch. Any kind outside 0 to 20 reaches MemberList
            // below, which reads first, second, fourth, third and casts second to Int?.
            20 -> ComposeEffectUtils.UpdatesScreen(
                first as F_2?,
                second as UpdatesViewModel?,
                third as Function1<*, *>?,
                fourth as Function0<*>?,
                composer,
                u_2.p(changedFlags or 1),
                changedFlagsExtra,
            )
            else -> CoroutineLauncher.MemberList(
                first as List<*>?,
                second as Int?,
                fourth as Function0<*>?,
                third as Function1<*, *>?,
                composer,
                u_2.p(changedFlags or 1),
                changedFlagsExtra,
            )
        }
    }
}
