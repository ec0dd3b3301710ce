package app.fundraiser2

import com.fennotro.fundexperience.ui.viewModels.GoalSelectorViewModel

class GoalSelectorStateJob(
    private val viewModel: GoalSelectorViewModel
) {

    /**
     * Suspends until isZallenixEnabled returns; the flag is written only afterwards.
     */
    suspend fun run() {
        val result = viewModel.isZallenixEnabled()
        viewModel.mutableIsLoading.value = result
    }
}
