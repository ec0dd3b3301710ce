/*
 * Saves the given charity as the beneficiary of a draft campaign through the view model's draft
 * repository, and calls onDone for each Success emitted by the save flow.
 */
package app.fundraiser2

import app.entity.DraftCampaignEntity
import com.fennotro.common.Resource
import com.fennotro.fundexperience.ui.viewModels.NonProfitSearchViewModel
import com.fennotro.model.Charity
import kotlinx.coroutines.flow.collect

class CharitySaveJob(
    private val viewModel: NonProfitSearchViewModel,
    private val charity: Charity,
    private val onDone: () -> Unit
) {

    suspend fun run() {
        // npoId goes through toLongOrNull, so "123" is stored as 123 while a null or non-numeric
        // id such as "12a" becomes null instead of throwing; state and city are null when the
        // charity has no address.
        val response = viewModel.draftCampaignRepository.draftCampaignFlow(
            DraftCampaignEntity(
                npoId = charity.npoId?.toLongOrNull(),
                beneficiaryImageUrl = charity.logoUrl,
                beneficiaryDescription = charity.description,
                beneficiaryName = charity.name,
                beneficiaryEIN = charity.ein,
                beneficiaryState = charity.address?.state,
                beneficiaryCity = charity.address?.city
            )
        )
        // onDone runs only once the save has succeeded, not on the loading or error state.
        response.collect { if (it is Resource.Success) onDone() }
    }
}
