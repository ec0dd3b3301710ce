/*
 * Replays one of two composables with arguments captured at construction. The ProfileCauseType
 * constructor sets variant 0 and redraws the cause badge; the Function0 constructor sets variant 1
 * and redraws IconTextButton. Both paths reuse the stored size, modifier, flag, changed and
 * defaults, passing them in the order each composable expects.
 */
package account.profile

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import app.events.model.drawProfileCauseBadge
import app.fundraiser.ui.IconTextButton
import com.fennotro.network.model.profiles.causes.ProfileCauseType
import kotlin.jvm.internal.Lambda

/**
 * Recomposition callback that calls one of two composables again with the captured arguments,
 * selected by [variant].
 */
class ProfileCauseContent : Lambda<Unit>, (Composer, Int) -> Unit {
    val variant: Int
    val size: Float
    /**
     * Either a ProfileCauseType or a click callback. It is set by the same constructor that fixes
     * variant, which keeps the cast in invoke in step with the stored type.
     */
    val content: Any
    val modifier: Modifier
    val flag: Boolean
    val changed: Int
    val defaults: Int

    constructor(
        size: Float,
        onClick: Function0<*>,
        modifier: Modifier,
        flag: Boolean,
        changed: Int,
        defaults: Int,
    ) : super(2) {
        variant = 1
        this.size = size
        content = onClick
        this.modifier = modifier
        this.flag = flag
        this.changed = changed
        this.defaults = defaults
    }

    constructor(
        type: ProfileCauseType,
        flag: Boolean,
        modifier: Modifier,
        size: Float,
        changed: Int,
        defaults: Int,
    ) : super(2) {
        variant = 0
        content = type
        this.flag = flag
        this.modifier = modifier
        this.size = size
        this.changed = changed
        this.defaults = defaults
    }

    override fun invoke(composer: Composer, changedFlags: Int) {
        when (variant) {
            0 -> {
                val type = content as ProfileCauseType
                // The lowest bit is set on the captured changed value before updateChangedFlags,
                // so a captured 4 reaches the badge as 5, while defaults passes through unchanged.
                drawProfileCauseBadge(type, flag, modifier, size, composer, updateChangedFlags(changed or 1), defaults)
            }
            else -> {
                val onClick = content as Function0<*>
                // Only the Function0 constructor stores a non-zero variant, so this branch always
                // finds a callback in content.
                IconTextButton(size, onClick, modifier, flag, composer, updateChangedFlags(changed or 1), defaults)
            }
        }
    }
}
