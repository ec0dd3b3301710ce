/*
 * Composable lambda that draws a country flag loaded from a path, followed by a dropdown arrow
 * icon. Both are emitted straight into whatever layout invokes the lambda, so the caller decides
 * how they are arranged.
 */
package com.fennotro.sharedfeature.ui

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

internal class PhoneNumberFlagContent(
    private val flagPath: String,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // Coil fetches flagPath with an SVG decoder and shows the camera drawable until it loads.
        // The image is cropped to a 16 dp circle over a light gray fill, which shows through
        // transparent parts.
        AsyncImage(
            model = ImageRequest
                .Builder(LocalContext.current)
                .data(flagPath)
                .decoderFactory(SvgDecoder.Factory())
                .build(),
            contentDescription = "avatar",
            modifier = Modifier
                .size(16.dp)
                .clip(CircleShape)
                .background(FennoTroGrayF1),
            placeholder = painterResource(id = R.drawable.ic_take_photo),
            contentScale = ContentScale.Crop,
        )
        // The 40 dp start padding is measured from the start of the arrow's own slot, not from the
        // flag.
        Icon(
            painter = painterResource(id = R.drawable.ic_arrow_down),
            contentDescription = "Select country",
            modifier = Modifier
                .padding(start = 40.dp)
                .size(16.dp),
        )
    }
}
