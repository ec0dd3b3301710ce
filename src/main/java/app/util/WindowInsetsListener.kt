/*
 * Insets handler that pads a view by the values from getInsets(7) and returns the insets
 * unchanged. Its other roles are no-ops: no reader filters and an identity scale.
 */
package app.util

import android.view.View
import animation.ValueTransform
import callback.Callback
import extractor.ContainerReader
import extractor.ReaderFactory
import graphics.InsetValues
import insets.InsetsApplier
import insets.WindowInsetsWrapper

class WindowInsetsListener : CodecHook, InsetsApplier, ReaderFactory, Callback, ValueTransform {
    constructor(messaging: com.google.firebase.messaging.n_2)

    override fun getFilters(): Array<ContainerReader?> = arrayOfNulls<ContainerReader>(0)

    public override fun scale(value: Float): Float = value

    public override fun applyWindowInsets(windowInsets: WindowInsetsWrapper, view: View): WindowInsetsWrapper {
        val insets: InsetValues = windowInsets.impl.getInsets(7)
        view.setPadding(insets.left, insets.top, insets.right, insets.bottom)
        // The same insets object is returned, so none are marked as consumed here.
        return windowInsets
    }

    constructor()
}
