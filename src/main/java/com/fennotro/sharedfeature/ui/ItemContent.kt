/*
 * Renders the lazy-list item at a given index as a fundraiser card, with progress from getProgress
 * and the nullable selected-fund state shared across cards. A click logs an active-campaign event
 * and calls onClickAction with false.
 */
package com.fennotro.sharedfeature.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import com.fennotro.analytics.LoggerKit
import com.fennotro.data.model.ActiveFundUseCaseModel
import com.fennotro.data.model.FundraiserSelectUseCaseModel
import com.fennotro.sharedfeature.utils.fundraiserSelect.getProgress

class ItemContent(
    private val items: List<FundraiserSelectUseCaseModel?>,
    private val selectedFund: MutableState<ActiveFundUseCaseModel?>,
    private val onClickAction: (Boolean) -> Unit,
) : @Composable LazyItemScope.(Int) -> Unit{
    @Composable
    override fun invoke(scope: LazyItemScope, index: Int) {
        // A null entry renders nothing, and an index outside the list throws
        // IndexOutOfBoundsException.
        items[index]?.let { item ->
            val progress = getProgress(item)
            FundCardDetails(
                item, progress, selectedFund, true
            ) {
                LoggerKit.log("FundraiserSelectScreenActiveCampaignClicked")
                onClickAction(false)
            }
        }
    }
}
