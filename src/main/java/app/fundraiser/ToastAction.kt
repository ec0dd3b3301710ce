/*
 * Shows the stored message as a short Toast in the stored context each time it is invoked.
 */
package app.fundraiser

import android.content.Context
import android.widget.Toast

class ToastAction(
        private val tag: Int,
        private val context: Context,
        private val message: String
    ) : () -> Unit {
            override operator fun invoke() = Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
    }
