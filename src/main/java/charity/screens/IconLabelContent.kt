/*
 * Draws a 32dp icon from a drawable resource, with its accessibility label read from a string
 * resource.
 */
package charity.screens

import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

private class IconLabelContent {
    @Composable
    operator fun invoke() {
        val contentDescription = stringResource(2131952475)
        val sizeModifier = Modifier.size(32.dp)
        // Color.Unspecified applies no tint, so the drawable keeps its own colors instead of
        // taking the content color.
        Icon(
            painter = painterResource(2131231226),
            contentDescription = contentDescription,
            modifier = sizeModifier,
            tint = Color.Unspecified,
        )
    }
}
