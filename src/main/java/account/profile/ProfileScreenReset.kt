/*
 * A bound, zero-argument reference to a view model method. Its reflective name and signature are
 * resetBottomSheetState when variant is 1 and initialize for every other variant.
 */
package account.profile

import com.fennotro.account.ui.viewmodels.profile.ProfileScreenViewModel
import kotlin.jvm.internal.FunctionReferenceImpl
import sheets.BottomSheetState

/** Bound reference to either `initialize` (variant 0) or `resetBottomSheetState` of the view model. */
class ProfileScreenReset(model: ProfileScreenViewModel, val variant: Int) : FunctionReferenceImpl(
    0,
    model,
    ProfileScreenViewModel::class.java,
    if (variant != 1) "initialize" else "resetBottomSheetState",
    if (variant != 1) "initialize()V" else "resetBottomSheetState()V",
    0,
), () -> Unit {

    override fun invoke() {
        val receiver = this.receiver as ProfileScreenViewModel
        // Variant 0 calls initialize. Any other variant sets the bottom sheet state straight to
        // BottomSheetState.None.
        when (variant) {
            0 -> receiver.initialize()
            else -> receiver.setBottomSheetState(BottomSheetState.None)
        }
    }
}
