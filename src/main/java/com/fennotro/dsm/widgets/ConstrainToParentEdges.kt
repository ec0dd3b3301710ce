/*
 * Anchors a composable to its parent's top and between the parent's start and end edges, leaving
 * its bottom unconstrained.
 */
package com.fennotro.dsm.widgets

import androidx.constraintlayout.compose.ConstrainScope

internal object ConstrainToParentEdges : (ConstrainScope) -> Unit {
    override fun invoke(target: ConstrainScope) {
        target.top.linkTo(target.parent.top)
        target.start.linkTo(target.parent.start)
        target.end.linkTo(target.parent.end)
    }
}
