/*
 * Draws a rounded, bordered search field with a clear button laid over its right end, plus a
 * preview. SearchBar owns one saveable text state and one FocusRequester. The text state goes to
 * GenericTextFieldWithLeadingIcon together with onSearch, and the same state object goes to
 * ClearSearchButton, which decides from it whether to show. Clearing runs in a fixed order: the
 * text is set empty, then focus is requested back to the field, then the caller's onSearchCleared
 * runs.
 */
package com.fennotro.dsm.widgets

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.requiredHeight
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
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
 * Search bar used to show search on the current view and fire searches.
 *
 * @param modifier add on a modifier to the top level
 * @param onSearch callback for on search being applied
 * @param searchLabel searchLabel for the search
 * @param onSearchCleared callback for when search cleared is clicked
 */
@Composable
fun SearchBar(
    modifier: Modifier = Modifier,
    onSearch: (String) -> Unit = {},
    searchLabel: String = stringResource(R.string.uppercase_search),
    onSearchCleared: () -> Unit,
) {
    // rememberSaveable keeps the text across recreation such as rotation; it starts empty, so the
    // clear button starts hidden.
    val searchValue = rememberSaveable { mutableStateOf("") }
    // The same requester is attached to the field's modifier and used by onClear, so clearing can
    // move focus back to the field.
    val requester = remember { FocusRequester() }

    // requiredHeight holds the outer box at 56dp whatever the parent's constraints, and the field
    // and clear button are stacked inside it.
    Box(
        modifier = modifier
            .fillMaxWidth()
            .requiredHeight(56.dp)
            .wrapContentHeight(),
        contentAlignment = Alignment.TopStart,
    ) {
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .border(
                    width = 1.dp,
                    color = FennoTroGray15,
                    shape = RoundedCornerShape(16.dp),
                )
                .background(
                    color = FennoTroWhite,
                    shape = RoundedCornerShape(16.dp),
                )
                .clip(
                    shape = RoundedCornerShape(16.dp),
                ),
            contentAlignment = Alignment.CenterStart,
        ) {
            // The 36dp end padding leaves room for the clear button, which sits 18dp from the end
            // and is 16dp wide (18 + 16 = 34dp). Arguments are positional, so their order must
            // match that function's parameters.
            GenericTextFieldWithLeadingIcon(
                Modifier
                    .padding(end = 36.dp)
                    .focusRequester(requester),
                searchLabel,
                R.drawable.ic_search_rounded,
                searchValue,
                onSearch,
                Color.Transparent,
                1,
            )
        }

        // Declared after the field, so it is drawn on top, aligned to the outer box's center end.
        Box(
            modifier = Modifier
                .padding(end = 18.dp)
                .align(Alignment.CenterEnd),
            contentAlignment = Alignment.TopStart,
        ) {
            // Keyed on requester and onSearchCleared, so this lambda is rebuilt only when one of
            // them changes, which keeps ClearSearchButton's own remembered click handler stable.
            val onClear = remember(requester, onSearchCleared) {
                {
                    requester.requestFocus()
                    onSearchCleared()
                }
            }
            ClearSearchButton(
                searchValue = searchValue,
                onSearchCleared = onClear,
            )
        }
    }
}

/**
 * Shows a round close icon only while the shared text has a non-whitespace character; for example
 * "  " keeps it hidden and "a " shows it.
 */
@Composable
fun ClearSearchButton(
    searchValue: MutableState<String>,
    onSearchCleared: () -> Unit,
) {
    val showClearButton = remember {
        // derivedStateOf re-reads searchValue.value on every change, but readers recompose only
        // when the boolean result flips.
        derivedStateOf { searchValue.value.isNotBlank() }
    }

    AnimatedVisibility(visible = showClearButton.value) {
        Box(
            modifier = Modifier
                .size(16.dp)
                .background(
                    color = FennoTroGray15,
                    shape = CircleShape,
                )
                .clip(
                    shape = CircleShape,
                ),
            contentAlignment = Alignment.Center,
        ) {
            // The text is emptied before the callback, so the text is already empty when
            // onSearchCleared runs.
            val onClick = remember(searchValue, onSearchCleared) {
                {
                    searchValue.value = ""
                    onSearchCleared()
                }
            }
            // Only the 14dp icon is clickable, not the whole 16dp circle around it.
            Image(
                painter = painterResource(id = R.drawable.ic_rounded_close),
                contentDescription = stringResource(id = R.string.action_clear_search),
                modifier = Modifier
                    .size(
                        width = 14.dp,
                        height = 14.dp,
                    )
                    .clickable(onClick = onClick),
                contentScale = ContentScale.Fit,
            )
        }
    }
}

@Preview
@Composable
private fun SearchBarPreview() {
    // The preview uses a different label resource and no-op callbacks.
    val searchHint = stringResource(R.string.search_name_location_ein)
    SearchBar(
        onSearch = {},
        searchLabel = searchHint,
        onSearchCleared = { /* no-op */ },
    )
}
