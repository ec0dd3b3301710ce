/*
 * Edit callback that sets a FundModel's id to -2 and, when no charity is attached, gives it the
 * view model's default currency.
 */
package com.FennoTro.FennoTro.feature.fundraiser.create.viewmodel

import com.FennoTro.data.database.realms.CharityModel
import com.FennoTro.data.database.realms.FundModel
import com.FennoTro.data.service.RealmRepository

class OfflineFundDelegate(
    private val charityModel: CharityModel?,
    private val viewModel: FundraiserCreateFlowViewModel
) : RealmRepository.IEditDelegate<FundModel> {

    override fun call(model: FundModel) {
        model.id = -2
        if (charityModel == null) {
            // With a charity present, the existing currency is left untouched.
            model.currency = viewModel.getDefaultCurrency()
        }
    }
}
