/*
 * On a successful image load, sets the shared flag to true so the delete button appears. Nothing
 * here sets it back to false.
 */
package com.fennotro.dsm.widgets

import androidx.compose.runtime.MutableState
import coil.compose.AsyncImagePainter

class ShowDeleteIconOnLoad(
    private val showDeleteIcon: MutableState<Boolean>,
) : (AsyncImagePainter.State.Success) -> Unit {
    override fun invoke(it: AsyncImagePainter.State.Success) {
        showDeleteIcon.value = true
    }
}
