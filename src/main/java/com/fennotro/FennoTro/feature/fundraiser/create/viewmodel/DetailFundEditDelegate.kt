/*
 * Writes the details step's currency, goal amount, category, zip and deadline onto a fund, then
 * asks the view model to update with the given sync flag.
 */
package com.FennoTro.FennoTro.feature.fundraiser.create.viewmodel

import com.FennoTro.data.database.realms.FundModel
import com.FennoTro.data.service.RealmRepository

class DetailFundEditDelegate(
    private val currency: String?,
    private val amount: Long,
    private val categoryId: Int,
    private val zip: String?,
    private val memorialDate: String?,
    private val viewModel: FundraiserCreateFlowViewModel,
    private val needToSyncOnline: Boolean,
) : RealmRepository.IEditDelegate<FundModel> {

    override fun call(model: FundModel) {
        model.apply {
            // The qualified names are needed because, inside apply, the model's properties of the
            // same names would shadow these constructor values.
            currency = this@DetailFundEditDelegate.currency
            goal_amount = this@DetailFundEditDelegate.amount
            category_id = this@DetailFundEditDelegate.categoryId
            zip = this@DetailFundEditDelegate.zip
            // The memorial date becomes the goal deadline, and a null date clears it.
            goal_deadline = memorialDate
            // An empty country ISO on the view model leaves the fund's current country unchanged.
            if (viewModel.countryIso.isNotEmpty()) {
                country = viewModel.countryIso
            }
        }
        viewModel.update(needToSyncOnline = needToSyncOnline)
    }
}
