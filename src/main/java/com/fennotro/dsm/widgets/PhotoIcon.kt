/*
 * Draws the photo drawable untinted, filling a fixed 16 dp square.
 */
package com.fennotro.dsm.widgets

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.fennotro.core.dsm.R

@Composable
internal fun PhotoIcon() {
    // ContentScale.FillBounds scales width and height separately to cover the whole 16 dp box, so
    // a non-square drawable is stretched.
    Image(
        modifier = Modifier.size(16.dp),
        painter = painterResource(R.drawable.ic_photo),
        contentDescription = "",
        contentScale = ContentScale.FillBounds
    )
}
