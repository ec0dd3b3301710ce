package app.account.coroutines

import com.fennotro.account.ui.viewmodels.legacy.AccountSettingsViewModel

/**
 * Collects the loaded settings into the view model's collector.
 */
internal suspend fun runLoadAccountSettingsContinuation(
    viewModel: AccountSettingsViewModel,
) {
    val emitAccountState = viewModel.settingsApi.loadSettings()
    // 0 tags these results apart from refresh (1) and avatar upload (2).
    emitAccountState.collect(AccountSettingsResultCollector(viewModel, 0))
}
