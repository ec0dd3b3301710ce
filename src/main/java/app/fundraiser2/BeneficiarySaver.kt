/*
 * Coroutine body that builds a draft from the selected beneficiary's id, type and project type and
 * passes each value the eligibility repository's draft flow emits to a BeneficiaryCollector bound
 * to the view model.
 */
package app.fundraiser2

import app.entity.DraftCampaignEntity
import com.fennotro.fundexperience.ui.viewModels.BeneficiaryScreenViewModel
import kotlinx.coroutines.CoroutineScope

internal class BeneficiarySaver(
    private val viewModel: BeneficiaryScreenViewModel
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(coroutineScope: CoroutineScope) {
        // The selection is read once, so a later change does not alter the draft already sent.
        val selection = viewModel.selectedBeneficiary.value
        val info = selection.info
        viewModel.eligibilityRepository.draftCampaignFlow(
            DraftCampaignEntity(
            beneficiaryId = info.beneficiaryId.id,
            beneficiaryType = info.beneficiaryType.value,
            projectType = info.projectType.type
        )).collect(BeneficiaryCollector(viewModel))
    }
}
