/*
 * Holds the arguments for one of two ScreenComponents composables and passes them back unchanged
 * on each call. A private primary constructor stores a kind tag and shared slots, and each public
 * constructor puts its values into those slots in a fixed layout. invoke reads kind and casts each
 * slot back to the type its constructor stored.
 */
package app.ui2

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import app.ui.compose4.ScreenComponents
import kotlin.Unit

// Recomposition entry that calls MessageDialog (kind 0) or PlaceholderTextField (kind 1) again.
class ButtonContent private constructor(
    private val kind: Int,
    private val label: String,
    private val onClickOrPlaceholder: Any?,
    private val modifier: Modifier,
    private val iconOrCallback: Any?,
    private val primaryColor: Long,
    private val secondaryColor: Long,
    private val flags: Int,
    private val flags2: Int
) : (Composer, Int) -> Unit {

    /**
     * Kind 0 puts onClick in onClickOrPlaceholder and the nullable icon resource in
     * iconOrCallback, matching the casts in the kind 0 branch of invoke.
     */
    constructor(
        label: String,
        onClick: () -> Unit,
        modifier: Modifier,
        iconRes: Int?,
        primaryColor: Long,
        secondaryColor: Long,
        flags: Int,
        flags2: Int
    ) : this(0, label, onClick, modifier, iconRes, primaryColor, secondaryColor, flags, flags2)

    /**
     * Kind 1 swaps the slot contents: the placeholder string goes in onClickOrPlaceholder and
     * onValueChange in iconOrCallback. Reordering either constructor without changing invoke makes
     * these casts throw ClassCastException.
     */
    constructor(
        label: String,
        modifier: Modifier,
        primaryColor: Long,
        secondaryColor: Long,
        placeholder: String,
        onValueChange: (String) -> Unit,
        flags: Int,
        flags2: Int
    ) : this(1, label, placeholder, modifier, onValueChange, primaryColor, secondaryColor, flags, flags2)

    /**
     * The incoming changed value is ignored. The stored flags get bit 0 set before
     * updateChangedFlags, so 6 becomes 7, while flags2 is passed raw.
     */
    override fun invoke(composer: Composer, changed: Int) {
        if (kind == 0) {
            ScreenComponents.MessageDialog(
                label,
                onClickOrPlaceholder as () -> Unit,
                modifier,
                iconOrCallback as Int?,
                primaryColor,
                secondaryColor,
                composer,
                updateChangedFlags(flags or 1),
                flags2
            )
        } else {
            ScreenComponents.PlaceholderTextField(
                label,
                modifier,
                primaryColor,
                secondaryColor,
                onClickOrPlaceholder as String,
                iconOrCallback as (String) -> Unit,
                composer,
                updateChangedFlags(flags or 1),
                flags2
            )
        }
    }
}
