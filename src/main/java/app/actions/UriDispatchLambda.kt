/*
 * Joins two callbacks into one Function1. Kind 0 passes a ProfileCauseType to onSelected, expects
 * a Boolean back and calls onDone only when that is false. Every other kind ignores the Uri's
 * value, sends a photo-added event and then always calls onDone.
 */
package app.actions

import android.net.Uri
import com.fennotro.network.model.profiles.causes.ProfileCauseType
import editfund.PhotoAdded
import editfund.PhotoEvent

/**
 * Callback adapter: forwards a selection, then calls [onDone].
 */
class UriDispatchLambda(
    private val kind: Int,
    private val onSelected: (Any?) -> Any?,
    private val onDone: () -> Unit,
) : Function1<Any?, Any?> {

    override fun invoke(p1: Any?): Any? =
        when (kind) {
            0 -> {
                val isSelected = onSelected(p1 as ProfileCauseType) as Boolean
                if (!isSelected) {
                    onDone()
                }
                Unit
            }

            else -> {
                handleUri(p1 as Uri?)
            }
        }

    private fun handleUri(uri: Uri?) {
        when (kind) {
            // Kinds 1 to 3 send PhotoAdded; all other non-zero kinds send PhotoEvent.ADDED.
            1, 2, 3 -> {
                onSelected(PhotoAdded)
                onDone()
            }

            else -> {
                onSelected(PhotoEvent.ADDED)
                onDone()
            }
        }
    }
}
