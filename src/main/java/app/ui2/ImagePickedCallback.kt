/*
 * Handles a picked image and closes the picker. Kinds 0 and 1 treat the value as a Uri and route
 * it through onUriPicked, which forwards it, resets showDialogState to null and calls onDismiss.
 * Other kinds cast the value to String, dismiss only while the flag is true, and forward it.
 */
package app.ui2

import android.net.Uri
import androidx.compose.runtime.MutableState

class ImagePickedCallback(
    private val showDialogState: MutableState<Boolean?>,
    private val onDismiss: () -> Unit,
    private val onImagePicked: (Any) -> Unit,
    private val kind: Int,
) : Function1<Any?, Unit> {

    /**
     * Fixes kind to 1, so a null Uri is not accepted.
     */
    constructor(
        onImagePicked: (Any) -> Unit,
        showDialogState: MutableState<Boolean?>,
        onDismiss: () -> Unit,
    ) : this(showDialogState, onDismiss, onImagePicked, 1)

    override fun invoke(value: Any?) {
        when (this.kind) {
            1 -> {
                this.onUriPicked(value as Uri?)
            }

            0 -> {
                this.onUriPicked(value as Uri?)
            }

            else -> {
                val picked = value as String
                // The flag must be non-null here; a null value throws from !!.
                if (this.showDialogState.value!!) {
                    this.onDismiss()
                }
                this.onImagePicked(picked)
            }
        }

    }

    fun onUriPicked(uri: Uri?) {
        when (this.kind) {
            0 -> {
                // Kind 0 skips the callback for a null Uri but still resets the state and
                // dismisses.
                if (uri != null) {
                    this.onImagePicked(uri)
                }
                this.showDialogState.value = null
                this.onDismiss()
            }
            else -> {
                // Kind 1 requires a Uri; null throws before the state is reset or onDismiss runs.
                this.onImagePicked(uri!!)
                this.showDialogState.value = null
                this.onDismiss()
            }
        }
    }
}
