/*
 * Shared callback that does nothing when invoked.
 */
package com.fennotro.dsm.widgets

internal object AddPhotoBottomSheetNoOp : () -> Unit {
    override fun invoke() {}
}
