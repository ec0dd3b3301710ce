/*
 * Supplies one lazy-list item for the goals area, choosing at composition time between two
 * layouts. SmartGoalsSection is fed from the nullable SmartGoalsUseCaseModel. GoalAmountSection is
 * fed a formatted string whose leading part is styled. All inputs are captured at construction, so
 * the content lambda reads fields instead of taking parameters.
 */
package app.edit.state

import W.n0_2
import T0.D_2
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withStyle
import app.edit.actions.StateAction
import app.manage.ui.GoalAmountSection
import app.manage.ui.SmartGoalsSection
import app.ui.theme.AmountHighlightColor
import com.fennotro.common.util.currencyutil.CurrencyUtil
import com.fennotro.data.model.SmartGoalsUseCaseModel

class SmartGoalsItem(
    val useSmartGoals: Boolean,
    val smartGoalsData: SmartGoalsUseCaseModel?,
    val sectionTitle: String,
    val highlightedAmount: Int,
    val onSmartGoalsClick: () -> Unit,
    val currencyCode: String,
    val secondaryAmount: Int,
    val state: n0_2
) {
    /**
     * useSmartGoals is read on every composition, so the chosen branch can change only when a new
     * SmartGoalsItem is built.
     */
    val content: @Composable LazyItemScope.() -> Unit = {
        if (useSmartGoals) {
            // Every read of smartGoalsData is null-safe, so a null model passes null amounts and a
            // null currency code, and smartGoalsEnabled falls back to false.
            val symbol = CurrencyUtil.getSymbol(smartGoalsData?.goalAmount?.currencyCode)
            // The StateAction built from state is wrapped in remember, so the same instance
            // survives recomposition.
            SmartGoalsSection(
                Modifier.padding(horizontal = dimensionResource(2131165552)),
                sectionTitle,
                symbol,
                smartGoalsData?.userDefinedGoalAmount?.amount,
                smartGoalsData?.goalAmount?.amount,
                highlightedAmount,
                remember { StateAction(state, 7) },
                onSmartGoalsClick,
                smartGoalsData?.smartGoalsEnabled ?: false
            )
        } else {
            // The format resource takes a currency symbol and an amount twice: first
            // highlightedAmount, then secondaryAmount.
            val fullText = stringResource(
                2131951721,
                CurrencyUtil.getSymbol(currencyCode),
                highlightedAmount,
                CurrencyUtil.getSymbol(currencyCode),
                secondaryAmount
            )
            val amountText = highlightedAmount.toString()
            // startIndex serves only to find where the amount ends. For example, with fullText "ab
            // 25 of 40" and amount 25, startIndex is 3 and endIndex is 5, so "ab 25" is styled.
            val startIndex = fullText.indexOf(amountText)
            val endIndex = startIndex + amountText.length
            // Everything up to and including the first occurrence of the amount is highlighted.
            val text = buildAnnotatedString {
                // The styled span uses AmountHighlightColor and a heavier font weight.
                withStyle(SpanStyle(color = AmountHighlightColor, fontWeight = D_2.k)) {
                    append(fullText.substring(0, endIndex))
                }
                // The rest of the text after the amount keeps the default style.
                append(fullText.substring(endIndex))
            }
            // GoalAmountSection still receives both raw amounts alongside the styled text.
            GoalAmountSection(
                Modifier.padding(horizontal = dimensionResource(2131165552)),
                sectionTitle,
                text,
                secondaryAmount,
                highlightedAmount
            )
        }
    }
}
