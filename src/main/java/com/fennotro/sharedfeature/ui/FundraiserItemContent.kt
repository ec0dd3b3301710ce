/*
 * Renders one fundraiser card as a lazy-list item for a single fixed model, working out its
 * progress with getProgress and passing along the shared selected-fund state. A click logs a
 * draft-click event and then calls onClickAction with true.
 */
package com.fennotro.sharedfeature.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import com.fennotro.analytics.LoggerKit
import com.fennotro.data.model.ActiveFundUseCaseModel
import com.fennotro.data.model.FundraiserSelectUseCaseModel
import com.fennotro.sharedfeature.utils.fundraiserSelect.getProgress

class FundraiserItemContent(
    private val model: FundraiserSelectUseCaseModel,
    private val selectedFund: MutableState<ActiveFundUseCaseModel>,
    private val onClickAction: (Boolean) -> Unit,
) : @Composable LazyItemScope.() -> Unit{
    @Composable
    override fun invoke(scope: LazyItemScope) {
        val progress = getProgress(model)
        FundCardDetails(
            model, progress, selectedFund, true
        ) {
            LoggerKit.log("FundraiserSelectScreenDraftClicked")
            // The true flag lets the click handler tell this card apart from the active-campaign
            // cards, which pass false.
            onClickAction(true)
        }
    }
}
