package com.fennotro.account.ui.screens

/** Action that does nothing. */
internal object AccountSettingsItemsEmptyAction : () -> Unit {
    /**
     * As an object, every reference is one shared instance and compares equal.
     */
    override fun invoke() {}
}
