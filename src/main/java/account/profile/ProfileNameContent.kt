/*
 * Stores the nine arguments of an AddPhotoSection call and replays them in the same order when
 * invoked. The caller supplies the composer, while changed and defaults come from the stored
 * fields.
 */
package account.profile

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import app.fundraiser.ui.AddPhotoSection
import kotlin.jvm.internal.Lambda

/** Recomposition callback that calls [AddPhotoSection] again with the captured arguments. */
class ProfileNameContent(
    val text: String,
    val size: Float,
    val selected: Boolean,
    val onClick: Function0<*>,
    val modifier: Modifier,
    val enabled: Boolean,
    val editable: Boolean,
    val changed: Int,
    val defaults: Int,
) : Lambda<Unit>(2), (Composer, Int) -> Unit {

    override fun invoke(composer: Composer, changedFlags: Int) {
        // Only the stored changed bits are used, with the lowest bit set, so 2 becomes 3. The
        // changedFlags passed to invoke are dropped.
        AddPhotoSection(
            text,
            size,
            selected,
            onClick,
            modifier,
            enabled,
            editable,
            composer,
            updateChangedFlags(changed or 1),
            defaults,
        )
    }
}
