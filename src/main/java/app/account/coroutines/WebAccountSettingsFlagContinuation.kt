/*
 * Reads the WebAccountSettings feature flag from the account gateway and copies it into the UI
 * state's isPersonalInformationWebFlowEnabled, keeping all other state fields through copy inside
 * update.
 */
package app.account.coroutines

import com.fennotro.account.ui.viewmodels.legacy.AccountViewModel
import com.fennotro.data.optimizely.FeatureFlag
import kotlinx.coroutines.flow.update

/**
 * Optimizely
 */
internal suspend fun runWebAccountSettingsFlagContinuation(viewModel: AccountViewModel) {
    val isPersonalInfoAvailable = viewModel.accountGateway.getFlagValue(FeatureFlag.WebAccountSettings)
    viewModel.uiState.update { it.copy(isPersonalInformationWebFlowEnabled = isPersonalInfoAvailable) }
}
