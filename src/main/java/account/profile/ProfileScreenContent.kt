/*
 * Holds every argument of one ProfileStateContent call and replays them, in the same order,
 * against the composer given at invocation. The arguments are the profile model, two texts, the
 * sheet state, an editable flag and nine callbacks.
 */
package account.profile

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import com.fennotro.network.model.profiles.ProfileModel
import kotlin.jvm.internal.Lambda
import sheets.BottomSheetState

/** Recomposition callback that calls [ProfileStateContent] again with the captured arguments. */
class ProfileScreenContent(
    val profile: ProfileModel,
    val title: String,
    val sheetState: BottomSheetState,
    val subtitle: String,
    val editable: Boolean,
    val onBack: Function0<*>,
    val onEvent: Function1<*, *>,
    val onUpload: Function2<*, *, *>,
    val onPhotoSelected: Function1<*, *>,
    val onSelect: Function1<*, *>,
    val onOpen: Function1<*, *>,
    val onRetry: Function0<*>,
    val onShare: Function1<*, *>,
    val onEdit: Function1<*, *>,
    val changed: Int,
    val changedExtra: Int,
) : Lambda<Unit>(2), (Composer, Int) -> Unit {

    override fun invoke(composer: Composer, changedFlags: Int) {
        // The changed bits travel as two Ints. Only the first gets its lowest bit set, so a
        // captured 8 becomes 9, while changedExtra goes through updateChangedFlags as stored.
        ProfileStateContent(
            profile,
            title,
            sheetState,
            subtitle,
            editable,
            onBack,
            onEvent,
            onUpload,
            onPhotoSelected,
            onSelect,
            onOpen,
            onRetry,
            onShare,
            onEdit,
            composer,
            updateChangedFlags(changed or 1),
            updateChangedFlags(changedExtra),
        )
    }
}
