/*
 * Writes a laid-out element's measured height into shared Compose state, converting pixels to Dp
 * with the supplied density.
 */
package com.fennotro.fundexperience.ui.screens.charity

import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp

internal class CharityItemHeightUpdater(
    private val charityItemHeight: MutableState<Dp>,
    private val localDensity: Density,
) : Function1<LayoutCoordinates, Unit> {
    override fun invoke(coordinates: LayoutCoordinates) {
        // E.g. 300 px at density 2.0 stores 150.dp.
        charityItemHeight.value =
            with(localDensity) { coordinates.size.height.toDp() }
    }
}
