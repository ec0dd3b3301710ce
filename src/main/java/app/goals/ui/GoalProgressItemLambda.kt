/*
 * Draws one lazy-list row with a label, a goal amount, a tappable icon, and an animated progress
 * bar to the right. The bar's value is raised divided by the goal. The two MutableState values are
 * shared with the caller. Laying out the icon writes its pixel width into leftWeight, and each tap
 * adds one to rightWeight, so the owner can react to both.
 */
package app.goals.ui

import T0.D_2
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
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
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.events.model.ScreenHelpers
import app.ui.compose4.ScreenComponents
import com.fennotro.dsm.theme.GFMFont
import com.fennotro.dsm.theme.FennoTroBlack


/**
 * goal may be null; then currency is used in its place, both in the shown amount and as the
 * progress denominator.
 */
class GoalProgressItemLambda(
    private val raised: Int,
    private val goal: Int?,
    private val currency: Int,
    private val text: String,
    private val leftWeight: MutableState<Int>,
    private val rightWeight: MutableState<Int>
) {
    @Composable
    operator fun invoke(item: LazyItemScope) {
        ScreenHelpers.TopSpacer()
        Row(
            modifier = Modifier.fillMaxWidth().wrapContentHeight(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.Top
        ) {
            // weight(1f) makes the text column fill whatever width the unweighted progress bar
            // leaves in the row.
            Column(modifier = Modifier.weight(1f).wrapContentHeight()) {
                ScreenHelpers.SectionSpacer()
                Text(
                    stringResource(2131951856),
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
                    // Plain concatenation: prefix "x" with goal 500 gives "x500", and prefix "x"
                    // with goal null and currency 3 gives "x3".
                    Text(
                        text + (goal ?: currency),
                        style = TextStyle(
                            color = FennoTroBlack,
                            fontSize = 24.sp,
                            fontWeight = D_2.i,
                            fontFamily = GFMFont,
                            lineHeight = 28.8.sp
                        )
                    )
                    ScreenHelpers.InlineSpacer()
                    Box(contentAlignment = Alignment.Center) {
                        Icon(
                            painter = painterResource(2131231133),
                            contentDescription = stringResource(2131952089),
                            modifier = Modifier
                                .size(dimensionResource(2131165513))
                                .padding(dimensionResource(2131165545))
                                .onGloballyPositioned { leftWeight.value = it.size.width }
                                .clickable { rightWeight.value += 1 }
                        )
                    }
                }
            }
            // Falls back to the second amount when no goal is set
            val progressValue = raised.toFloat() / (goal ?: currency).toFloat()
            // The same ratio feeds both the style and the animation. For example, raised 250 over
            // goal 1000 gives 0.25. Raised above goal passes through above 1 unchanged. The second
            // style flag is true here and false in the summary item.
            ScreenComponents.animateProgress(
                ScreenComponents.progressStyle(progressValue, true, false),
                progressValue
            )
        }
    }
}
