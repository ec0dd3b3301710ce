package com.fennotro.account.ui.screens

/** Passes the chosen screen name on to [onNavigate]. */
internal class AccountSettingsNavigate(
    private val onNavigate: (String) -> Unit,
) : (String) -> Unit {
    /**
     * The name is forwarded unchanged, with no checks for empty or unknown values.
     */
    override fun invoke(screenName: String) {
        onNavigate(screenName)
    }
}
