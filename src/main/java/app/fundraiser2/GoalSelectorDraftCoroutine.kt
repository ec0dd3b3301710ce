package app.fundraiser2

import app.entity.DraftCampaignEntity
import com.fennotro.fundexperience.ui.viewModels.GoalSelectorViewModel

@Suppress("NAME_SHADOWING")
internal suspend fun GoalSelectorDraftCoroutine(viewModel: GoalSelectorViewModel) {
    val step = viewModel.stepIndex.intValue
    viewModel.stepIndex.intValue = step

    // A step of zero or less skips saving. The goal is stored from stepIndex, which equals step
    // here.
    if (step > 0)
        viewModel.fundRepository.saveDraft(
            DraftCampaignEntity(
                goal = viewModel.stepIndex.intValue,
                currencyCode = viewModel.currency.value
            )
        ).collect(GoalSelectorDraftCollector)
}
