/*
 * Draws the heading of the goal list: a styled label from a string resource, then a large line of
 * text followed by count, with a 24 dp gap after the column.
 */
package app.goals.ui

import T0.D_2
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.events.model.ScreenHelpers
import app.ui.compose4.ScreenComponents
import com.fennotro.dsm.theme.GFMFont
import com.fennotro.dsm.theme.FennoTroBlack


class GoalTitleItemLambda(private val text: String, private val count: Int) {
    @Composable
    operator fun invoke(item: LazyItemScope) {
        // Plain concatenation with no number formatting: text "x" with count 12 gives "x12", and
        // count 1000 gives "x1000" with no grouping.
        val title = text + count.toString()
        Column(
            modifier = Modifier.fillMaxWidth().wrapContentHeight(),
            horizontalAlignment = Alignment.Start
        ) {
            ScreenComponents.StyledText(text = stringResource(2131952572), color = FennoTroBlack)
            ScreenHelpers.SectionSpacer()
            Text(
                title,
                style = TextStyle(
                    color = FennoTroBlack,
                    fontSize = 48.sp,
                    fontWeight = D_2.h,
                    fontFamily = GFMFont,
                    lineHeight = 48.sp
                )
            )
        }
        // This spacer sits outside the Column, so the gap follows the whole column rather than the
        // title text alone.
        Spacer(Modifier.height(24.dp))
    }
}
