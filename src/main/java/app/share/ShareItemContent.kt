/*
 * Supplies an item lambda for a lazy list that ignores its integer argument, so every item looks
 * the same: a horizontally centered column of two loading skeleton blocks, a circle above a short
 * bar, used as placeholder content.
 */
package app.share

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.unit.dp
import app.components.LoadingSkeleton

/**
 * Item content of a lazy list: a circular placeholder above a rounded line placeholder.
 */
internal val ShareItemContent: @Composable LazyItemScope.(Int) -> Unit = { _ ->
    Column(horizontalAlignment = Alignment.CenterHorizontally) {
        // A fixed 40 dp square, drawn round by the circle shape.
        LoadingSkeleton.Block(
            modifier = Modifier.size(40.dp),
            shape = CircleShape
        )
        // Modifiers apply in order, so both paddings sit inside the fixed 14 dp height and full
        // width rather than adding to them.
        LoadingSkeleton.Block(
            modifier = Modifier
                .height(14.dp)
                .fillMaxWidth()
                .padding(top = dimensionResource(2131165545))
                .padding(horizontal = dimensionResource(2131165543)),
            shape = RoundedCornerShape(dimensionResource(2131166236))
        )
    }
}
