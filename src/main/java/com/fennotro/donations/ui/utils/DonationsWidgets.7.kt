package com.fennotro.donations.ui.utils

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import com.fennotro.core.dsm.R
import com.fennotro.dsm.theme.FennoTroGrayF1

/**
 * Draws a 38dp circular donor avatar with a 12dp badge over its bottom-end corner.
 */
@Composable
fun DonorPhotoContainer(
    donorAvatar: String,
    sayThanks: Boolean
) {
    // This box takes the size of its largest child, the avatar, so the bottom-end badge lands on
    // the avatar's corner.
    Box(Modifier.wrapContentSize()) {
        Box(modifier = Modifier.align(Alignment.BottomStart)) {
            // Switches to unscaled rendering once the avatar fails and the fallback icon is shown
            val scale = remember {
                // Remembered so recomposition keeps None after a failure rather than going back to
                // Crop, which would scale the fallback icon to fill the circle.
                mutableStateOf(ContentScale.Crop)
            }
            AsyncImage(
                model = donorAvatar,
                contentDescription = "avatar",
                modifier = Modifier
                    .size(38.dp)
                    .clip(CircleShape)
                    .background(FennoTroGrayF1),
                error = painterResource(id = R.drawable.ic_avatar),
                onError = { scale.value = ContentScale.None },
                contentScale = scale.value
            )
        }
        Box(modifier = Modifier.align(Alignment.BottomEnd)) {
            Image(
                painter = painterResource(id = R.drawable.ic_say_thanks),
                contentDescription = "say_thanks_icon",
                modifier = Modifier
                    .size(12.dp)
            )
        }
    }
}
