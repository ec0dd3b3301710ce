/*
 * Error callback that ignores the throwable and reports one fixed generic error code to the
 * network state.
 */
package com.FennoTro.FennoTro.feature.fundraiser.create.viewmodel

import unnamed.error

internal class TeamCreateErrorHandler(
    private val viewModel: FundraiserCreateFlowViewModel
) : (Throwable) -> Unit {

    override fun invoke(throwable: Throwable) {
        viewModel.networkState.error("CREATE_CAMPAIGN_GENERIC_ERROR")
    }
}
