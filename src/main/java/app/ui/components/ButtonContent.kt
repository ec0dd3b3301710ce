/*
 * Supplies a row-scoped composable lambda that shows a single white label, usable as button
 * content.
 */
package app.ui.components

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import app.events.model.ColorLookup
import app.theme.TypographyTheme
import com.fennotro.dsm.theme.GFMFont
import com.fennotro.dsm.theme.FennoTroWhite


/**
 * The label comes from a string resource id, set at size 14 through ColorLookup.sp in GFMFont with
 * weight 500.
 */
val ButtonContent: @Composable RowScope.() -> Unit = {
    Text(
        text = stringResource(id = 2131951907),
        style = TextStyle(
            color = FennoTroWhite,
            fontSize = ColorLookup.sp(14),
            fontFamily = GFMFont,
            fontWeight = FontWeight(500)
        )
    )
}
