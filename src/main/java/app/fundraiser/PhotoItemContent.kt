/*
 * Lays out one lazy-list item of the fundraiser photo step. A camera and gallery action bar comes
 * first, then a padded column with a title, a heading, the details section, a second heading and
 * the photo list section. The composable only passes its callbacks and shared MutableState flags
 * down to the sections and reads none of the flags itself. uiState feeds the details section and
 * mediaState feeds the list section.
 */
package app.fundraiser

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import app.countrycode.ui.PhotoActionBar
import app.fundraiser.photo.PhotoDetailsSection
import app.fundraiser.photo.PhotoListSection
import app.fundraiser.ui.ProfileDetails
import app.ui.theme.TextPrimary
import com.fennotro.dsm.theme.GFMFont


@Composable
fun LazyItemScope.PhotoItemContent(
    onCameraClick: () -> Unit,
    onGalleryClick: () -> Unit,
    fundraiserId: String,
    uiState: ProfileDetails,
    onSelect: (Function0<Unit>) -> Unit,
    mediaState: ProfileDetails,
    selectedPhoto: MutableState<Boolean>,
    errorState: MutableState<Boolean>,
    photos: List<Object>,
    isLoading: MutableState<Boolean>,
    isEnabled: MutableState<Boolean>,
    onSubmit: (Function0<Unit>) -> Unit
) {
    // remember, keyed on the callback, keeps the same wrapper lambda across recompositions and
    // replaces it only when a new onCameraClick arrives, so PhotoActionBar gets a stable argument.
    val cameraClick = remember(onCameraClick) { { onCameraClick() } }
    val galleryClick = remember(onGalleryClick) { { onGalleryClick() } }
    // The action bar is emitted outside the Column, so the column's horizontal padding does not
    // apply to it.
    PhotoActionBar(cameraClick, galleryClick)
    Column(
        modifier = Modifier
            .padding(horizontal = dimensionResource(2131165542))
            .fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The title uses the largest style here, 28sp at weight 500, while both later headings
        // share 22sp at weight 450.
        Text(
            text = stringResource(2131952553),
            modifier = Modifier.padding(top = dimensionResource(2131165548)),
            style = TextStyle(
                color = TextPrimary,
                fontSize = 28.sp,
                fontWeight = FontWeight(500),
                fontFamily = GFMFont,
                lineHeight = 35.sp
            )
        )
        Text(
            text = stringResource(2131952057),
            modifier = Modifier.padding(vertical = dimensionResource(2131165543)),
            style = TextStyle(
                color = TextPrimary,
                fontSize = 22.sp,
                fontWeight = FontWeight(450),
                fontFamily = GFMFont,
                lineHeight = 30.sp
            )
        )
        // This follows the same remembered-wrapper pattern: the handler changes identity only when
        // onSelect does, and each call passes its Function0 argument through unchanged.
        val selectHandler = remember(onSelect) { { value: Function0<Unit> -> onSelect(value) } }
        // The details section gets the fundraiser id and uiState, and mediaState goes to the list
        // section below instead.
        PhotoDetailsSection(fundraiserId, uiState, selectHandler)
        Text(
            text = stringResource(2131952554),
            modifier = Modifier.padding(vertical = dimensionResource(2131165543)),
            style = TextStyle(
                color = TextPrimary,
                fontSize = 22.sp,
                fontWeight = FontWeight(450),
                fontFamily = GFMFont,
                lineHeight = 30.sp
            )
        )
        // The submit handler is kept stable the same way and is rebuilt only when a new onSubmit
        // arrives.
        val submitHandler = remember(onSubmit) { { value: Function0<Unit> -> onSubmit(value) } }
        // The MutableState objects themselves are handed down, not their values, so the list
        // section can both read and write state that the caller owns.
        PhotoListSection(mediaState, selectedPhoto, errorState, photos, isLoading, isEnabled, submitHandler)
    }
}
