package com.fennotro.sharedfeature.ui

import com.fennotro.sharedfeature.viewModel.FundraiserSelectViewModel

// true (draft clicked) opens the create flow; false saves the selected fund.
class SaveOrNavigate(
    private val navigateToCreateFlow: () -> Unit,
    private val viewModel: FundraiserSelectViewModel
): Function1<Boolean, Unit> {
    /**
     * FundraiserItemContent passes true for a draft; ItemContent passes false for an active
     * campaign.
     */
    override fun invoke(navigateNow: Boolean) {
        if (navigateNow) {
            navigateToCreateFlow()
        } else {
            viewModel.saveActiveFund()
        }
    }
}
