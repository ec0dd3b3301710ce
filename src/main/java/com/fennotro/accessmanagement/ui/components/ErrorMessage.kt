/*
 * Renders a dismissible sign-in error banner made of stacked layers: a red rounded card, a white
 * panel covering all but its leading 16dp, a close button in the top-end corner and two lines of
 * text. The texts are string resource ids held as a pair in state. When the state or either id is
 * null, the banner falls back to default messages. Closing the banner clears that state before the
 * caller is notified.
 */
package com.fennotro.accessmanagement.ui.components

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.fennotro.feature.accessmanagement.R
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.requiredHeight
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.fennotro.dsm.theme.GFMFont

/**
 * Draws the close drawable in gray, with a localized content description.
 */
private val closeIconLambda: @Composable () -> Unit = {
    Icon(
        painter = painterResource(id = R.drawable.ic_close),
        contentDescription = stringResource(id = R.string.close),
        tint = Color.Gray,
    )
}

/**
 * When no state is passed, each call creates a new null state, so both texts show their default
 * messages.
 */
@Composable
fun SignInErrorMessage(modifier: Modifier = Modifier, data: MutableState<Pair<Int,Int>?> = mutableStateOf(null),
                       onClose: () -> Unit) {
    // The height is fixed at 78dp, so all layers and the text offsets below are laid out inside
    // that box.
    Box(
        modifier.fillMaxWidth().requiredHeight(78.dp).padding(start = 8.dp, end = 8.dp),
    ) {
        // This full-size red card sits underneath; only its leading 16dp stays visible as an
        // accent strip.
        Box(
            modifier = Modifier
                .fillMaxSize()
                .clip(RoundedCornerShape(16.dp))
                .background(Color.Red),
        )
        // This panel is inset 16dp from the start and rounded only on its end corners, so it meets
        // the red strip with a straight edge.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 16.dp)
                .fillMaxHeight()
                .clip(RoundedCornerShape(topEnd = 16.dp, bottomEnd = 16.dp))
                .background(Color.White),
        )

        // The state is set to null before `onClose` runs, so the caller sees the error already
        // cleared.
        IconButton(
            modifier = Modifier.align(Alignment.TopEnd),
            onClick = {
                data.value = null
                onClose.invoke()
            },
            content = {
                Icon(Icons.Filled.Close, null, tint = Color.Black)
            }
        )

        // The title comes from the pair's first id; for example, a null pair shows
        // `invalid_login`.
        Text(
            stringResource(data.value?.first?: R.string.invalid_login),
            modifier = Modifier
                .align(Alignment.TopStart)
                .padding(start=30.dp, top = 16.dp)
                .wrapContentHeight(align = Alignment.CenterVertically),
            style = TextStyle(fontSize = 16.sp, fontWeight = FontWeight.Medium, fontFamily = GFMFont)
        )
        // The detail line sits 26dp below the title and comes from the pair's second id, falling
        // back to `please_try_again`.
        Text(
            stringResource(data.value?.second?: R.string.please_try_again),
            modifier = Modifier
                .align(Alignment.TopStart)
                .padding(start=30.dp, top = 42.dp)
                .wrapContentHeight(align = Alignment.CenterVertically),
            style = MaterialTheme.typography.bodyMedium
        )
    }
}

@Preview(name = "Error Message")
@Composable
fun PreviewSignInErrorMessage() {
    // The preview uses the default null state, so it shows both fallback messages.
    SignInErrorMessage(onClose = {})
}
