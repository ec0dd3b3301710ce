/*
 * Passes its stored index to removeImage; a null callback makes clicks do nothing.
 */
package com.fennotro.dsm.widgets

class RemoveImageAction(
    private val removeImage: ((Int) -> Unit)?,
    private val index: Int,
) : () -> Unit {
    override fun invoke() {
        removeImage?.invoke(index)
    }
}
