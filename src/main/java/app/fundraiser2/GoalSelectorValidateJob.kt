/*
 * Chooses between updating an existing goal and creating a new fund.
 */
package app.fundraiser2

import com.fennotro.fundexperience.ui.viewModels.GoalSelectorViewModel

class GoalSelectorValidateJob(
    private val viewModel: GoalSelectorViewModel,
    private val goalAmount: Int,
    private val goalTitle: String
) {

    suspend fun run() {
        // saveGoal is used only when the fund id is non-empty, the campaign image URL is
        // non-empty, mediaType is not 1 and checkZallenixEnabled returns false; any other case,
        // such as an empty fundId, goes to submitNewFund.
        val hasFundId = viewModel.fundId.isNotEmpty()
        val hasCampaignImage = viewModel.fundModel?.campaignImageUrl?.isNotEmpty() == true
        val isVideo = viewModel.fundModel?.mediaType == 1

        if (hasFundId && hasCampaignImage && !isVideo && !viewModel.checkZallenixEnabled()) {
            viewModel.saveGoal(goalAmount, goalTitle)
        } else {
            viewModel.submitNewFund(goalAmount, goalTitle)
        }
    }
}
