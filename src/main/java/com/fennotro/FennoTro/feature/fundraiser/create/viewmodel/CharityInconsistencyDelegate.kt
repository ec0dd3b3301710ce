/*
 * Edit callback that realigns a FundModel with a CharityModel's nonprofit id, name and
 * description, then logs an inconsistency event through the view model. The name and description
 * pass through charityTitle and charityStory before being stored.
 */
package com.FennoTro.FennoTro.feature.fundraiser.create.viewmodel

import com.FennoTro.data.database.realms.CharityModel
import com.FennoTro.data.database.realms.FundModel
import com.FennoTro.data.service.RealmRepository

import java.util.HashMap

class CharityInconsistencyDelegate(
    private val charity: CharityModel,
    private val params: HashMap<String, Any?>,
    private val viewModel: FundraiserCreateFlowViewModel
) : RealmRepository.IEditDelegate<FundModel> {

    override fun call(model: FundModel) {
        model.nonprofit_id = charity.npoId.toInt()
        model.fund_name = viewModel.charityTitle(charity.fund_name)
        model.fund_description = viewModel.charityStory(charity.fund_description)
        // Written after the assignment, so the logged id is the converted Int; this changes the
        // caller's map in place.
        params["nonprofit_id"] = model.nonprofit_id

        viewModel.logIsCharity(params)
        viewModel.logIsLoggedIn(params)
        viewModel.logger.event("charity_organization_inconsistency_detected", params)
    }
}
