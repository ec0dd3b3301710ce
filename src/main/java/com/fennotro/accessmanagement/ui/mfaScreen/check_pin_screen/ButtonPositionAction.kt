/*
 * Layout callback that writes a node's bottom edge, in window pixels, into shared int state.
 */
package com.fennotro.accessmanagement.ui.mfaScreen.check_pin_screen

import androidx.compose.runtime.MutableIntState
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.positionInWindow

internal class ButtonPositionAction(
    private val buttonPosition: MutableIntState,
) : (LayoutCoordinates) -> Unit {
    override fun invoke(coordinates: LayoutCoordinates) {
        // Truncated top y plus height: y 300.7, height 120 stores 420.
        buttonPosition.intValue = coordinates.positionInWindow().y.toInt() + coordinates.size.height
    }
}
