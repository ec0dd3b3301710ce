/*
 * Builds a draft campaign from the charity beneficiary preset plus an optional Charity and saves
 * it through the non-profit repository, suspending until that flow completes.
 */
package app.fundraiser2

import app.entity.DraftCampaignEntity
import com.fennotro.fundexperience.ui.viewModels.SelectedNonProfitViewModel
import com.fennotro.model.Charity
import fund.creation.state.BeneficiaryPreset

class CharityFundSaveJob(
    private val viewModel: SelectedNonProfitViewModel,
    private val charity: Charity?
) {
    suspend fun save() {
        val info = BeneficiaryPreset.Charity.info
        // A null charity leaves all charity fields null while the preset still fills the
        // beneficiary and project fields; npoId "123" becomes 123L, and a non-numeric id becomes
        // null.
        val draft = DraftCampaignEntity(
            beneficiaryId = info.beneficiaryId.id,
            beneficiaryType = info.beneficiaryType.value,
            projectType = info.projectType.type,
            npoId = charity?.npoId?.toLongOrNull(),
            charityLogoUrl = charity?.logoUrl,
            charityDescription = charity?.description,
            charityName = charity?.name,
            charityEin = charity?.ein,
            charityState = charity?.address?.state,
            charityCity = charity?.address?.city
        )
        val data = viewModel.nonProfitRepository.draftCampaignFlow(draft)
        data.collect(ResourceCollector(viewModel, 1))
    }
}
