/*
 * Draws the summary row: a label, the goal amount with a tappable icon, and an animated progress
 * bar, then a bottom spacer. Like the progress item, it writes the icon's measured width into
 * leftWeight and increments rightWeight on each tap. Here goal is non-null, the text column is
 * only as wide as its content, and the bar gets different style flags.
 */
package app.goals.ui

import T0.D_2
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.events.model.ScreenHelpers
import app.ui.compose4.ScreenComponents
import com.fennotro.dsm.theme.GFMFont
import com.fennotro.dsm.theme.FennoTroBlack


class GoalSummaryItemLambda(
    private val raised: Int,
    private val goal: Int,
    private val text: String,
    private val leftWeight: MutableState<Int>,
    private val rightWeight: MutableState<Int>
) {
    @Composable
    operator fun invoke(item: LazyItemScope) {
        ScreenHelpers.LargeSpacer()
        Row(
            modifier = Modifier.fillMaxWidth().wrapContentHeight(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.Top
        ) {
            // Without a weight the column sizes to its content, and SpaceBetween pushes the
            // progress bar to the row's far end.
            Column(modifier = Modifier.wrapContentHeight()) {
                ScreenHelpers.SectionSpacer()
                Text(
                    stringResource(2131951683),
                    style = TextStyle(
                        color = FennoTroBlack,
                        fontSize = 14.sp,
                        fontWeight = D_2.h,
                        fontFamily = GFMFont,
                        lineHeight = 21.sp
                    )
                )
                Spacer(Modifier.height(8.dp))
                Row(verticalAlignment = Alignment.CenterVertically) {
                    // For example, prefix "x" with goal 750 gives "x750".
                    Text(
                        text + goal,
                        style = TextStyle(
                            color = FennoTroBlack,
                            fontSize = 24.sp,
                            fontWeight = D_2.i,
                            fontFamily = GFMFont,
                            lineHeight = 28.8.sp
                        )
                    )
                    ScreenHelpers.InlineSpacer()
                    Icon(
                        painter = painterResource(2131231133),
                        contentDescription = stringResource(2131952089),
                        modifier = Modifier
                            .onGloballyPositioned { leftWeight.value = it.size.width }
                            .size(32.dp)
                            .padding(8.dp)
                            .clickable { rightWeight.value += 1 }
                    )
                }
            }
            // For example, raised 300 with goal 1200 gives 0.25, which is handed unchanged to both
            // calls below.
            val progressValue = raised.toFloat() / goal.toFloat()
            // Both style flags are false here, while the progress item passes true as the second
            // one.
            ScreenComponents.animateProgress(
                ScreenComponents.progressStyle(progressValue, false, false),
                progressValue
            )
        }
        ScreenHelpers.BottomSpacer()
    }
}
