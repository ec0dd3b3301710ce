package app.share

import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import app.components.ShareBadge
import app.theme.BadgePrimaryColor
import app.theme.BadgeSecondaryColor
import app.theme.TitleTextColor
import com.fennotro.dsm.theme.GFMFont


/**
 * Content of a FlowRow: a title text followed by a badge aligned to its baseline.
 */
@OptIn(ExperimentalLayoutApi::class)
internal val ShareFlowRowContent: @Composable FlowRowScope.() -> Unit = {
    Text(
        text = stringResource(2131952513),
        modifier = Modifier.padding(end = dimensionResource(2131165545)),
        style = TextStyle(
            color = TitleTextColor,
            fontSize = 20.sp,
            fontWeight = FontWeight(500),
            fontFamily = GFMFont,
            lineHeight = 24.sp
        )
    )
    ShareBadge(
        size = 14,
        primaryColor = BadgePrimaryColor,
        secondaryColor = BadgeSecondaryColor,
        modifier = Modifier.alignByBaseline()
    )
}
