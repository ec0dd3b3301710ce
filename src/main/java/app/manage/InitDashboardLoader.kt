package app.manage

import androidx.lifecycle.viewModelScope
import com.fennotro.manage.ui.viewModels.ManageViewModel
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class InitDashboardLoader(
    private val viewModel: ManageViewModel,
) {
    suspend fun load() {
        // 1. Setting isLoading = true
        viewModel.uiState.update { it.copy(isLoading = true) }

        // 2. Resetting the smart goals flag
        viewModel.setSmartGoalsEnabled(null)

        // 3. Launching Braze flag load (Fire & Forget style)
        viewModel.viewModelScope.launch {
            BrazeFlagLoader(viewModel).load()
        }

        // 4. Loading User Name
        viewModel.loadUserName()

        // 5. Starting Draft Observation
        viewModel.observeDrafts()
    }
}
