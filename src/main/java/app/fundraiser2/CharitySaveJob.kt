package app.fundraiser2

import app.entity.DraftCampaignEntity
import com.fennotro.fundexperience.ui.viewModels.NonProfitSearchViewModel
import com.fennotro.model.Charity
import kotlinx.coroutines.flow.collect

class CharitySaveJob(
    private val viewModel: NonProfitSearchViewModel,
    private val charity: Charity,
    private val onDone: () -> Unit
) {

    suspend fun run() {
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
        // onDone runs once for each emission, so it runs repeatedly on many emissions and never on
        // none.
        response.collect { onDone() }
    }
}
