package com.fennotro.account.ui.screens

/**
 * Calls [onPopBackstack] and ignores whether anything was popped.
 */
internal class AccountSettingsPopBackstack(
    private val onPopBackstack: () -> Boolean,
) : () -> Unit {
    /**
     * Dropping the Boolean result lets this stand wherever a () -> Unit callback is expected.
     */
    override fun invoke() {
        onPopBackstack()
    }
}
