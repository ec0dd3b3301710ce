/*
 * Edit callback that stores team fields on a FundModel and then submits the edited fund through
 * the API's editFundAsync.
 */
package com.FennoTro.FennoTro.feature.fundraiser.create.viewmodel

import com.FennoTro.data.database.realms.FundModel
import com.FennoTro.data.service.RealmRepository

class TeamNameDelegate(
    private val teamName: String,
    private val viewModel: FundraiserCreateFlowViewModel
) : RealmRepository.IEditDelegate<FundModel> {

    override fun call(model: FundModel) {
        model.teamName = teamName
        model.teamStatus = 1
        model.public_attributions = 0

        // The request is made inside the edit, after the fields above are set, so it carries the
        // values just written.
        viewModel.subscribe(
            viewModel.apiService.editFundAsync(viewModel.token, model),
            TeamCreateResponseHandler(viewModel),
            TeamCreateErrorHandler(viewModel)
        )
    }
}
