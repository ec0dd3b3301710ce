/*
 * Draws a search header: a rounded white field beside a small round close button. The caller owns
 * the text and exit flag as MutableState, so the widget reads and writes state it does not own.
 * The text state, label and onSearch go straight to GenericTextFieldWithLeadingIcon. Tapping close
 * sets leftScreen to true and then calls popBackStack.
 */
package com.fennotro.dsm.widgets

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.fennotro.core.dsm.R
import com.fennotro.dsm.theme.FennoTroGray15
import com.fennotro.dsm.theme.FennoTroWhite

/**
 * searchLabel's default is resolved from string resources during composition. onSearch defaults to
 * a no-op, so leaving it out means typing triggers no caller logic.
 */
@Composable
fun SearchBarContainer(
    leftScreen: MutableState<Boolean>,
    searchValue: MutableState<String>,
    onSearch: (String) -> Unit = {},
    searchLabel: String = stringResource(R.string.uppercase_search),
    popBackStack: () -> Unit
) {
    // SpaceBetween pins the field to the start and the close button to the end. The field takes
    // 0.85 of the width left after padding. On a 360dp-wide screen that is 328dp, so the field
    // gets about 279dp, leaving about 49dp for the 32dp button.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .padding(start = 16.dp, top = 24.dp, end = 16.dp, bottom = 24.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {

        // search bar container
        Row(
            modifier = Modifier
                .fillMaxWidth(0.85f)
                .wrapContentHeight()
                .border(1.dp, FennoTroGray15, shape = RoundedCornerShape(16.dp))
                .background(
                    color = FennoTroWhite,
                    shape = RoundedCornerShape(16.dp)
                )
                .clip(RoundedCornerShape(16.dp)),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The transparent background lets the white rounded container behind it show through,
            // so the field keeps the container's border and corners.
            GenericTextFieldWithLeadingIcon(
                recipientHintText = searchLabel,
                leadingIconResource = R.drawable.ic_search_rounded,
                textValue = searchValue,
                onValueChange = onSearch,
                backgroundColor = Color.Transparent,
                singleLine = 1
            )


        }

        // search bar close icon container
        Box(
            modifier = Modifier
                .size(32.dp)
                .background(FennoTroGray15, CircleShape)
                .clip(CircleShape),
            contentAlignment = Alignment.Center
        ) {
            // The click handler sits on the 24dp image, not the 32dp circle, so taps on the
            // circle's outer ring do nothing.
            Image(
                painter = painterResource(R.drawable.ic_rounded_close), contentDescription = stringResource(
                    R.string.close
                ),
                modifier = Modifier
                    .size(24.dp)
                    .clickable {
                        // The flag is set before navigating back, so the caller sees leftScreen as
                        // true before the back-stack pop runs.
                        leftScreen.value = true
                        popBackStack()
                    },
                contentScale = ContentScale.Fit
            )
        }
    }


}

@Preview
@Composable
private fun SearchBarContainerPreview() {
    // remember keeps both states across recompositions, so preview edits persist instead of
    // resetting to the initial values.
    val searchValue = remember { mutableStateOf("") }
    val leftScreen = remember { mutableStateOf(false) }

    SearchBarContainer(
        leftScreen = leftScreen,
        searchValue = searchValue,
        onSearch = {},
        popBackStack = { },
        searchLabel = stringResource(R.string.search_name_location_ein)
    )
}
