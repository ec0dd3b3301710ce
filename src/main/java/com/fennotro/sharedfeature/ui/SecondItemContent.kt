/*
 * Renders the item at an index as a fundraiser card, with progress from getProgress and the shared
 * nullable selected-fund state. Unlike ItemContent, it passes false as the fourth argument and an
 * empty click handler, so a click logs nothing and calls nothing.
 */
package com.fennotro.sharedfeature.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import com.fennotro.data.model.ActiveFundUseCaseModel
import com.fennotro.data.model.FundraiserSelectUseCaseModel
import com.fennotro.sharedfeature.utils.fundraiserSelect.getProgress

class SecondItemContent(
    private val items: List<FundraiserSelectUseCaseModel?>,
    private val selectedFund: MutableState<ActiveFundUseCaseModel?>
) : @Composable LazyItemScope.(Int) -> Unit{
    @Composable
    override fun invoke(scope: LazyItemScope, index: Int) {
        // Null entries render nothing.
        items[index]?.let { item ->
            FundCardDetails(
                item,
                getProgress(item),
                selectedFund,
                false
            ) {}
        }
    }
}
