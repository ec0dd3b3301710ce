/*
 * Runs DeleteFundFlow for the fund URL held in settingsState at call time and passes each wrapped
 * result to ManageEditSettingsCollector, suspending until the flow ends.
 */
package app.manage

import app.campaign.flows.DeleteFundFlow
import app.wrappers.ResultWrapper
import com.fennotro.manage.ui.viewModels.ManageEditSettingsViewModel

class LoadEditSettingsTask(
    private val viewModel: ManageEditSettingsViewModel
) {
    suspend operator fun invoke() {
        ResultWrapper(
            DeleteFundFlow(
                viewModel.fundRepository,
                viewModel.settingsState.value.fundUrl
            )
        ).collect(ManageEditSettingsCollector(viewModel))
    }
}
