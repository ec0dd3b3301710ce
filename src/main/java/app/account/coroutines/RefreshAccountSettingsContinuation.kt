package app.account.coroutines

import com.fennotro.account.ui.viewmodels.legacy.AccountSettingsViewModel

/**
 * Collects the settings source flow into the view model's collector.
 */
internal suspend fun runRefreshAccountSettingsContinuation(
    viewModel: AccountSettingsViewModel,
) {
    val emitAccountState = viewModel.settingsSource.createFlow()
    // 1 tags these results apart from the initial load (0) and avatar upload (2).
    emitAccountState.collect(AccountSettingsResultCollector(viewModel, 1))
}
