/*
 * Builds read-only Jetpack Compose pieces for a fundraising goal screen, and separately checks a
 * header object through a fixed sequence of comparisons. The object holds no state. Every
 * composable gets its values and callbacks from the caller, so toggles and visibility are owned
 * outside. showGoalSettings is the largest piece. It stacks a switch, text, an icon and a label in
 * one card, then picks between showStatusIcon with a loading indicator and showHighlightedText,
 * depending on isEditing. checkVorbisHeader stands apart from the UI and either throws or returns
 * false on the first failed check.
 */
package app.fundraiser.ui

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.Switch
import androidx.compose.material3.SwitchDefaults
import androidx.compose.material3.Text
import androidx.compose.material3.TextField
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import m2.L_2
import p2.t_2
import com.fennotro.dsm.theme.GFMFont
import com.fennotro.dsm.theme.FennoTroBlack
import com.fennotro.dsm.theme.FennoTroGreen
import com.fennotro.dsm.theme.FennoTroNeutral4
import com.fennotro.dsm.theme.FennoTroWhite

object AlertComposables {
    /**
     * Show country name
     */
    @Composable
    fun showCountryName(countryName: String) {
        // Setting enabled to false with a no-op onValueChange makes the field display-only. The
        // disabled colors are overridden so the text stays black on white instead of taking the
        // default faded disabled look.
        TextField(
            value = countryName,
            onValueChange = {},
            modifier = Modifier
                .fillMaxWidth()
                .border(1.dp, FennoTroNeutral4, RoundedCornerShape(16.dp))
                .clip(RoundedCornerShape(16.dp)),
            enabled = false,
            textStyle = TextStyle(
                color = FennoTroBlack,
                fontSize = 16.sp,
                fontWeight = FontWeight.W400,
                fontFamily = GFMFont,
                lineHeight = 24.sp
            ),
            label = { Text(stringResource(R.string.country)) },
            colors = TextFieldDefaults.colors(
                disabledTextColor = FennoTroBlack,
                unfocusedContainerColor = FennoTroWhite,
                disabledContainerColor = FennoTroWhite
            )
        )
        // Adds a fixed 10dp gap below the field so the caller's next element does not sit flush
        // against the border.
        Spacer(Modifier.size(10.dp))
    }

    /**
     * Checks that the header has the given type followed by the characters "vorbis".
     * Throws when the check fails, unless [quiet] is set; then returns false instead.
     */
    @Throws(L_2::class)
    fun checkVorbisHeader(
        type: Int,
        header: t_2,
        quiet: Boolean
    ): Boolean {
        // The threshold 7 equals the number of u() calls made below: one for the type and six for
        // the letters.
        if (header.a() < 7) {
            // Every failed check follows the same pattern. It throws when quiet is false and
            // returns false otherwise, so a caller can test a header without handling the
            // exception.
            if (!quiet) {
                throw L_2.a("too short header: " + header.a(), null)
            }
            return false
        }
        // Each u() call is separate, so the type comparison uses only the first call and the
        // letter checks use the following calls in order. For example, type 1 produces the message
        // text "expected header type 1".
        if (header.u() != type) {
            if (!quiet) {
                throw L_2.a(
                    "expected header type " + Integer.toHexString(type),
                    null
                )
            }
            return false
        }
        // && short-circuits here. If the second call does not return 'o'.code, the remaining four
        // calls are never made. Each comparison is against the Int code of the character.
        if (!(header.u() == 'v'.code
                    && header.u() == 'o'.code
                    && header.u() == 'r'.code
                    && header.u() == 'b'.code
                    && header.u() == 'i'.code
                    && header.u() == 's'.code)
        ) {
            if (!quiet) {
                throw L_2.a("expected characters 'vorbis'", null)
            }
            return false
        }
        // Reached only after the length check and all seven comparisons have passed.
        return true
    }


    @Composable
    fun showStatusIcon(isSuccess: Boolean) {
        // Uses the same two format strings as showHighlightedText but passes an empty argument, so
        // no amount is shown.
        val message = stringResource(
            if (isSuccess) R.string.goal_status_on
            else R.string.goal_status_off, ""
        )
        // Takes the same status_row_height as showHighlightedText, so either branch in
        // showGoalSettings fills a row of the same height.
        Box(
            modifier = Modifier.height(dimensionResource(R.dimen.status_row_height)),
            contentAlignment = Alignment.Center
        ) {
            ScreenComponents.StyledText(text = message, color = FennoTroBlack)
        }

    }


    @Composable
    fun showActions(visible: Boolean, onSkipClick: () -> Unit, onShareClick: () -> Unit) {
        // Only the enter transition is set to fadeIn. Hiding uses AnimatedVisibility's default
        // exit.
        AnimatedVisibility(visible = visible, enter = fadeIn()) {
            AnimatedSectionContent(onSkipClick, onShareClick)
        }
    }

    @Composable
    fun showHighlightedText(text: String, isVisible: Boolean) {
        // Formats text into the chosen on/off string so the amount appears inside the sentence.
        val message = stringResource(
            if (isVisible) R.string.goal_status_on
            else R.string.goal_status_off, text
        )
        // Splitting the formatted message on text isolates the part before it and the part after
        // it, so text can be re-added in bold. For a message "Goal of 500 set" with text "500",
        // the parts are "Goal of " and " set". If text occurs twice, the split yields three parts,
        // and only the first two are used below.
        val getMessageText = message.split(text)

        Box(
            modifier = Modifier.height(dimensionResource(R.dimen.status_row_height)),
            contentAlignment = Alignment.Center
        ) {
            Text(
                buildAnnotatedString {
                    append(getMessageText[0])
                    withStyle(SpanStyle(fontWeight = FontWeight.Bold)) {
                        append(text)
                    }
                    // When text is not found, split returns one element, the whole message. The
                    // bold text is then appended after it and nothing else follows.
                    if (getMessageText.size > 1) {
                        append(getMessageText[1])
                    }
                },
                style = TextStyle(
                    color = FennoTroBlack,
                    fontSize = 14.sp,
                    fontFamily = GFMFont,
                    lineHeight = 21.sp
                )
            )
        }
    }

    /**
     * Show Arrow Row
     */
    @Composable
    fun showArrowRow(isEnabled: Boolean) {
        // The start padding is 12dp while the top, end and bottom are 24dp, so the label sits
        // nearer the left edge than the arrow sits to the right.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 12.dp, top = 24.dp, end = 24.dp, bottom = 24.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.Top
        ) {
            // When isEnabled is true the row reads as continue_label. Otherwise it reads as
            // start_fundraising.
            Text(
                text = stringResource(
                    if (isEnabled) R.string.continue_label
                    else R.string.start_fundraising
                ),
                color = FennoTroGreen,
                fontSize = 16.sp,
                fontWeight = FontWeight.W400,
                fontFamily = GFMFont
            )
            // The content description is a fixed literal rather than a string resource, so it is
            // not localized.
            Image(
                painter = painterResource(R.drawable.ic_arrow_forward),
                contentDescription = "arrow forward icon"
            )
        }
    }

    @Composable
    fun showGoalSettings(
        isEditing: Boolean,
        goalAmount: String,
        isChecked: Boolean,
        isEnabled: Boolean,
        onToggleChange: (Boolean) -> Unit
    ) {
        // Children are drawn in order: the switch, then the content column, then the label box.
        // Each one paints over the ones before it where they overlap.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .background(
                    FennoTroWhite,
                    RoundedCornerShape(dimensionResource(R.dimen.goal_card_corner_radius))
                )
        ) {
            // The switch holds no state of its own. It shows isChecked and reports each toggle to
            // onToggleChange, so it only moves when the caller updates isChecked.
            Switch(
                checked = isChecked,
                onCheckedChange = onToggleChange,
                modifier = Modifier
                    .align(Alignment.TopEnd)
                    .padding(
                        top = dimensionResource(R.dimen.goal_switch_top_padding),
                        end = dimensionResource(R.dimen.spacing_lg)
                    ),
                colors = SwitchDefaults.colors(
                    checkedThumbColor = FennoTroGreen,
                    uncheckedThumbColor = FennoTroBlack
                )
            )
            // Fills the card width. The switch, aligned to the top end, lies over this column
            // rather than beside it.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        top = dimensionResource(R.dimen.spacing_sm),
                        bottom = dimensionResource(R.dimen.spacing_lg)
                    )
            ) {
                Column(
                    modifier = Modifier
                        .padding(
                            start = dimensionResource(R.dimen.spacing_sm),
                            end = dimensionResource(R.dimen.spacing_sm)
                        )
                ) {
                    Text(
                        text = stringResource(R.string.goal_message),
                        style = TextStyle(
                            color = FennoTroBlack,
                            fontSize = 16.sp,
                            fontWeight = FontWeight.Bold,
                            fontFamily = GFMFont,
                            lineHeight = 24.sp
                        )
                    )
                    Spacer(Modifier.height(dimensionResource(R.dimen.goal_text_spacing)))
                    ScreenComponents.StyledText(
                        text = stringResource(R.string.goal_sub_message),
                        color = FennoTroBlack
                    )
                }
                // The divider is framed by equal small spacers so the text block and the status
                // row are evenly separated.
                ScreenHelpers.SmallSpacer()
                HorizontalDivider(thickness = 1.dp, color = FennoTroNeutral4)
                ScreenHelpers.SmallSpacer()
                Row(
                    modifier = Modifier
                        .padding(
                            start = dimensionResource(R.dimen.spacing_sm),
                            end = dimensionResource(R.dimen.spacing_sm)
                        ),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Icon(
                        painter = painterResource(R.drawable.ic_goal),
                        contentDescription = stringResource(R.string.goal_icon_description),
                        modifier = Modifier.size(dimensionResource(R.dimen.goal_icon_size)),
                        tint = FennoTroGreen
                    )
                    ScreenHelpers.SectionSpacer()
                    // While editing, the row shows the status text followed by a loading
                    // indicator. Otherwise it shows the goal amount in bold. isEnabled chooses the
                    // on or off string in both branches.
                    if (isEditing) {
                        showStatusIcon(isEnabled)
                        ScreenHelpers.SectionSpacer()

                        ScreenComponents.showLoadingIndicator(
                            modifier = Modifier.size(dimensionResource(R.dimen.loading_indicator_size))
                        )
                    } else {
                        showHighlightedText(goalAmount, isEnabled)
                    }
                }
            }
            // Label drawn slightly above the card's top edge
            Box(
                modifier = Modifier
                    .offset(y = (-8).dp)
                    .padding(start = dimensionResource(R.dimen.spacing_sm))
            ) {
                // As the last child of the outer Box, the label paints over both the card
                // background and the column content it overlaps.
                showLabel(text = stringResource(R.string.record_donation))
            }
        }

    }
}
