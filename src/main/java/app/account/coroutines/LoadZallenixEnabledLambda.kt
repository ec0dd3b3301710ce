package app.account.coroutines

import com.fennotro.account.ui.viewmodels.legacy.AccountViewModel
import kotlinx.coroutines.flow.update

internal class LoadZallenixEnabledLambda(
    private val viewModel: AccountViewModel,
) {
    suspend operator fun invoke() {
        val enabled = viewModel.isZallenixEnabled.invoke()
        // Kept in uiState so the sign-out events can read it later as zallenix_enabled.
        viewModel.uiState.update { current ->
            current.copy(isZallenixEnabled = enabled)
        }
    }
}
