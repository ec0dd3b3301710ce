/*
 * Reusable Compose building blocks for the app's screens: a clickable banner that asks the user to
 * change visibility, a dropdown for choosing one team member, a search box with a clear button, a
 * pair of daily info messages and a timestamp-and-category line. Each composable keeps only its
 * own UI state and reports user choices through the callbacks its caller passes in. In the search
 * box, one saved text state is passed both to the field and to the clear control, so the two stay
 * in step.
 */
package app.countrycode.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ExposedDropdownMenuBox
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.countrycode.R

/**
 * Shows a centred icon-and-message banner and calls onChangeVisibilityClick when tapped.
 */
@Composable
fun ChangeVisibilityButton(
    onChangeVisibilityClick: () -> Unit, modifier: Modifier = Modifier
) {
    // The background is applied before the padding, so the rounded colour fills the padded area;
    // clickable with Role.Button and a label lets accessibility services announce the whole row as
    // one button.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .background(
                color = AppThemeColor.visibilityBannerBackground,
                shape = RoundedCornerShape(dimensionResource(R.dimen.change_visibility_corner_radius)),
            )
            .padding(dimensionResource(R.dimen.change_visibility_padding))
            .clickable(
                onClickLabel = stringResource(R.string.change_visibility),
                role = Role.Button,
                onClick = { onChangeVisibilityClick.invoke() },
            ),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // contentDescription is null because the text beside the icon already conveys the meaning.
        Icon(
            painter = painterResource(R.drawable.group_123),
            contentDescription = null,
            modifier = Modifier.size(dimensionResource(R.dimen.change_visibility_icon_size)),
            tint = AppThemeColor.visibilityBannerContent,
        )

        // The message is built as one annotated string so the plain text and the link text wrap
        // together as a single paragraph.
        Text(
            text = buildAnnotatedString {
                append(stringResource(R.string.change_visibility_message))
                // The space keeps the plain message and the underlined link from running together.
                append(" ")
                // The action part of the message is underlined
                withStyle(
                    SpanStyle(
                        color = AppThemeColor.visibilityBannerContent,
                        fontSize = 14.sp,
                        fontWeight = FontWeight.Medium,
                        fontFamily = TextStyleTheme.fontFamily,
                        textDecoration = TextDecoration.Underline,
                    )
                ) {
                    append(stringResource(R.string.change_visibility_link))
                }
            },
            modifier = Modifier.padding(start = dimensionResource(R.dimen.change_visibility_image_end_margin)),
            color = AppThemeColor.visibilityBannerContent,
            fontSize = 14.sp,
            fontWeight = FontWeight.Medium,
            fontFamily = TextStyleTheme.fontFamily,
            lineHeight = 21.sp,
        )
    }
}


/**
 * Lets the user pick one name from teamMembersList, shows it as the menu anchor and passes it to
 * selectedTeamMember.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun TeamMembersDropdown(
    teamMembersList: List<String>, selectedTeamMember: (String) -> Unit
) {
    // This spacer and the one at the end are emitted into the caller's layout, so they add 24dp
    // around the dropdown only when the caller stacks its children.
    Spacer(modifier = Modifier.size(24.dp))
    // Starts empty, so the anchor shows no text until a name is chosen; both states use remember,
    // so they reset if the composition is recreated.
    var expandedText by remember { mutableStateOf("") }
    var expanded by remember { mutableStateOf(false) }
    // Tapping the anchor toggles expanded through onExpandedChange, and a dismiss request closes
    // the menu.
    ExposedDropdownMenuBox(
        expanded = expanded, onExpandedChange = { expanded = it }, content = {
            // The chosen name is the anchor that opens the menu.
            Text(expandedText, Modifier.fillMaxWidth().menuAnchor())
            DropdownMenu(expanded = expanded, onDismissRequest = { expanded = false }) {
                // On a click the shown name and the collapsed state are updated before the
                // callback runs, so the menu closes even if the callback does more work.
                teamMembersList.forEachIndexed { index, s ->
                    DropdownMenuItem(text = { Text(s) }, onClick = {
                        expandedText = s
                        expanded = false
                        selectedTeamMember.invoke(s)
                    })
                }
            }
        })
    Spacer(modifier = Modifier.size(24.dp))
}


/**
 * A 56dp-high rounded search box whose field reports typed text through onValueChange and whose
 * clear control calls onSearchCleared.
 */
@Composable
fun SearchBar(
    modifier: Modifier = Modifier,
    onValueChange: (String) -> Unit = {},
    placeholder: String = stringResource(R.string.search),
    onSearchCleared: () -> Unit
) {
    // rememberSaveable keeps the typed text across configuration changes; the same state object
    // goes to both the field and the clear control.
    val searchValue = rememberSaveable { mutableStateOf("") }
    // Attached to the field below so focus can be returned to it after clearing.
    val focusRequester = remember { FocusRequester() }
    Box(
        modifier = modifier
            .fillMaxWidth()
            .height(56.dp)
            .wrapContentHeight()
    ) {
        // Border, background and clip use the same 16dp shape so the outline, fill and clipped
        // content line up.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .border(1.dp, AppThemeColor.searchBorder, RoundedCornerShape(16.dp))
                .background(AppThemeColor.searchBackground, RoundedCornerShape(16.dp))
                .clip(RoundedCornerShape(16.dp)),
            contentAlignment = Alignment.CenterStart
        ) {
            // The 36dp end padding leaves room for the clear control, which sits 18dp from the
            // end.
            searchField(
                Modifier
                    .padding(end = 36.dp)
                    .focusRequester(focusRequester),
                placeholder,
                R.drawable.search,
                searchValue,
                onValueChange,
                Color.Transparent,
                1
            )
        }
        // Clear button placed over the end of the field
        Box(
            modifier = Modifier
                .padding(end = 18.dp)
                .align(Alignment.CenterEnd)
        ) {
            // The caller is notified first, then focus goes back to the field so the user can type
            // again at once.
            searchBar(searchValue) {
                onSearchCleared()
                focusRequester.requestFocus()
            }
        }
    }
}


/**
 * Shows two fixed info messages stacked with 8dp between them and 24dp above.
 */
@Composable
fun InfoColumn() {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = 24.dp)
    ) {
        showInfoText(
            text = stringResource(R.string.you_have_claimed_this_volume_for_today),
        )

        Spacer(modifier = Modifier.height(8.dp))

        showInfoText(
            text = stringResource(R.string.please_submit_end_of_day_information_by_7pm),

            )
    }
}

/**
 * Lays out a timestamp, a bullet and a category in one line with the same small body style.
 */
@Composable
fun TimeStampCategoryRow(timeStamp: String, category: String) {
    Row {
        Text(
            text = timeStamp, style = TextStyleTheme.typography.bodySmall,
        )
        // The two spaces on each side of the bullet give, for example, "09:30  •  Pickup".
        Text(
            text = "  •  ", style = TextStyleTheme.typography.bodySmall
        )
        Text(
            text = category, style = TextStyleTheme.typography.bodySmall
        )
    }
}
