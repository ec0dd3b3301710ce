/*
 * Gives a ConstraintLayout constraint block that places an element between the parent's top and
 * the top of the given button.
 */
package com.fennotro.fundexperience.ui.screens.campaign

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

class ConstrainToButton(
    val button: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {

    override fun invoke(constrainAs: ConstrainScope) {
        // The element's bottom sits on the button's top edge.
        constrainAs.bottom.linkTo(button.top)
        constrainAs.top.linkTo(constrainAs.parent.top)
    }
}
