/*
 * Wraps the edit navigation callback as a callable action object.
 */
package com.fennotro.manage.ui.screens

internal class ManageScreenNavigateEditAction(
    private val navigateToManageEdit: () -> Unit
) : () -> Unit {

    override fun invoke() {
        navigateToManageEdit()
    }

}
