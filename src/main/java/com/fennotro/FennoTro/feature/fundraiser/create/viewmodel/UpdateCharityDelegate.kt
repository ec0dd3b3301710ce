/*
 * Edit callback that turns a FundModel into a charity fundraiser or a plain one, depending on
 * whether a CharityModel was given. It keeps the view model's isCharity flag matching that choice.
 */
package com.FennoTro.FennoTro.feature.fundraiser.create.viewmodel

import com.FennoTro.data.database.realms.CharityModel
import com.FennoTro.data.database.realms.FundModel
import com.FennoTro.data.service.RealmRepository

class UpdateCharityDelegate(
    private val charityModel: CharityModel?,
    private val viewModel: FundraiserCreateFlowViewModel
) : RealmRepository.IEditDelegate<FundModel> {

    override fun call(model: FundModel) {
        charityModel?.let {
            model.project_type = 2
            model.nonprofit_id = it.npoId.toInt()
            model.fund_name = viewModel.charityTitle(it.fund_name)
            model.fund_description = viewModel.charityStory(it.fund_description)
            model.charity_id = it.charityId
            viewModel.isCharity = true
            viewModel.charityId = -2
        } ?: run {
            model.project_type = 1
            model.charity_id = 0
            viewModel.isCharity = false
        }
    }
}
