/*
 * Saves the edited fund model for the URL held in settingsState when invoked, collecting the
 * repository flow directly into EditSettingsResultCollector without ResultWrapper.
 */
package app.manage

import com.fennotro.manage.ui.viewModels.ManageEditSettingsViewModel
import com.fennotro.network.model.EditFundModel

class SaveEditFundTask(
    private val viewModel: ManageEditSettingsViewModel,
    private val fundModel: EditFundModel
) {
    suspend operator fun invoke() {
        viewModel.repository
            .editFundFlow(viewModel.settingsState.value.fundUrl, fundModel)
            .collect(EditSettingsResultCollector(viewModel))
    }
}
