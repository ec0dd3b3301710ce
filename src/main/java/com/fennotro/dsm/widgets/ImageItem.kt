/*
 * Draws one rich text image inside a ConstraintLayout, loads it asynchronously with a crossfade
 * and crops it to a rounded rectangle. The delete button appears only after a successful load sets
 * the shared showDeleteIcon flag. Clicking the button passes this item's index to removeImage.
 * Constraints are added during composition, so the helpers hash is saved and reset first. It is
 * then compared at the end so the caller can trigger a new measurement.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.fennotro.dsm.widgets

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.IconButtonDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayoutScope
import coil.compose.AsyncImage
import coil.request.ImageRequest
import com.fennotro.dsm.theme.FennoTroWhite

@Composable
fun ConstraintLayoutScope.ImageItem(
    item: RichTextItem,
    focusRequester: MutableState<FocusRequester>,
    showDeleteIcon: MutableState<Boolean>,
    removeImage: ((index: Int) -> Unit)?,
    index: Int,
    onHelpersChanged: () -> Unit,
) {
    // The hash is read before reset clears the scope's helpers, so the comparison at the end
    // detects only constraints added by this call.
    val helpers = helpersHashCode.also { reset() }
    val (image, deleteIcon) = createRefs()
    val context = LocalContext.current
    val imageRequest =
        ImageRequest.Builder(context)
            .data(item.imageUrl)
            .crossfade(true)
            .build()
    AsyncImage(
        model = imageRequest,
        contentDescription = "image",
        modifier =
            Modifier
                .clip(RoundedCornerShape(12.dp))
                .focusRequester(focusRequester.value)
                .constrainAs(image, ConstrainToParentEdges),
        onSuccess = remember(showDeleteIcon) { ShowDeleteIconOnLoad(showDeleteIcon) },
        contentScale = ContentScale.Crop,
    )
    if (showDeleteIcon.value) {
        IconButton(
            onClick = remember(removeImage, index) { RemoveImageAction(removeImage, index) },
            modifier =
                Modifier
                    .padding(4.dp)
                    .constrainAs(deleteIcon, remember(image) { ConstrainBelowImage(image) }),
            colors =
                IconButtonDefaults.iconButtonColors(
                    containerColor = FennoTroWhite,
                ),
        ) { Icon(Icons.Default.Close, contentDescription = "Delete Image") }
    }
    // Helper constraints changed during this pass, so the layout has to be measured again.
    if (helpers != helpersHashCode) {
        onHelpersChanged()
    }
}
