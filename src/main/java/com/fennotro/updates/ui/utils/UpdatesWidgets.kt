/*
 * Composables for a screen that posts or edits an update: a header whose close action logs an
 * event and goes back, a text field for the written update, save and cancel buttons, and a photo
 * section. AddPhotosComponent shows a heading and an empty-state card when there are no photos,
 * then hands the list to PhotoGridComponent. PhotoGridComponent lays the photos out two per row
 * and may append an empty entry as an "add" slot. PhotoPlaceHolder shows each entry as either a
 * removable photo or the add card. The text and photo list are held by the caller: values come in
 * as parameters and changes go back only through callbacks.
 */
package com.fennotro.updates.ui.utils

import android.net.Uri
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import coil.compose.AsyncImage
import com.fennotro.analytics.LoggerKit
import com.fennotro.dsm.buttons.BigColorRoundedButton
import com.fennotro.dsm.buttons.GrayOutlinedWhiteButton
import com.fennotro.dsm.theme.GFMFont
import com.fennotro.dsm.theme.FennoTroBlack
import com.fennotro.dsm.theme.FennoTroGray
import com.fennotro.dsm.theme.FennoTroLightGray
import com.fennotro.dsm.theme.FennoTroNeutral
import com.fennotro.dsm.widgets.AddPhotoAndVideoCard
import com.fennotro.dsm.widgets.AddPhotoAndVideoEmptyStateComponent
import com.fennotro.dsm.widgets.AddedPhotoAndVideoComponent
import com.fennotro.dsm.widgets.HeaderWithOneIconAndTitle
import com.fennotro.dsm.widgets.MediumSpacer
import com.fennotro.updates.R

/**
 * Width divided by height for each photo cell in PhotoGridComponent, so a cell's height follows
 * from its share of the row width.
 */
const val IMAGE_ASPECT_RATIO = 1.7905759f

/**
 * The close action logs its event before calling popBackStack, so the click is recorded before
 * navigation leaves the screen.
 */
@Composable
fun PostUpdateHeader(
    title: String,
    popBackStack: () -> Unit
) {
    HeaderWithOneIconAndTitle(
        title = title,
        titleStyle = TextStyle(
            fontSize = 24.sp,
            fontWeight = FontWeight(500),
            color = FennoTroBlack,
            fontFamily = GFMFont,
            lineHeight = 28.sp
        ),
        titleAlignment = Alignment.BottomStart,
        onClick = {
            LoggerKit.log("PostUpdateScreenCloseClicked")
            popBackStack()
        }
    )
}

/**
 * Emits a label and a field as siblings with no wrapping layout, so the caller's container decides
 * how they stack. The field is controlled: it shows only `update`, and typed text appears only
 * after onUpdateChange leads the caller to pass the new value back in.
 */
@Composable
fun PostUpdateWrittenUpdateComponent(
    update: String,
    onUpdateChange: (String) -> Unit
) {
    Text(
        modifier = Modifier
            .padding(top = dimensionResource(id = R.dimen.layout_margin_large)),
        text = stringResource(id = R.string.add_written_update),
        style = TextStyle(
            fontSize = 18.sp,
            fontWeight = FontWeight(450),
            color = FennoTroBlack,
            fontFamily = GFMFont,
            lineHeight = 24.sp
        )
    )
    // The aspect ratio fixes the field's height from its width, so the box keeps the same shape
    // however much text it holds.
    OutlinedTextField(
        modifier = Modifier
            .aspectRatio(1.4369748f)
            .fillMaxWidth()
            .padding(top = dimensionResource(id = R.dimen.layout_margin_medium)),
        value = update,
        onValueChange = onUpdateChange,
        textStyle = MaterialTheme.typography.bodyLarge,
        placeholder = {
            Text(text = stringResource(id = R.string.add_written_update))
        },
        shape = RoundedCornerShape(dimensionResource(id = R.dimen.rounded_shape_corner_intermediate)),
        colors = OutlinedTextFieldDefaults.colors(
            focusedPlaceholderColor = FennoTroGray,
            cursorColor = FennoTroBlack,
            focusedLabelColor = FennoTroBlack,
            focusedBorderColor = FennoTroBlack,
            unfocusedBorderColor = FennoTroNeutral
        )
    )
}

/**
 * enabled defaults to false and is passed only to the save button, so saving stays disabled unless
 * the caller turns it on, while cancel gets no enabled flag here.
 */
@Composable
fun EditUpdateButtonNew(
    onPostClick: () -> Unit,
    enabled: Boolean = false,
    onCancel: () -> Unit
) {
    BoxWithConstraints(
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = dimensionResource(id = R.dimen.layout_margin_large))
    ) {
        // Below the small_screen width the buttons stack with save above cancel; at or above it
        // they share one row with cancel on the left and save on the right, so the visual order
        // differs between the two branches.
        if (this.maxWidth < dimensionResource(id = R.dimen.small_screen)) {
            Column(
                modifier = Modifier,
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                BigColorRoundedButton(
                    onClick = onPostClick,
                    buttonText = stringResource(id = R.string.save_changes),
                    enabled = enabled,
                    backgroundColor = FennoTroBlack
                )
                GrayOutlinedWhiteButton(
                    onClick = onCancel,
                    buttonText = stringResource(id = R.string.cancel),
                    modifier = Modifier.padding(top = dimensionResource(id = R.dimen.layout_margin_intermediate))
                )
            }
        } else {

            // Both buttons link their tops to the parent's top, while cancel is pinned to the
            // start and save to the end, so the gap between them grows with the available width.
            ConstraintLayout(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = dimensionResource(id = R.dimen.layout_margin_intermediate))
            ) {
                // Wider screens place the cancel and save buttons side by side
                val (cancelButton, saveButton) = createRefs()
                GrayOutlinedWhiteButton(
                    onClick = onCancel,
                    buttonText = stringResource(id = R.string.cancel),
                    modifier = Modifier.constrainAs(cancelButton) {
                        start.linkTo(parent.start)
                        top.linkTo(parent.top)
                    }
                )
                BigColorRoundedButton(
                    onClick = onPostClick,
                    modifier = Modifier.constrainAs(saveButton) {
                        end.linkTo(parent.end)
                        top.linkTo(parent.top)
                    },
                    buttonText = stringResource(id = R.string.save_changes),
                    enabled = enabled,
                    backgroundColor = FennoTroBlack
                )
            }
        }
    }

}

/**
 * The heading joins two spans: the photos label plus a trailing space in black, then the limit
 * text in light gray. The TextStyle below sets no color, so each span's own color is what shows.
 */
@Composable
fun PostUpdateAddPhotoComponentHeading() {
    val text = buildAnnotatedString {
        append(
            AnnotatedString(
                text = stringResource(id = R.string.add_photos) + " ",
                spanStyle = SpanStyle(FennoTroBlack)
            )
        )
        append(
            AnnotatedString(
                text = stringResource(id = R.string.up_to_3),
                spanStyle = SpanStyle(color = FennoTroLightGray)
            )
        )
    }
    Text(
        modifier = Modifier.padding(top = dimensionResource(id = R.dimen.layout_margin_large)),
        text = text,
        style = TextStyle(
            fontSize = 18.sp,
            fontWeight = FontWeight(450),
            fontFamily = GFMFont,
            lineHeight = 24.sp
        )
    )
}

/**
 * With an empty list, this shows the empty-state card and the grid renders nothing, because the
 * grid adds its own add slot only for one or more photos. The empty-state click calls onClick
 * first and logs afterwards.
 */
@Composable
fun AddPhotosComponent(
    photos: List<String>,
    onDeleteClick: (String) -> Unit,
    maxPhotos: Int,
    onClick: () -> Unit
) {
    PostUpdateAddPhotoComponentHeading()
    MediumSpacer()
    if (photos.isEmpty()) {
        AddPhotoAndVideoEmptyStateComponent(
            text = stringResource(id = com.fennotro.core.dsm.R.string.add_photos),
            onComponentClick = {
                onClick()
                LoggerKit.log("PostUpdateScreenAddPhotoClicked")
            },
            modifier = Modifier
        )
    }

    // The grid always receives both callbacks here, so its cells are editable rather than
    // read-only images.
    PhotoGridComponent(
        photos,
        maxPhotos,
        onClick,
        onDeleteClick
    )
}

/**
 * With both callbacks set, each entry becomes an editable PhotoPlaceHolder; if either one is null,
 * each entry is shown as a plain image instead. maxPhotosToAdd controls only whether an add slot
 * is appended.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
fun PhotoGridComponent(
    photos: List<String>,
    maxPhotosToAdd: Int? = null, onClick: (() -> Unit)? = null,
    onDeleteClick: ((String) -> Unit)? = null
) {

    var photoList = photos
    // With maxPhotosToAdd = 3: a list of 0 photos gets no slot, 1 or 2 photos get an extra "" and
    // so show 2 or 3 cells, and 3 or more photos get no slot. When maxPhotosToAdd is null, a slot
    // is never added.
    if (maxPhotosToAdd != null && photos.size in 1 until maxPhotosToAdd) {
        // Empty entry renders the "add photo" card
        photoList = photos + ""
    }
    // Each row holds at most two cells, each 49% of the width, and SpaceBetween places the
    // leftover space between the two cells in a row.
    FlowRow(
        modifier = Modifier
            .fillMaxWidth()
            .background(Color.Transparent),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalArrangement = Arrangement.spacedBy(dimensionResource(id = R.dimen.layout_margin_intermediate)),
        maxItemsInEachRow = 2
    ) {
        photoList.forEach {
            Box(
                modifier = Modifier
                    .fillMaxWidth(0.49f)
                    .aspectRatio(IMAGE_ASPECT_RATIO)
            ) {
                // The trash action passes the entry's string to onDeleteClick, so the caller
                // identifies which photo to remove by its value alone.
                if (onClick != null && onDeleteClick != null)
                    PhotoPlaceHolder(
                        photoUrl = it,
                        onTrashClick = { onDeleteClick(it) },
                        onClick = onClick
                    )
                else {
                    // Read-only path: the string is loaded as the image model, cropped to fill the
                    // cell and clipped to rounded corners, with no content description.
                    AsyncImage(
                        model = it,
                        contentDescription = null,
                        modifier = Modifier
                            .fillMaxSize()
                            .clip(RoundedCornerShape(dimensionResource(id = R.dimen.rounded_shape_corner_intermediate))),
                        contentScale = ContentScale.Crop
                    )
                }
            }
        }
    }
}

@Composable
fun PhotoPlaceHolder(photoUrl: String, onTrashClick: () -> Unit, onClick: () -> Unit) {
    // An empty string is the add-slot marker appended by PhotoGridComponent and shows the add
    // card. Any other string is parsed as a Uri and shown with a trash action.
    when {
        photoUrl.isNotEmpty() -> {
            AddedPhotoAndVideoComponent(
                modifier = Modifier.fillMaxSize(),
                uri = Uri.parse(photoUrl),
                onTrashClick = onTrashClick
            )
        }

        else -> {
            AddPhotoAndVideoCard(
                modifier = Modifier.fillMaxSize(),
                onClick = onClick
            ) {
                Text(text = stringResource(id = com.fennotro.core.dsm.R.string.add_photos))
            }
        }
    }
}
