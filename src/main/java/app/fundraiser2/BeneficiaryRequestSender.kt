/*
 * Coroutine body that builds a draft from the selected beneficiary's id, type and project type and
 * sends it through the eligibility repository's draft flow.
 */
package app.fundraiser2

import app.entity.DraftCampaignEntity
import com.fennotro.fundexperience.ui.viewModels.BeneficiaryScreenViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collect

internal class BeneficiaryRequestSender(
    private val viewModel: BeneficiaryScreenViewModel
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(coroutineScope: CoroutineScope) {
        val info = viewModel.selectedBeneficiary.value.info
        val entity = DraftCampaignEntity(
            beneficiaryId = info.beneficiaryId.id,
            beneficiaryType = info.beneficiaryType.value,
            projectType = info.projectType.type
        )
        // Collecting with no action runs the flow to its end and drops every emitted value.
        viewModel.eligibilityRepository.draftCampaignFlow(entity).collect()
    }
}
