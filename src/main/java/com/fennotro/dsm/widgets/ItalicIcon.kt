/*
 * Draws the italic drawable untinted, inside a fixed 16 dp square.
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
internal fun ItalicIcon() {
    // Image keeps the drawable's own colors; ContentScale.Fit scales it uniformly until it fits
    // inside the 16 dp box, keeping its aspect ratio.
    Image(
        modifier = Modifier.size(16.dp),
        painter = painterResource(R.drawable.ic_italic),
        contentDescription = "",
        contentScale = ContentScale.Fit
    )
}
