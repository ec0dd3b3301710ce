/*
 * Replays one of two avatar composables with arguments captured when the callback was built. The
 * String constructor sets variant 0 and later draws RemoteImage; the Function0 constructor sets
 * variant 1 and later draws ShowAvatar. At invocation only the composer comes from the caller,
 * while the changed bits and defaults come from the stored fields.
 */
package account.profile

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import app.fundraiser.ui.RemoteImage
import components.ShowAvatar
import kotlin.jvm.internal.Lambda

/**
 * Recomposition callback that calls one of two composables again with the captured arguments,
 * selected by [variant].
 */
class ProfileAvatarContent : Lambda<Unit>, (Composer, Int) -> Unit {
    val variant: Int
    /**
     * Holds either the image URL or the click callback. Each constructor sets it together with
     * variant, so the unchecked cast in invoke matches the stored type.
     */
    val content: Any
    val modifier: Modifier
    val size: Float
    val changed: Int
    val defaults: Int

    constructor(onClick: Function0<*>, modifier: Modifier, size: Float, changed: Int, defaults: Int) : super(2) {
        variant = 1
        content = onClick
        this.modifier = modifier
        this.size = size
        this.changed = changed
        this.defaults = defaults
    }

    constructor(url: String, size: Float, modifier: Modifier, changed: Int, defaults: Int) : super(2) {
        variant = 0
        content = url
        this.size = size
        this.modifier = modifier
        this.changed = changed
        this.defaults = defaults
    }

    override fun invoke(composer: Composer, changedFlags: Int) {
        when (variant) {
            0 -> {
                val url = content as String
                // changed or 1 sets the lowest bit before the value goes through
                // updateChangedFlags, so a captured 6 is replayed as 7. The changedFlags argument
                // of invoke is not forwarded.
                RemoteImage(url, size, modifier, composer, updateChangedFlags(changed or 1), defaults)
            }
            else -> {
                val onClick = content as Function0<*>
                ShowAvatar(onClick, modifier, size, composer, updateChangedFlags(changed or 1), defaults)
            }
        }
    }
}
