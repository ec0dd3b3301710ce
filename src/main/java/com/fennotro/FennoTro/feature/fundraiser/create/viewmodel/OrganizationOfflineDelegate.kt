/*
 * Edit callback that copies an organization's npo id, name and description onto a CharityModel,
 * sets its charityId to -2, then publishes the organization to the view model.
 */
package com.FennoTro.FennoTro.feature.fundraiser.create.viewmodel

import com.FennoTro.data.database.realms.CharityModel
import com.FennoTro.data.service.RealmRepository

class OrganizationOfflineDelegate(
    private val organization: CharityModel,
    private val viewModel: FundraiserCreateFlowViewModel
) : RealmRepository.IEditDelegate<CharityModel> {

    override fun call(model: CharityModel) {
        model.npoId = organization.npoId
        model.fund_name = organization.fund_name
        model.fund_description = organization.fund_description
        model.charityId = -2

        // Publishes the source organization, not the edited model.
        viewModel.charityModel.postValue(organization)
    }
}
