/*
 * Wraps the settings view model's fund deletion as a no-argument function object for callback
 * parameters.
 */
package com.fennotro.manage.ui.screens

import com.fennotro.manage.ui.viewModels.ManageEditSettingsViewModel

internal class DeleteFundAction(
    private val settingsViewModel: ManageEditSettingsViewModel,
) : () -> Unit {

    override fun invoke() {
        settingsViewModel.deleteFund()
    }
}
