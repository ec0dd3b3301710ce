package com.fennotro.manage.ui.screens

import android.text.SpannableStringBuilder
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.core.text.HtmlCompat
import com.fennotro.dsm.theme.GFMFont
import com.fennotro.dsm.theme.FennoTroBlack
import com.fennotro.dsm.theme.FennoTroWhite
import com.fennotro.dsm.widgets.Separator
import com.fennotro.dsm.widgets.toAnnotatedString
import com.fennotro.manage.R

// Story section: title with edit button, followed by the story text clamped to five lines.
@Composable
fun EditStory(
    fundDescription: String?,
    onEditClick: () -> Unit,
    isClickable: Boolean,
    showCampaignCantBeEditedToast: MutableState<Boolean>
) {
    Column(
        Modifier
            .fillMaxWidth()
            .padding(dimensionResource(id = R.dimen.layout_margin_large)),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            Modifier
                .fillMaxWidth()
                .wrapContentHeight(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.Top
        ) {
            EditOptionTitle(stringResource(id = R.string.story))
            EditButton({ onEditClick() }, isClickable, showCampaignCantBeEditedToast)
        }
        Box(
            Modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .padding(
                    top = dimensionResource(
                        R.dimen.layout_margin_very_small,
                    ),
                ),
            contentAlignment = Alignment.TopStart,
        ) {

            // Holds the line count reported by the last layout. Updating it from onTextLayout
            // triggers another composition, so the fade only appears after the first layout pass.
            val storyLineCount = remember {
                mutableStateOf(0)
            }

            // A null description becomes the text "null" here, since Kotlin's toString() on a null
            // receiver returns that string. The result is plain text that is then parsed as HTML
            // below.
            val spannableString = SpannableStringBuilder(fundDescription.toString()).toString()

            // maxLines must match the fade threshold of 5 below. Because lineCount is capped at
            // maxLines, the check there can only reach 5 when the text fills every line.
            Text(
                text = HtmlCompat.fromHtml(spannableString, HtmlCompat.FROM_HTML_MODE_COMPACT).toAnnotatedString(),
                color = FennoTroBlack,
                fontSize = 16.sp,
                fontWeight = FontWeight(400),
                fontFamily = GFMFont,
                overflow = TextOverflow.Ellipsis,
                maxLines = 5,
                onTextLayout = { result ->
                    storyLineCount.value = result.lineCount
                }
            )

            // Fade out the bottom of the text when it fills the maximum number of lines
            if (storyLineCount.value >= 5) {
                // Drawn after the Text inside the Box, so it sits on top of the last line. It
                // fades to white, which must match the background behind it.
                Box(
                    modifier = Modifier
                        .align(Alignment.BottomCenter)
                        .fillMaxWidth()
                        .height(24.dp)
                        .background(
                            Brush.verticalGradient(
                                colors = listOf(
                                    Color.Transparent,
                                    FennoTroWhite,
                                )
                            )
                        )
                )
            }
        }
    }
    // This is emitted outside the padded Column, so it is not inset by layout_margin_large.
    Separator()
}
