/*
 * Fills a fund model for either a charity or a personal fundraiser, and records on the view model
 * which case applied. With a charity, the charity's id, name and story are copied onto the model
 * through the view model's helpers.
 */
package com.FennoTro.FennoTro.feature.fundraiser.create.viewmodel

import com.FennoTro.data.database.realms.CharityModel
import com.FennoTro.data.database.realms.FundModel
import com.FennoTro.data.service.RealmRepository

class CharityFundEditDelegate(
    private val charityModel: CharityModel?,
    private val viewModel: FundraiserCreateFlowViewModel
) : RealmRepository.IEditDelegate<FundModel> {

    override fun call(model: FundModel) {
        charityModel?.let {charity ->
            model.apply {
                project_type = 2
                nonprofit_id = charity.npoId.toInt()
                // The charity's name and story go through the view model's charity helpers instead
                // of being copied as they are.
                fund_name = viewModel.charityTitle(charity.fund_name)
                fund_description = viewModel.charityStory(charity.fund_description)
                // A null charity id on the view model is stored as 0.
                charity_id = viewModel.charityId ?: 0
            }
            viewModel.isCharity = true
        } ?: run {
            // Without a charity, only the project type is set to 1, and any charity fields already
            // on the model stay as they are.
            model.project_type = 1
            viewModel.isCharity = false
        }
    }
}
