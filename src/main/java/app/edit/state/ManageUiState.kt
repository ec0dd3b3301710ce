/*
 * An immutable holder for the manage screen's state, where three nullable data models and a
 * nullable share URL sit beside loading, error and empty-fund flags and the feature-flag state.
 */
package app.edit.state

import com.fennotro.data.model.DashboardAlertData
import com.fennotro.data.model.ManageScreenData
import com.fennotro.data.model.SmartGoalsUseCaseModel

data class ManageUiState(
    val manageScreenData: ManageScreenData?,
    val dashboardAlertData: DashboardAlertData?,
    val showEmptyFund: Boolean,
    val showError: Boolean,
    val isLoading: Boolean,
    val isLoadingCopyLink: Boolean,
    val shareUrl: String?,
    val manageFeatureFlagsState: ManageFeatureFlagsState,
    val smartGoalsData: SmartGoalsUseCaseModel?
)
