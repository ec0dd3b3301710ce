package app.fundraiser2

import app.entity.DraftCampaignEntity
import com.fennotro.fundexperience.ui.viewModels.GoalSelectorViewModel

@Suppress("NAME_SHADOWING")
internal suspend fun GoalSelectorDraftCoroutine(viewModel: GoalSelectorViewModel) {
    val amount = viewModel.goalAmount.intValue
    viewModel.goalAmount.intValue = amount

    // A goal of zero or less skips saving; otherwise the picked goal amount is stored.
    if (amount > 0)
        viewModel.fundRepository.saveDraft(
            DraftCampaignEntity(
                goal = amount,
                currencyCode = viewModel.currency.value
            )
        ).collect(GoalSelectorDraftCollector)
}
