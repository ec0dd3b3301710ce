/*
 * Provides the design system's shared button composables. Each one wraps a Material 3 Button or
 * OutlinedButton around a single Text in GFMFont, 16sp bold. BigColorRoundedButton and
 * BigOutlinedButton clear the current focus before calling the caller's onClick, so a focused
 * field gives up focus before the action runs. The other two pass the click straight through. Full
 * width is either applied every time or toggled by isFullWidth. ButtonPreview stacks one of each
 * with 24dp spacers for the IDE preview.
 */
package com.fennotro.dsm.buttons

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.fennotro.core.dsm.R
import com.fennotro.dsm.theme.GFMFont
import com.fennotro.dsm.theme.FennoTroBlack
import com.fennotro.dsm.theme.FennoTroGrayAD
import com.fennotro.dsm.theme.FennoTroGreen
import com.fennotro.dsm.theme.FennoTroNeutral
import com.fennotro.dsm.theme.FennoTroNeutral4
import com.fennotro.dsm.theme.FennoTroWhite

/**
 * This is a filled button with RoundedCornerShape(25), a radius of 25 percent of the shorter side,
 * so a 48dp-tall button gets 12dp corners. Only container colors go to buttonColors, so the text
 * color is picked here from enabled. A null maxLines becomes Int.MAX_VALUE, which means no line
 * limit.
 */
@Composable
fun BigColorRoundedButton(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    buttonText: String,
    enabled: Boolean = true,
    backgroundColor: Color = FennoTroGreen,
    contentColor: Color = FennoTroWhite,
    disabledBackgroundColor: Color = FennoTroNeutral4,
    disabledContentColor: Color = FennoTroGrayAD,
    lineHeight: TextUnit = 24.sp,
    isFullWidth: Boolean = true,
    maxLines: Int? = null
) {
    // The focus manager is read during composition and used inside the click lambda. clearFocus
    // runs first, so any focused input is released before the caller's onClick fires.
    val focusManager = LocalFocusManager.current

    Button(
        onClick = {
            focusManager.clearFocus()
            onClick()
        },
        enabled = enabled,
        modifier = if (isFullWidth) {
            // fillMaxWidth is chained after the caller's modifier. When isFullWidth is false, the
            // button instead wraps its padded text.
            modifier.fillMaxWidth()
        } else {
            modifier
        },
        colors = ButtonDefaults.buttonColors(
            containerColor = backgroundColor,
            disabledContainerColor = disabledBackgroundColor
        ),
        shape = RoundedCornerShape(25)
    ) {
        // Padding comes from dimension resources, so the button's height follows the text size
        // plus the intermediate vertical margin rather than a fixed value.
        Text(
            text = buttonText,
            modifier = Modifier.padding(
                horizontal = dimensionResource(R.dimen.layout_margin_large),
                vertical = dimensionResource(R.dimen.layout_margin_intermediate)
            ),
            color = if (enabled) contentColor else disabledContentColor,
            fontSize = 16.sp,
            fontWeight = FontWeight.Bold,
            fontFamily = GFMFont,
            lineHeight = lineHeight,
            maxLines = maxLines ?: Int.MAX_VALUE
        )
    }
}

/**
 * In this outlined variant, backgroundColor is used only as the 1dp border color, and the
 * container stays transparent. Height is fixed at 56dp and width always fills the parent, with no
 * isFullWidth switch.
 */
@Composable
fun BigOutlinedButton(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    buttonText: String,
    enabled: Boolean = true,
    backgroundColor: Color = FennoTroWhite,
    contentColor: Color = FennoTroWhite,
    disabledContentColor: Color = FennoTroGrayAD,
    lineHeight: TextUnit = 24.sp
) {
    // Focus is handled as in BigColorRoundedButton: clearFocus runs first, then onClick.
    val focusManager = LocalFocusManager.current

    OutlinedButton(
        onClick = {
            focusManager.clearFocus()
            onClick()
        },
        enabled = enabled,
        modifier = modifier
            .height(56.dp)
            .fillMaxWidth(),
        colors = ButtonDefaults.outlinedButtonColors(
            containerColor = Color.Transparent
        ),
        shape = RoundedCornerShape(25),
        border = BorderStroke(1.dp, backgroundColor)
    ) {
        // Unlike the filled button, this Text has no padding or maxLines. Its size is bounded by
        // the button's fixed 56dp height.
        Text(
            text = buttonText,
            color = if (enabled) contentColor else disabledContentColor,
            fontSize = 16.sp,
            fontWeight = FontWeight.Bold,
            fontFamily = GFMFont,
            lineHeight = lineHeight
        )
    }
}

/**
 * This is a white button with a fixed FennoTroNeutral border. It takes no enabled parameter, so it
 * is always enabled, and it does not clear focus on click.
 */
@Composable
fun GrayOutlinedWhiteButton(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    buttonText: String,
    isFullWidth: Boolean = true,
) {
    OutlinedButton(
        onClick = { onClick() },
        modifier = if (isFullWidth) {
            modifier.fillMaxWidth()
        } else {
            modifier
        },
        colors = ButtonDefaults.outlinedButtonColors(
            containerColor = FennoTroWhite,
        ),
        shape = RoundedCornerShape(25),
        border = BorderStroke(
            width = 1.dp,
            color = FennoTroNeutral
        )
    ) {
        // The text color is always FennoTroBlack, whatever the button's state.
        Text(
            text = buttonText,
            modifier = Modifier.padding(
                horizontal = dimensionResource(R.dimen.layout_margin_large),
                vertical = dimensionResource(R.dimen.layout_margin_intermediate)
            ),
            color = FennoTroBlack,
            fontSize = 16.sp,
            fontWeight = FontWeight.Bold,
            fontFamily = GFMFont,
            lineHeight = 16.sp
        )
    }
}

/**
 * Every color comes from the caller, since none have defaults. cornerShape is an absolute radius
 * in dp rather than a percentage, so 16dp stays 16dp on any button height. Width always fills the
 * parent. The text keeps contentColor when disabled, while the disabled container color falls back
 * to ButtonDefaults.
 */
@Composable
fun GenericButton(
    borderColor: Color,
    backgroundColor: Color,
    contentColor: Color,
    label: String,
    modifier: Modifier = Modifier,
    cornerShape: Dp = 16.dp, // Default rounded shape
    enabled: Boolean = true,
    onClick: () -> Unit
) {
    // With no shadow in either state, the 2dp border alone outlines the button, both at rest and
    // when pressed.
    val buttonElevation = ButtonDefaults.buttonElevation(
        defaultElevation = 0.dp, // Set elevation for normal state to 0
        pressedElevation = 0.dp  // Set elevation for pressed state to 0
    )

    // The border is drawn by a modifier with the same cornerShape radius as the button.
    // fillMaxWidth comes first so the border spans the full width.
    Button(
        onClick = { onClick() },
        enabled = enabled,
        modifier = modifier
            .fillMaxWidth()
            .border(BorderStroke(2.dp, borderColor), RoundedCornerShape(cornerShape)),
        shape = RoundedCornerShape(cornerShape),
        colors = ButtonDefaults.buttonColors(
            containerColor = backgroundColor
        ),
        elevation = buttonElevation // Apply the modified button elevation
    ) {
        Text(
            text = label,
            modifier = Modifier.padding(
                horizontal = dimensionResource(R.dimen.layout_margin_large),
                vertical = dimensionResource(R.dimen.layout_margin_intermediate)
            ),
            color = contentColor,
            fontSize = 16.sp,
            fontWeight = FontWeight.Bold,
            fontFamily = GFMFont
        )
    }
}

/**
 * This preview renders one of each button from top to bottom. BigOutlinedButton is shown disabled
 * so its disabled text color can be checked.
 */
@Preview
@Composable
fun ButtonPreview() {
    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        BigColorRoundedButton(
            onClick = {},
            buttonText = "Big Color Rounded",
            enabled = true,
        )
        // Each 24dp Spacer sets the vertical gap between stacked buttons in the Column.
        Spacer(modifier = Modifier.size(24.dp))

        BigOutlinedButton(
            onClick = {},
            buttonText = "Big Color Rounded",
            enabled = false,
        )
        Spacer(modifier = Modifier.size(24.dp))

        GrayOutlinedWhiteButton(
            onClick = {},
            buttonText = "Gray Outlined Rounded",
        )
        Spacer(modifier = Modifier.size(24.dp))
        GenericButton(
            borderColor = Color.Blue,
            backgroundColor = Color.LightGray,
            contentColor = Color.Black,
            label = "Generic Rounded",
            onClick = {}
        )
    }
}
