/*
 * Builds the manage screen's lazy list as a function of LazyListScope. invoke adds seven items in
 * a fixed order: header, alert, funding, smart goals, link section, actions and a trailing spacer.
 * Each item is a content lambda built from the values captured at construction. The same onEvent
 * callback feeds the header, alert and actions items, while context and linkText go to both the
 * header and the link section.
 */
package app.edit.state

import W.n0_2
import android.content.Context
import androidx.compose.foundation.lazy.LazyListScope
import app.manage.actions.ComposeLambdaActions
import app.manage.alert.ComposeLambdaAlert
import app.manage.funding.ComposeLambdaFunding
import app.manage.handler.FundingHandler
import app.manage.header.ComposeLambdaManage
import app.manage.share.ManageUiStateHeader
import com.fennotro.data.model.DashboardAlertData
import com.fennotro.data.model.ManageScreenData
import com.fennotro.data.model.SmartGoalsUseCaseModel

/**
 * All fields are read-only vals, so showing changed data means building a new instance.
 */
class ManageLazyContent(
    val headerText: String,
    val manageScreenData: ManageScreenData,
    val context: Context,
    val linkText: String,
    val detailText: String,
    val onEvent: (String) -> Unit,
    val dashboardAlertData: DashboardAlertData?,
    val fundingHandler: FundingHandler?,
    val useSmartGoals: Boolean,
    val smartGoalsData: SmartGoalsUseCaseModel?,
    val sectionTitle: String,
    val highlightedAmount: Int,
    val onSmartGoalsClick: () -> Unit,
    val currencyCode: String,
    val secondaryAmount: Int,
    val state: n0_2,
    val onLinkEvent: (String) -> Unit,
    val isLinkLoading: Boolean,
    val footerText: String?
) : (LazyListScope) -> Unit {
    /**
     * List order follows call order here, so moving a call moves that section on screen. No keys
     * are passed, so items are identified by position.
     */
    override fun invoke(lazyListScope: LazyListScope) {
        lazyListScope.item(
            content = ComposeLambdaManage(
                headerText,
                manageScreenData,
                context,
                linkText,
                detailText,
                onEvent
            )
        )
        lazyListScope.item(content = ComposeLambdaAlert(14, dashboardAlertData, onEvent))
        lazyListScope.item(content = ComposeLambdaFunding(fundingHandler, 13))
        // A fresh SmartGoalsItem is made on each invoke and only its content lambda is kept; that
        // lambda picks one of two layouts from useSmartGoals.
        lazyListScope.item(
            content = SmartGoalsItem(
                useSmartGoals,
                smartGoalsData,
                sectionTitle,
                highlightedAmount,
                onSmartGoalsClick,
                currencyCode,
                secondaryAmount,
                state
            ).content
        )
        lazyListScope.item(
            content = ManageUiStateHeader(
                context,
                footerText,
                linkText,
                onLinkEvent,
                isLinkLoading
            )
        )
        lazyListScope.item(content = ComposeLambdaActions(3, onEvent))
        lazyListScope.item(content = ManageSpacerItem.content)
    }
}
