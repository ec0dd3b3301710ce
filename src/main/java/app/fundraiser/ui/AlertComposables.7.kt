/*
 * Builds circular profile photos, image loaders and a tappable link row, plus two plain helpers
 * for JSON arrays and parser token codes. AddPhotoSection picks one photo view from its flags and
 * URL; a non-blank URL leads to RemoteImage, which watches its painter's load state to switch
 * between a spinner, a fallback icon and the loaded picture. The other image functions hand their
 * arguments straight to AsyncImage. The functions share no state, so they can be called in any
 * order.
 */
package app.fundraiser.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.NonRestartableComposable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import coil3.compose.AsyncImage
import coil3.compose.AsyncImagePainter
import coil3.compose.rememberAsyncImagePainter
import coil3.request.ImageRequest
import coil3.size.Dimension
import coil3.size.Scale
import coil3.size.Size

import com.fundraiser.R

import components.ListDivider

import org.json.JSONArray

import theme.LabelColor
import theme.PhotoBackgroundColor
import com.fennotro.dsm.theme.GFMFont


object AlertComposables {
    @Composable
    fun RemoteImage(
        url: String,
        size: Dp,
        modifier: Modifier = Modifier,
    ) {
        val context = LocalContext.current
        // Size.ORIGINAL asks for the image at its source resolution instead of sizing it to the
        // Box; ContentScale.Crop then fits it to the circle.
        val imageRequest = ImageRequest.Builder(context)
            .data(url)
            .size(Size.ORIGINAL)
            .build()
        val painter = rememberAsyncImagePainter(imageRequest)

        Box(
            modifier = modifier.size(size)
                .clip(CircleShape)
                .background(PhotoBackgroundColor, CircleShape),
            contentAlignment = Alignment.Center
        ) {
            // Reading painter.state.value makes this branch recompose as the load moves on; states
            // that are neither Loading nor Error, such as Empty, also fall to the last branch and
            // show the painter.
            when (painter.state.value) {
                is AsyncImagePainter.State.Loading -> {
                    LoadingItem()
                }
                is AsyncImagePainter.State.Error -> {
                    Icon(
                        painter = painterResource(R.drawable.ic_add_photo_primary),
                        contentDescription = stringResource(R.string.profile_image),
                        modifier = Modifier.size(dimensionResource(R.dimen.photo_size)).clip(CircleShape),
                    )
                }
                else -> {
                    Image(
                        painter = painter,
                        contentDescription = stringResource(2131952410),
                        modifier = Modifier.fillMaxSize().clip(CircleShape),
                        contentScale = ContentScale.Crop
                    )
                }
            }
        }
    }

    // Undefined dimensions resolve to the extreme value that suits the scale.
    fun Dimension.toPx(scale: Scale): Int {
        // For example, Dimension.Pixels(120) returns 120 whatever the scale; for any other
        // dimension the when over scale covers both Scale values, so no else branch is needed.
        return when (this) {
            is Dimension.Pixels -> px
            else -> when (scale) {
                Scale.FILL -> Int.MIN_VALUE
                Scale.FIT -> Int.MAX_VALUE
            }
        }
    }

    @Composable
    @NonRestartableComposable
    fun ShowImage(
        request: ImageRequest,
        modifier: Modifier,
    ) {
        // clipToBounds = false lets the cropped picture draw past the modifier's bounds unless the
        // caller clips it.
        AsyncImage(
            model = request,
            contentDescription = null,
            modifier = modifier,
            contentScale = ContentScale.Crop,
            clipToBounds = false,
        )
    }

    @Composable
    fun AddPhotoSection(
        url: String?,
        size: Dp,
        showAddPhoto: Boolean,
        onAddPhotoClick: () -> Unit,
        modifier: Modifier = Modifier,
        isDeleted: Boolean = false,
        isPendingDelete: Boolean = false
    ) {
        // The branches are checked in order, so a pending delete shows the spinner even when a URL
        // is present, and a null or whitespace-only URL, such as "  ", falls through to AddPhoto
        // when showAddPhoto is true, otherwise to DefaultProfilePhoto.
        when  {
            isPendingDelete -> Box(
                modifier = modifier.size(size)
                    .clip(CircleShape)
                    .background(PhotoBackgroundColor, CircleShape),
                contentAlignment = Alignment.Center
            ) {
                LoadingItem()
            }
            !url.isNullOrBlank() -> RemoteImage(url, size, modifier)
            showAddPhoto -> AddPhoto(size, onAddPhotoClick, modifier, isDeleted)
            else -> DefaultProfilePhoto(size, modifier)
        }
    }

    fun jsonArrayToStringList(jsonArray: JSONArray): ArrayList<String> {
        val list = ArrayList<String>()
        // Keeps the array's order; an empty array gives an empty list, and each element is
        // converted by JSONArray.getString, which throws JSONException for an element it cannot
        // return as a string.
        for (i in 0 until jsonArray.length()) {
            val item = jsonArray.getString(i)
            list.add(item)
        }
        return list
    }

    @Composable
    @NonRestartableComposable
    fun LoadImageWithPlaceholder(
        model: Any?,
        contentDescription: String?,
        modifier: Modifier = Modifier,
        placeholder: Painter? = null,
        error: Painter? = null,
        onSuccess: ((AsyncImagePainter.State.Success) -> Unit)? = null,
        onError: ((AsyncImagePainter.State.Error) -> Unit)? = null,
        contentScale: ContentScale,
    ) {
        // A null placeholder or error painter leaves that state with nothing drawn; the callbacks
        // receive the terminal Success or Error state.
        AsyncImage(
            model = model,
            contentDescription = contentDescription,
            modifier = modifier,
            placeholder = placeholder,
            error = error,
            onSuccess = onSuccess,
            onError = onError,
            contentScale = contentScale,
        )
    }

    @Composable
    fun DonationLinkRow(logo: Int, label: String, onClick: () -> Unit) {
        Row(
            modifier = Modifier.fillMaxWidth()
                .clickable { onClick() }
                .padding(vertical = dimensionResource(2131165542)),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Row(
                modifier = Modifier.wrapContentWidth(),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Image(painter = painterResource(logo), contentDescription = "fennotro logo")
                Spacer(Modifier.size(16.dp))
                Text(
                    text = label,
                    color = LabelColor,
                    fontSize = 16.sp,
                    fontWeight = FontWeight(400),
                    fontFamily = GFMFont
                )
            }
            Image(painter = painterResource(2131231040), contentDescription = "arrow forward icon")
        }
        // The divider is emitted as a sibling after the Row, so it lies outside the clickable
        // area.
        ListDivider()
    }

    /**
     * Maps a byte code to readable text for messages; any code not listed, including 3 and every
     * negative value, yields "valid token".
     */
    fun tokenDescription(token: Byte): String = when (token.toInt()) {
        1 -> "quotation mark '\"'"
        2 -> "string escape sequence '\\'"
        4 -> "comma ','"
        5 -> "colon ':'"
        6 -> "start of the object '{'"
        7 -> "end of the object '}'"
        8 -> "start of the array '['"
        9 -> "end of the array ']'"
        10 -> "end of the input"
        127 -> "invalid token"
        else -> "valid token"
    }

    @Composable
    @NonRestartableComposable
    fun LoadImage(
        model: Any?,
        contentDescription: String?,
        modifier: Modifier,
        contentScale: ContentScale = ContentScale.Fit,
    ) {
        // Differs from LoadImageWithPlaceholder only in having no placeholder, error painter or
        // callbacks, and in defaulting to ContentScale.Fit.
        AsyncImage(
            model = model,
            contentDescription = contentDescription,
            modifier = modifier,
            contentScale = contentScale,
        )
    }
}
