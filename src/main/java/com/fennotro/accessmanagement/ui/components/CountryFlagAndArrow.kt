/*
 * Draws a small circular country flag loaded from an SVG path, followed by a downward arrow icon
 * labelled for selecting a country.
 */
package com.fennotro.accessmanagement.ui.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import coil.decode.SvgDecoder
import coil.request.ImageRequest
import com.fennotro.core.dsm.R
import com.fennotro.dsm.theme.FennoTroGrayF1

@Composable
private fun CountryFlagAndArrow(flagPath: String) {
    // Coil's SVG decoder lets vector flag files render; until loading finishes, the ic_take_photo
    // drawable is shown, cropped into a 16 dp gray circle.
    AsyncImage(
        model = ImageRequest.Builder(LocalContext.current)
            .data(flagPath)
            .decoderFactory(SvgDecoder.Factory())
            .build(),
        modifier = Modifier
            .size(16.dp)
            .clip(CircleShape)
            .background(FennoTroGrayF1),
        contentDescription = "avatar",
        placeholder = painterResource(R.drawable.ic_take_photo),
        contentScale = ContentScale.Crop,
    )
    // The 40 dp start padding separates the arrow from the flag, but the composable emits two
    // children with no layout of its own, so where they sit depends on the caller's container.
    Icon(
        modifier = Modifier
            .padding(start = 40.dp)
            .size(16.dp),
        painter = painterResource(R.drawable.ic_arrow_down),
        contentDescription = "Select country",
    )
}
