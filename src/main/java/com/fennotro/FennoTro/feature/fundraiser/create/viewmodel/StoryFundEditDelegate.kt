/*
 * Writes the story step's title and text onto a fund, plus the category when one is given, then
 * asks the view model to update with the given sync flag.
 */
package com.FennoTro.FennoTro.feature.fundraiser.create.viewmodel

import com.FennoTro.data.database.realms.FundModel
import com.FennoTro.data.service.RealmRepository

class StoryFundEditDelegate(
    private val title: String,
    private val storyText: String,
    private val category: Int?,
    private val viewModel: FundraiserCreateFlowViewModel,
    private val needToSyncOnline: Boolean,
) : RealmRepository.IEditDelegate<FundModel> {

    override fun call(model: FundModel) {
        model.apply {
            fund_name = title
            fund_description = storyText
            // A null category keeps the fund's current category.
            category?.let { category_id = it }
        }
        viewModel.update(needToSyncOnline = needToSyncOnline)
    }
}
