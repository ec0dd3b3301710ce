/*
 * Lays out the fundraiser story screen inside a ConstraintLayout, with a scrolling list of the
 * title and story content above a continue button anchored to the bottom. Every input, callback
 * and MutableState flag is passed unchanged to FundraiserStoryScreenContent, which supplies the
 * list's item builder, so this code keeps no state of its own. The button is pinned to the
 * parent's bottom, and the list's bottom is pinned to the button's top.
 */
package com.fennotro.fundexperience.ui.screens.campaign

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.res.dimensionResource
import androidx.constraintlayout.compose.ConstraintLayoutScope

import com.fennotro.dsm.constants.StoryConstants
import com.fennotro.dsm.theme.FennoTroTransparent2
import com.fennotro.dsm.theme.FennoTroWhite
import com.fennotro.fundexperience.R

/**
 * This is declared as a ConstraintLayoutScope extension, so it can only be called from inside a
 * ConstraintLayout content block. createRefs and constrainAs below rely on that receiver.
 */
@Composable
private fun androidx.constraintlayout.compose.ConstraintLayoutScope.FundraiserStoryScreenConstrainedContent(
    title: String,
    onTitleChange: (String) -> Unit,
    onContinueToPreview: () -> Unit,
    showAddPhotoBottomSheet: MutableState<Boolean>,
    showAddLinkBottomSheet: MutableState<Boolean>,
    onCloseClick: () -> Unit,
    storyItems: List<StoryItem>,
    indexToInsertImage: MutableState<Int?>,
    removeImage: (Int) -> Unit,
    onBackClick: () -> Unit,
    titleErrorState: StoryConstants.StoryErrorState,
    storyErrorState: StoryConstants.StoryErrorState,
    linkState: MutableState<String?>
) {
    // Both references are created before either child is placed, because the list constrains
    // itself against buttonBox.
    val (contentBox, buttonBox) = createRefs()

    // The extra-large bottom padding leaves a gap between the last list item and the button area.
    LazyColumn(
        modifier = Modifier
            .constrainAs(contentBox) { bottom.linkTo(buttonBox.top) }
            .padding(bottom = dimensionResource(id = R.dimen.layout_margin_extra_large)),
        content = FundraiserStoryScreenContent(
            onBackClick = onBackClick,
            onCloseClick = onCloseClick,
            title = title,
            titleErrorState = titleErrorState,
            onTitleChange = onTitleChange,
            storyErrorState = storyErrorState,
            showAddPhotoBottomSheet = showAddPhotoBottomSheet,
            showAddLinkBottomSheet = showAddLinkBottomSheet,
            storyItems = storyItems,
            linkState = linkState,
            indexToInsertImage = indexToInsertImage,
            removeImage = removeImage
        )
    )

    // Continue button pinned to the bottom over a fading gradient
    Column(
        modifier = Modifier
            .background(
                brush = Brush.verticalGradient(listOf(FennoTroTransparent2, FennoTroWhite))
            )
            .padding(top = dimensionResource(id = R.dimen.layout_margin_very_large))
            .padding(horizontal = dimensionResource(id = R.dimen.layout_margin_large))
            .constrainAs(buttonBox) { bottom.linkTo(parent.bottom) },
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The lambda defers the call, so onContinueToPreview runs only when the button is clicked.
        ContinueButtonComponent(
            onContinueClick = { onContinueToPreview() },
        )
    }
}
