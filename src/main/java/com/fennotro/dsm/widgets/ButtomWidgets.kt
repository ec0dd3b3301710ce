/*
 * Two composable buttons for the design system. One wraps GenericButton in black and white with a
 * label taken from string resources, and the other centres a BigColorRoundedButton in a Box with a
 * vertical gradient background. A preview shows the gradient button.
 */
package com.fennotro.dsm.widgets

import android.content.res.Configuration.UI_MODE_NIGHT_NO
import android.content.res.Configuration.UI_MODE_NIGHT_YES
import android.content.res.Configuration.UI_MODE_TYPE_NORMAL
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Devices
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.fennotro.core.dsm.R
import com.fennotro.dsm.buttons.BigColorRoundedButton
import com.fennotro.dsm.buttons.GenericButton
import com.fennotro.dsm.theme.FennoTroBlack
import com.fennotro.dsm.theme.FennoTroTransparent2
import com.fennotro.dsm.theme.FennoTroWhite

/**
 * The modifier is nullable so callers can choose the fallback layout. Only an explicit null gives
 * 24 dp side padding, 37 dp top, 29 dp bottom and a 56 dp height; the default empty Modifier is
 * passed through as is.
 */
@Composable
fun ShareFundraiserButton(
    modifier: Modifier? = Modifier,
    onShareButtonClick: () -> Unit,
    label: String = stringResource(R.string.no_donations_button)
) {
    GenericButton(
        FennoTroBlack,
        FennoTroBlack,
        FennoTroWhite,
        label,
        modifier
            ?: Modifier
                .padding(start = 24.dp, top = 37.dp, end = 24.dp, bottom = 29.dp)
                .height(56.dp),
        onClick = onShareButtonClick
    )
}

@Composable
fun ButtonWithGradientBackground(
    buttonText: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    backgroundColor: Color = FennoTroBlack,
) {
    // endY is in pixels, so the fade from FennoTroTransparent2 to white covers only the top 100
    // px. The default clamp mode then keeps white for the rest of the height. Padding comes after
    // background, so the padded band is still painted by the gradient.
    Box(
        modifier = modifier
            .background(
                brush = Brush.verticalGradient(
                    colors = listOf(
                        FennoTroTransparent2,
                        FennoTroWhite
                    ),
                    startY = 0f,
                    endY = 100f
                )
            )
            .padding(
                top = dimensionResource(id = R.dimen.layout_margin_very_large),
                bottom = dimensionResource(id = R.dimen.layout_margin_large)
            ),
        contentAlignment = Alignment.Center
    ) {
        // The caller's modifier styles the surrounding Box, so the button gets only its own small
        // margin.
        BigColorRoundedButton(
            onClick = onClick,
            modifier = Modifier.padding(dimensionResource(id = R.dimen.layout_margin_very_small)),
            buttonText = buttonText,
            backgroundColor = backgroundColor
        )
    }
}

/**
 * The same tablet preview is rendered twice, in night mode and in day mode.
 */
@Preview(
    name = "Buttons Screen (Dark)",
    uiMode = UI_MODE_NIGHT_YES or UI_MODE_TYPE_NORMAL,
    device = Devices.TABLET,
    showBackground = true,
    showSystemUi = true,
)
@Preview(
    name = "Buttons Screen (Light)",
    uiMode = UI_MODE_NIGHT_NO or UI_MODE_TYPE_NORMAL,
    device = Devices.TABLET,
    showBackground = true,
    showSystemUi = true,
)
@Composable
private fun ButtonWithGradientBackgroundPreview() {
    ButtonWithGradientBackground(
        buttonText = "Button with gradient background",
        onClick = {},
    )
}
