/*
 * Pins a composable's top and end edges to the given image's top and end, which places it at the
 * image's top-end corner.
 */
package com.fennotro.dsm.widgets

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

class ConstrainBelowImage(
    private val image: ConstrainedLayoutReference,
) : (ConstrainScope) -> Unit {
    override fun invoke(target: ConstrainScope) {
        target.top.linkTo(image.top)
        target.end.linkTo(image.end)
    }
}
