/*
 * Renders one lazy-list item whose content is fixed by the index given at construction. Index 0
 * draws a padded paragraph of text from resources. Any other index draws a full-width row with a
 * centered loading indicator. The caller passes its LazyItemScope so the row can size itself
 * against the list's parent.
 */
package charity.screens

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import components.LoadingIndicator
import theme.TypographyTheme
import com.fennotro.dsm.theme.GFMFont
import com.fennotro.dsm.theme.FennoTroBlack


private class LazyItemContent(private val index: Int) {
    @Composable
    operator fun invoke(item: LazyItemScope) {
        val idx = index
        when (idx) {
            0 -> {
                val textValue = stringResource(2131951712)
                val horizontalPadding = dimensionResource(2131165542)
                val bottomPadding = dimensionResource(2131165545)
                // Horizontal padding is applied first and bottom padding second. Both values come
                // from dimension resources.
                val paddingMod = Modifier
                    .padding(horizontal = horizontalPadding)
                    .padding(bottom = bottomPadding)
                // The style is set explicitly: the shared font in black, 16sp text on 22sp lines,
                // at regular weight 400.
                val textStyle = TextStyle(
                    color = FennoTroBlack,
                    fontSize = 16.sp,
                    fontWeight = FontWeight(400),
                    fontFamily = GFMFont,
                    lineHeight = 22.sp,
                )
                Text(
                    text = textValue,
                    modifier = paddingMod,
                    style = textStyle,
                )
                // This return skips the loading row below, which would otherwise be drawn after
                // the text.
                return
            }
        }
        // Every other index shows the same centered row.
        Row(
            modifier = with(item) { Modifier.fillParentMaxWidth() },
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            LoadingIndicator()
        }
    }
}
