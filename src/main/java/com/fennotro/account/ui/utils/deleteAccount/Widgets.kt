/*
 * Draws one list item: a separator line, then an icon beside a column headed by a title. When
 * showSubtitleAndButton is true, the column also shows a gray subtitle and a white,
 * round-cornered, outlined button that calls onEditFundSettingsClick. buttonLabel is a separate
 * top-level RowScope lambda with a localized label in the same 14sp black style. All colors and
 * the GFMFont family come from the theme module.
 */
package com.fennotro.account.ui.utils.deleteAccount

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.fennotro.account.R
import com.fennotro.dsm.theme.FennoTroBlack
import com.fennotro.dsm.theme.FennoTroLightGray
import com.fennotro.dsm.theme.FennoTroNeutral4
import com.fennotro.dsm.theme.FennoTroNeutralWhiteF1
import com.fennotro.dsm.theme.FennoTroWhite
import com.fennotro.dsm.theme.GFMFont
import com.fennotro.dsm.widgets.Separator

/**
 * Typed as a RowScope extension so it matches the content parameter of a Material 3 Button; it
 * reads the edit_fundraiser_settings string resource at composition time.
 */
val buttonLabel: @Composable RowScope.() -> Unit = {
    Text(stringResource(R.string.edit_fundraiser_settings),
        style = TextStyle(
            color = FennoTroBlack,
            fontSize = 14.sp,
            fontWeight = FontWeight(500),
            fontFamily = GFMFont
        )
    )
}


/**
 * itemSubtitle defaults to empty and the callback to null, so callers that pass
 * showSubtitleAndButton = false need only the icon and title.
 */
@Composable
fun DeleteAccountItems(
    itemIcon: Painter,
    itemTitle: String,
    itemSubtitle: String = "",
    showSubtitleAndButton: Boolean,
    onEditFundSettingsClick: (() -> Unit)? = null,
) {
    // Drawn before and outside the Row, so the 24dp top padding sits below the line; stacked items
    // each start with their own separator.
    Separator(color = FennoTroNeutralWhiteF1)
    // Top alignment keeps the icon level with the title when the subtitle and button make the
    // column taller.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentSize()
            .padding(top = 24.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // The content description is the same fixed text whatever painter is passed in; the 16dp
        // end padding spaces the icon from the text.
        Image(
            painter = itemIcon,
            contentDescription = "handout icon",
            modifier = Modifier.padding(end = 16.dp)
        )
        Column(
            modifier = Modifier
                .wrapContentHeight()
                .fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            Text(
                text = itemTitle,
                style = TextStyle(
                    color = FennoTroBlack,
                    fontSize = 16.sp,
                    fontWeight = FontWeight(500),
                    fontFamily = GFMFont,
                ),
            )
            // When false, only the title shows and the item gets no bottom padding, because the
            // 24dp bottom gap comes from the button's modifier.
            if (showSubtitleAndButton) {
                Text(
                    text = itemSubtitle,
                    modifier = Modifier.padding(top = 12.dp),
                    style = TextStyle(
                        color = FennoTroLightGray,
                        fontSize = 16.sp,
                        fontWeight = FontWeight(400),
                        fontFamily = GFMFont,
                    ),
                )
                // With a null callback the button still shows, but a click does nothing, because
                // the callback is invoked through ?.invoke().
                Button(
                    onClick = { onEditFundSettingsClick?.invoke() },
                    modifier = Modifier.padding(top = 16.dp, bottom = 24.dp),
                    shape = CircleShape,
                    colors = ButtonDefaults.buttonColors(
                        containerColor = FennoTroWhite
                    ),
                    border = BorderStroke(width = 1.dp, color = FennoTroNeutral4),
                    content = {
                        Text(
                            text = "Edit Fund Settings",
                            style = TextStyle(
                                color = FennoTroBlack,
                                fontSize = 14.sp,
                                fontWeight = FontWeight(400),
                                fontFamily = GFMFont,
                            ),
                        )
                    }
                )
            }
        }
    }
}
